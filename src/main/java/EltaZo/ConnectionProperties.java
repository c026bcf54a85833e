package EltaZo;

/**
 * Connection properties that apply to every connection of the JVM, kept as JVM system properties.
 */
class ConnectionProperties {
	/**
	 * Sets each Name=Value pair of the given text as a system property.
	 * @param properties The properties, as Name=Value parts separated by ;
	 */
	void apply(String properties) {
		ConnectionSettings settings = SettingsParser.parse(properties);
		for (String name : settings.stringPropertyNames()) {
			System.setProperty(name, settings.getProperty(name));
		}
	}
}
