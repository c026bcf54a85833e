package EltaZo;

/**
 * Parses connection URLs and Name=Value;... text into Connection Settings.
 */
class SettingsParser {
	/**
	 * Parses the given text, with or without the driver URL prefix, into Connection Settings.
	 * @param url The URL string: the prefix followed by Name=Value parts separated by ;
	 * @return The parsed-out Connection Settings
	 * @throws IllegalArgumentException if a non-empty part has no =
	 */
	static ConnectionSettings parse(String url) {
		String text = url;
		if (text.regionMatches(true, 0, DriverInfo.urlPrefix, 0, DriverInfo.urlPrefix.length())) {
			text = text.substring(DriverInfo.urlPrefix.length());
		}
		ConnectionSettings settings = new ConnectionSettings();
		for (String part : text.split(";")) {
			if (part.trim().isEmpty()) {
				continue;
			}
			int equals = part.indexOf('=');
			if (equals < 0) {
				throw new IllegalArgumentException("Connection setting without '=': " + part);
			}
			settings.setProperty(part.substring(0, equals).trim(), part.substring(equals + 1).trim());
		}
		return settings;
	}
}
