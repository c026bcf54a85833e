package EltaZo;

import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

/**
 * This class exposes various product-specific constants and helper methods
 * which do not change for each driver instance, but may be product or platform specific.
 */
public class DriverInfo {
	/**
	 * Must agree with the third field of the Version product info, 23.0.8750.0.
	 */
	public static String buildNumber = "8750";
	// The JDBC driver package name
	public static String jdbcPackageName = "cdata.jdbc.azuredatacatalog";
	public static String productCode = "GNRJV";
	// Returned for the "Datasource" product info key
	public static String datasourceName = "Azure Data Catalog";
	// The driver URL prefix
	public static String urlPrefix = "jdbc:azuredatacatalog:";
	/**
	 * The location where the driver help is hosted.
	 */
	public static String helpUrl = "https://cdn.examplesoft.example/help/GNJ/jdbc/default.htm";
	// The vendor name
	public static String vendorName = "Examplesoft Corp.";
	// The vendor web site
	public static String vendorWebsite = "www.examplesoft.example";
	public static String copyrightNotice = "All rights reserved.";
	public static Boolean enabledFlag = false;
	public static String jarName = "cdata.jdbc.azuredatacatalog.jar";
	/**
	 * An array of suffixes that may follow the 'normal' product string using a _.
	 */
	public static String[] productSuffixes = new String[]{"_jdbc", "_synch", "_enthubh"};

	/**
	 * Both Password and PWD are listed, so getPasswordProperties reports either spelling.
	 */
	private static String[] passwordProperties = new String[] {
		"FirewallPassword",
		"OAuthJWTCertPassword",
		"OdaPassword",
		"Password",
		"ProxyPassword",
		"PWD",
	};
	private static String[] secretProperties = new String[] {
		"OAuthAccessToken",
		"OAuthClientSecret",
		"OAuthEncryptKey",
		"OAuthJWTCert",
		"OAuthRefreshToken",
		"OAuthVerifier",
		"OEMKey",
		"PLI",
		"SSLCert",
		"SSLServerCert",
	};
	private static String[] oauthProperties = new String[] {
		"OAuthAccessToken",
		"OAuthExpiresIn",
		"OAuthRefreshToken",
		"OAuthTokenTimestamp",
	};
	/**
	 * Shared zero-length array, so getNoProperties never allocates.
	 */
	private static String[] noProperties = new String[0];
	private static volatile String[] operatorList;
	private static String supportedFeatures;

	/**
	 * Parses the given URL string into Connection Settings.
	 * @param url The URL string
	 * @return The parsed-out Connection Settings
	 */
	public static ConnectionSettings resolveSettings(String url) {
		return SettingsParser.parse(url);
	}

	/**
	 * Returns an array of properties which are known to contain connection Passwords
	 * @return An array of Properties
	 */
	public static String[] getPasswordProperties() {
		// Returns the stored array itself, not a copy. A caller that writes into it changes what
		// every later call sees.
		return passwordProperties;
	}

	/**
	 * Returns an array of properties which are known to contain connection secrets
	 * @return An array of Properties
	 */
	public static String[] getSecretProperties() {
		// Like getPasswordProperties, this hands out the stored array rather than a copy.
		return secretProperties;
	}

	/**
	 * Returns the secret properties followed by the password properties
	 * @return An array of Properties
	 */
	public static String[] getAllSecretProperties() {
		// Builds a fresh array on each call, secrets first. With 10 secret and 6 password names
		// the result has 16 entries, and the passwords start at index 10.
		String[] secrets = new String[getSecretProperties().length + getPasswordProperties().length];
		System.arraycopy(getSecretProperties(), 0, secrets, 0, getSecretProperties().length);
		System.arraycopy(getPasswordProperties(), 0, secrets, getSecretProperties().length, getPasswordProperties().length);
		return secrets;
	}

	/**
	 * OAuthAccessToken and OAuthRefreshToken also appear in secretProperties. This list adds the
	 * expiry and timestamp names.
	 */
	public static String[] getOauthProperties() {
		return oauthProperties;
	}

	/**
	 * Returns an empty array of properties.
	 * @return An array of Strings
	 */
	public static String[] getNoProperties() {
		return noProperties;
	}

	/**
	 * Enables the FIPS compliant API setting.
	 */
	public static void applyFipsSetting() {
		new ConnectionProperties().apply("UseFIPSCompliantAPI=true");
	}

	/**
	 * Returns the supported features of the product, cached after the first call
	 * @return The Supported Features of the product
	 */
	public static String getSupportedFeatures() {
		// The lazy fill is unsynchronized. Racing first calls each store the same literal, so
		// callers always get that value.
		if (supportedFeatures == null) {
			supportedFeatures = "oauth,select,";
		}
		return supportedFeatures;
	}

	/**
	 * @return an array of supported operators, as a list of strings
	 */
	public static String[] getOperators() {
		// Built on the first call and then shared. Concurrent first calls may each build a list,
		// and the last assignment is kept. The field is volatile, so a thread that reads the array
		// also sees its eleven operators, in the same order.
		if (operatorList == null) {
			ArrayList<String> list = new ArrayList<>();
			list.add("=");
			list.add(">");
			list.add("<");
			list.add(">=");
			list.add("<=");
			list.add("<>");
			list.add("!=");
			list.add("AND");
			list.add("OR");
			list.add("NOT");
			list.add("CONTAINS");
			operatorList = list.toArray(new String[0]);
		}
		return operatorList;
	}

	/**
	 * Resolves the given key into product information, such as the Product Name and Version #
	 * @param keyName A string containing the key of the datum desired. Accepted values (case insensitive) include:
	 * <code>Product</code>, <code>Edition</code>, <code>Version</code>, <code>Datasource</code>, <code>NodeId</code>,
	 * <code>HelpURL</code>, <code>SKU</code>, <code>Lang</code>, <code>License</code>, <code>Location</code>,
	 * <code>Environment</code>, <code>DataSyncVersion</code>, <code>DataSyncCategory</code>, <code>AppCfg</code>,
	 * <code>DefaultLocation</code>, <code>EnterpriseHubVersion</code>, <code>RealDB</code>,
	 * <code>MarketingCategory</code>, <code>WhiteLabel</code>, <code>SNO</code>
	 * @return A string containing the value of the given key, or null if the key isn't recognized
	 */
	public static String getProductInfo(String keyName) {
		// A null keyName matches no branch, because equalsIgnoreCase returns false for null. It
		// falls through to the final null return.
		if ("Product".equalsIgnoreCase(keyName)) {
			/**
			 * The complete product title for the driver.
			 */
			return "Examplesoft JDBC Driver for Azure Data Catalog 2023";
		} else if ("Edition".equalsIgnoreCase(keyName)) {
			/**
			 * The product edition.
			 */
			return "JDBC";
		} else if ("Version".equalsIgnoreCase(keyName)) {
			/**
			 * The product version, in the form 23.0.8750.0
			 */
			return "23.0.8750.0";
		} else if ("Datasource".equalsIgnoreCase(keyName)) {
			/**
			 * The base datasource name used to address the data.
			 */
			return datasourceName;
		} else if ("NodeId".equalsIgnoreCase(keyName)) {
			/**
			 * A value which identifies this execution environment.
			 */
			return NodeIdProvider.getNodeId();
		} else if ("HelpURL".equalsIgnoreCase(keyName)) {
			/**
			 * The url to view the help file for this data provider.
			 */
			return helpUrl;
		} else if ("SKU".equalsIgnoreCase(keyName)) {
			/**
			 * The unique code representing the product
			 */
			return "GNJ";
		} else if ("Lang".equalsIgnoreCase(keyName)) {
			/**
			 * The code representing the active language and region
			 */
			return "en";
		} else if ("License".equalsIgnoreCase(keyName)) {
			/**
			 * The licensing information for this product.
			 */
			return LicenseManager.getLicense();
		} else if ("Location".equalsIgnoreCase(keyName)) {
			/**
			 * The location of the current driver.
			 */
			// The URI's path is decoded, so a folder name with a space reads as a file path.
			URL location = DriverInfo.class.getProtectionDomain().getCodeSource().getLocation();
			try {
				return location.toURI().getPath();
			} catch (URISyntaxException e) {
				return location.getPath();
			}
		} else if ("Environment".equalsIgnoreCase(keyName)) {
			return SystemProperties.getProperty("java.version", null);
		} else if ("DataSyncVersion".equalsIgnoreCase(keyName)) {
			/**
			 * The required sync version.
			 */
			return "Standard";
		} else if ("DataSyncCategory".equalsIgnoreCase(keyName)) {
			/**
			 * The sync connector category.
			 */
			return "Source";
		} else if ("AppCfg".equalsIgnoreCase(keyName)) {
			/**
			 * The appcfg property of this data provider.
			 */
			return "OAUTH_WEB";
		} else if ("DefaultLocation".equalsIgnoreCase(keyName)) {
			/**
			 * The default location of the connector schema files.
			 */
			return getDefaultSchemaPath();
		} else if ("EnterpriseHubVersion".equalsIgnoreCase(keyName)) {
			/**
			 * The enterprise hub version; empty for this connector.
			 */
			return "";
		} else if ("RealDB".equalsIgnoreCase(keyName)) {
			/**
			 * true if the connector is for a real database.
			 */
			return "false";
		} else if ("MarketingCategory".equalsIgnoreCase(keyName)) {
			/**
			 * The marketing category of the current driver.
			 */
			return "database";
		} else if ("WhiteLabel".equalsIgnoreCase(keyName)) {
			/**
			 * Whether the build is white label.
			 */
			return "false";
		} else if ("SNO".equalsIgnoreCase(keyName)) {
			// Any exception from the serial number lookup is swallowed, so a failure returns null
			// just like an unrecognized key.
			try {
				return LicenseManager.getSerialNumber(null, null, null);
			} catch (Exception e) {
				// falls through to null
			}
		}
		// If the requested product info isn't recognized, return null
		return null;
	}

	/**
	 * @param titleID The index of the title
	 * @return always null
	 */
	public static String lookupTitle(int titleID) {
		return null;
	}

	/**
	 * Get the License Info object
	 * @return A license info object
	 */
	public static LicenseInfo getLicenseInfo() {
		return LicenseManager.getLicenseInfo();
	}

	/**
	 * Contains the default location of the schema files used
	 * for retrieving the table, view, procedure, and function definitions for this Provider.
	 * @return The schema file cache default location.
	 */
	private static String getDefaultSchemaPath() {
		// The %APPDATA% token is part of the literal and is returned unexpanded, with backslash
		// separators.
		return "%APPDATA%\\Examplesoft\\AzureDataCatalog Data Provider\\Schema";
	}
}
