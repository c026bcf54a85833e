// Stand-in for the licensing component, which is not part of this source: it never finds a licence.
package EltaZo;

/**
 * Stand-in licence manager: no licence is ever installed.
 */
class LicenseManager {
	/**
	 * @return A sentence saying that no licence is installed
	 */
	static String getLicense() {
		return "No license is installed.";
	}

	/**
	 * @throws Exception always, since no licence is installed
	 */
	static String getSerialNumber(String productKey, String nodeId, String fileLocation) throws Exception {
		throw new Exception("No license is installed.");
	}

	/**
	 * @return Licence information that reports no licence
	 */
	static LicenseInfo getLicenseInfo() {
		return new LicenseInfo();
	}
}
