package EltaZo;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;

/**
 * What is known of a query's tables: which columns hold unique values.
 */
class QueryContext {
	/**
	 * The unique column names of each table, both upper-cased in the root locale so lookups
	 * are case-insensitive whatever the default locale is.
	 */
	private Hashtable<String, HashSet<String>> uniqueColumns = new Hashtable<>();

	/**
	 * Records that the given column of the given table holds unique values.
	 */
	void addUniqueColumn(String table, String column) {
		uniqueColumns.computeIfAbsent(table.toUpperCase(Locale.ROOT), key -> new HashSet<>()).add(column.toUpperCase(Locale.ROOT));
	}

	/**
	 * @return true if the given column of the given table holds unique values
	 */
	boolean isUniqueColumn(String table, String column) {
		HashSet<String> columns = uniqueColumns.get(table.toUpperCase(Locale.ROOT));
		return (columns != null) && columns.contains(column.toUpperCase(Locale.ROOT));
	}
}
