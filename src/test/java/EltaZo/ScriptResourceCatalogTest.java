/*
 * Checks that script lookups need the .rsd extension but ignore its case and the default locale.
 * It also checks that an unknown catalog is empty and that null or empty names find nothing.
 */
package EltaZo;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

public class ScriptResourceCatalogTest {
	@Test
	public void findsScriptsByNameWithExtensionIgnoringCase() throws CatalogException {
		ScriptResourceCatalog catalog = ScriptResourceCatalog.getDefault();
		String tables = catalog.getScript("Tables.rsd");
		assertTrue(tables.contains("title=\"Tables\""));
		assertEquals(tables, catalog.getScript("tables.RSD"));
		assertNull(catalog.getScript("Tables"));
		assertFalse(catalog.hasScript("Tables"));
		String[] names = catalog.getScriptNames();
		// The default catalog is expected to hold 21 scripts, each found again under its
		// lower-cased name.
		assertEquals(21, names.length);
		for (String name : names) {
			assertTrue(name, catalog.hasScript(name.toLowerCase()));
		}
	}

	@Test
	public void unknownCatalogIsEmptyAndEmptyNamesFindNothing() throws CatalogException {
		assertTrue(ScriptResourceCatalog.hasCatalog("azuredatacatalog"));
		assertFalse(ScriptResourceCatalog.hasCatalog("nope"));
		ScriptResourceCatalog empty = ScriptResourceCatalog.getCatalog("nope");
		assertEquals(0, empty.getScriptNames().length);
		assertNull(empty.getScript("Tables.rsd"));
		ScriptResourceCatalog catalog = ScriptResourceCatalog.getDefault();
		assertNull(catalog.getScript(""));
		assertNull(catalog.getScript(null));
		assertFalse(catalog.hasScript(null));
	}

	@Test
	public void findsScriptsWhoseNamesHoldAnIUnderATurkishLocale() throws CatalogException {
		Locale old = Locale.getDefault();
		try {
			// This locale upper-cases i to a dotted capital, so a lookup that folded case with the
			// default locale would miss Descriptions.rsd.
			Locale.setDefault(new Locale("tr", "TR"));
			assertTrue(ScriptResourceCatalog.getDefault().hasScript("Descriptions.rsd"));
		} finally {
			Locale.setDefault(old);
		}
	}
}
