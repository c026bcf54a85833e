import EltaZo.DriverInfo;
import EltaZo.ScriptResourceCatalog;

import java.util.Arrays;
import java.util.Properties;

/**
 * Prints the product name and version, the settings of a connection URL with secrets masked, and
 * the names of the embedded scripts.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		String url = (args.length > 0) ? args[0] : "jdbc:azuredatacatalog:User=me;Password=secret";
		System.out.println(DriverInfo.getProductInfo("Product") + " " + DriverInfo.getProductInfo("Version"));

		Properties settings = DriverInfo.resolveSettings(url);
		String[] secretNames = DriverInfo.getAllSecretProperties();
		for (String name : settings.stringPropertyNames()) {
			boolean secret = Arrays.stream(secretNames).anyMatch(name::equalsIgnoreCase);
			System.out.println(name + "=" + (secret ? "***" : settings.getProperty(name)));
		}

		for (String name : ScriptResourceCatalog.getDefault().getScriptNames()) {
			System.out.println(name);
		}
	}
}
