package EltaZo;

/**
 * Reads JVM system properties.
 */
class SystemProperties {
	/**
	 * @param name The name of the system property
	 * @param defaultValue The value returned where the property is unset
	 * @return The system property, or defaultValue where it is unset
	 */
	static String getProperty(String name, String defaultValue) {
		return System.getProperty(name, defaultValue);
	}
}
