package EltaZo;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

public class DriverInfoTest {
	@Test
	public void resolvesEveryProductInfoKey() {
		String[] keys = {"Product", "Edition", "Version", "Datasource", "NodeId", "HelpURL", "SKU", "Lang",
				"License", "Location", "Environment", "DataSyncVersion", "DataSyncCategory", "AppCfg",
				"DefaultLocation", "EnterpriseHubVersion", "RealDB", "MarketingCategory", "WhiteLabel"};
		for (String key : keys) {
			assertNotNull(key, DriverInfo.getProductInfo(key));
			assertEquals(key, DriverInfo.getProductInfo(key), DriverInfo.getProductInfo(key.toUpperCase()));
		}
		assertEquals(DriverInfo.buildNumber, DriverInfo.getProductInfo("version").split("\\.")[2]);
		assertEquals(System.getProperty("java.version"), DriverInfo.getProductInfo("Environment"));
		assertTrue(new File(DriverInfo.getProductInfo("Location")).exists());
		assertTrue(DriverInfo.getProductInfo("License").startsWith("No license"));
		assertFalse(DriverInfo.getLicenseInfo().isLicensed());
		assertNull(DriverInfo.getProductInfo("SNO"));
		assertNull(DriverInfo.getProductInfo("Nope"));
		assertNull(DriverInfo.getProductInfo(null));
	}

	@Test
	public void resolvesUrlSettings() {
		Properties settings = DriverInfo.resolveSettings("JDBC:AzureDataCatalog:User=me; Password = s3cret ;;");
		assertEquals(2, settings.size());
		assertEquals("me", settings.getProperty("User"));
		assertEquals("s3cret", settings.getProperty("Password"));
		try {
			DriverInfo.resolveSettings("jdbc:other://host");
			fail("a part without = was accepted");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("jdbc:other://host"));
		}
	}

	@Test
	public void appliesFipsSettingAsSystemProperty() {
		String old = System.getProperty("UseFIPSCompliantAPI");
		try {
			System.clearProperty("UseFIPSCompliantAPI");
			DriverInfo.applyFipsSetting();
			assertEquals("true", System.getProperty("UseFIPSCompliantAPI"));
		} finally {
			if (old == null) {
				System.clearProperty("UseFIPSCompliantAPI");
			} else {
				System.setProperty("UseFIPSCompliantAPI", old);
			}
		}
	}

	@Test
	public void listsSecretsThenPasswords() {
		String[] all = DriverInfo.getAllSecretProperties();
		assertEquals(16, all.length);
		assertArrayEquals(DriverInfo.getSecretProperties(), Arrays.copyOfRange(all, 0, 10));
		assertArrayEquals(DriverInfo.getPasswordProperties(), Arrays.copyOfRange(all, 10, 16));
	}
}
