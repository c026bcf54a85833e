package EltaZo;

import java.util.List;

/**
 * A SELECT query: the table it reads, the columns it selects and whether it is DISTINCT.
 */
class SqlNode {
	private String table;
	private List<String> columns;
	private boolean distinct;

	SqlNode(String table, List<String> columns, boolean distinct) {
		this.table = table;
		this.columns = columns;
		this.distinct = distinct;
	}

	String getTable() {
		return table;
	}

	List<String> getColumns() {
		return columns;
	}

	boolean isDistinct() {
		return distinct;
	}

	void setDistinct(boolean distinct) {
		this.distinct = distinct;
	}

	/**
	 * Hands this query to the given visitor.
	 * @param visitor The visitor
	 */
	void accept(NodeVisitor visitor) {
		visitor.visit(this);
	}
}
