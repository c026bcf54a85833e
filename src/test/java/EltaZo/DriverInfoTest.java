/*
 * Exercises DriverInfo's product info lookup, URL setting parsing, FIPS system property and
 * secret-name lists. Lookups must ignore key case and give null for unknown or null keys.
 */
package EltaZo;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DriverInfoTest {
	@Rule
	public TemporaryFolder temporaryFolder = new TemporaryFolder();

	@Test
	public void resolvesEveryProductInfoKey() {
		String[] keys = {"Product", "Edition", "Version", "Datasource", "NodeId", "HelpURL", "SKU", "Lang",
				"License", "Location", "Environment", "DataSyncVersion", "DataSyncCategory", "AppCfg",
				"DefaultLocation", "EnterpriseHubVersion", "RealDB", "MarketingCategory", "WhiteLabel"};
		for (String key : keys) {
			assertNotNull(key, DriverInfo.getProductInfo(key));
			assertEquals(key, DriverInfo.getProductInfo(key), DriverInfo.getProductInfo(key.toUpperCase()));
		}
		// The third dot-separated part of the version must equal the build number.
		assertEquals(DriverInfo.buildNumber, DriverInfo.getProductInfo("version").split("\\.")[2]);
		assertEquals(System.getProperty("java.version"), DriverInfo.getProductInfo("Environment"));
		assertTrue(new File(DriverInfo.getProductInfo("Location")).exists());
		assertTrue(DriverInfo.getProductInfo("License").startsWith("No license"));
		assertFalse(DriverInfo.getLicenseInfo().isLicensed());
		// The serial number lookup throws while no licence is installed, so SNO is expected as
		// null rather than as an exception.
		assertNull(DriverInfo.getProductInfo("SNO"));
		assertNull(DriverInfo.getProductInfo("Nope"));
		assertNull(DriverInfo.getProductInfo(null));
	}

	@Test
	public void locationIsAPlainPathWhenItsFolderHoldsASpace() throws Exception {
		// Copies the compiled classes into a folder whose name holds a space, which the folder's
		// URL form encodes as %20.
		Path classes = Paths.get(DriverInfo.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		Path folder = temporaryFolder.newFolder("driver folder").toPath();
		Files.createDirectory(folder.resolve("EltaZo"));
		try (DirectoryStream<Path> files = Files.newDirectoryStream(classes.resolve("EltaZo"))) {
			for (Path file : files) {
				Files.copy(file, folder.resolve("EltaZo").resolve(file.getFileName()));
			}
		}
		// A null parent loader keeps DriverInfo from being loaded off the test class path, so
		// Location must name the copied folder; toRealPath on both sides evens out symlinks.
		try (URLClassLoader loader = new URLClassLoader(new URL[] {folder.toUri().toURL()}, null)) {
			Object location = loader.loadClass("EltaZo.DriverInfo").getMethod("getProductInfo", String.class).invoke(null, "Location");
			assertEquals(folder.toRealPath(), Paths.get((String) location).toRealPath());
		}
	}

	@Test
	public void resolvesUrlSettings() {
		// Prefix case, spaces around names and values, and empty parts are all tolerated, leaving
		// two settings.
		Properties settings = DriverInfo.resolveSettings("JDBC:AzureDataCatalog:User=me; Password = s3cret ;;");
		assertEquals(2, settings.size());
		assertEquals("me", settings.getProperty("User"));
		assertEquals("s3cret", settings.getProperty("Password"));
		try {
			// Without the driver prefix the whole text is one part holding no '=', so parsing
			// throws with a message that names that part.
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
			// Cleared first so the assertion proves that applyFipsSetting set it; the finally
			// block restores the old value or its absence.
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
		// Ten secret names come first, then six password names.
		assertEquals(16, all.length);
		assertArrayEquals(DriverInfo.getSecretProperties(), Arrays.copyOfRange(all, 0, 10));
		assertArrayEquals(DriverInfo.getPasswordProperties(), Arrays.copyOfRange(all, 10, 16));
	}
}
