package EltaZo;

/**
 * Visits a query and drops its DISTINCT when one of its selected columns is unique.
 */
class NodeVisitor {
	private QueryContext queryContext;

	NodeVisitor(QueryContext queryContext) {
		this.queryContext = queryContext;
	}

	/**
	 * Sets the query's DISTINCT to false when any of its selected columns is unique in the context.
	 * @param node The query
	 */
	void visit(SqlNode node) {
		for (String column : node.getColumns()) {
			if (queryContext.isUniqueColumn(node.getTable(), column)) {
				node.setDistinct(false);
				return;
			}
		}
	}
}
