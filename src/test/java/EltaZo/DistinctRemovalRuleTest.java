/*
 * Checks that the DISTINCT-removal rule clears a query's DISTINCT flag only when a selected column
 * is unique for the query's table, matching names regardless of case or default locale. It also
 * checks that the rule records a failure in the shared error list instead of throwing.
 */
package EltaZo;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class DistinctRemovalRuleTest {
	/**
	 * JUnit makes a new instance per test, so this list starts empty; each rule built by rule()
	 * adds its failures here.
	 */
	private List<Exception> errors = new ArrayList<>();

	private DistinctRemovalRule rule() {
		QueryContext context = new QueryContext();
		context.addUniqueColumn("Tables", "ItemId");
		return new DistinctRemovalRule(context, errors);
	}

	@Test
	public void removesDistinctWhenAColumnIsUnique() {
		SqlNode query = new SqlNode("tables", Arrays.asList("Name", "ITEMID"), true);
		rule().rewrite(query);
		assertFalse(query.isDistinct());
		assertTrue(errors.isEmpty());
	}

	@Test
	public void matchesColumnsHoldingAnIUnderATurkishLocale() {
		Locale old = Locale.getDefault();
		try {
			// Under this locale a default upper-casing of itemid gives a dotted capital I, so the
			// match holds only because names are folded in the root locale.
			Locale.setDefault(new Locale("tr", "TR"));
			SqlNode query = new SqlNode("TABLES", Arrays.asList("itemid"), true);
			rule().rewrite(query);
			assertFalse(query.isDistinct());
		} finally {
			Locale.setDefault(old);
		}
	}

	@Test
	public void keepsDistinctWithoutAUniqueColumn() {
		SqlNode noUnique = new SqlNode("Tables", Arrays.asList("Name"), true);
		SqlNode otherTable = new SqlNode("Tags", Arrays.asList("ItemId"), true);
		// Null columns raise no error here because the query is not DISTINCT, whereas the DISTINCT
		// query with null columns in the last test is expected to yield one collected error.
		SqlNode notDistinct = new SqlNode("Tables", null, false);
		DistinctRemovalRule rule = rule();
		rule.rewrite(noUnique);
		rule.rewrite(otherTable);
		rule.rewrite(notDistinct);
		assertTrue(noUnique.isDistinct());
		assertTrue(otherTable.isDistinct());
		assertFalse(notDistinct.isDistinct());
		assertTrue(errors.isEmpty());
	}

	@Test
	public void collectsFailureInsteadOfThrowing() {
		SqlNode query = new SqlNode("Tables", null, true);
		rule().rewrite(query);
		assertEquals(1, errors.size());
		assertTrue(query.isDistinct());
	}
}
