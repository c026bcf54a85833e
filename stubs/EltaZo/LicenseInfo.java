// Stand-in for the licensing component's licence information, which is not part of this source: it never finds a licence.
package EltaZo;

/**
 * Stand-in licence information: never licensed.
 */
public class LicenseInfo {
	LicenseInfo() {
	}

	/**
	 * @return false: the stand-in never finds a licence
	 */
	public boolean isLicensed() {
		return false;
	}
}
