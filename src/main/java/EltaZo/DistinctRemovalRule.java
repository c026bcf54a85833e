package EltaZo;

import java.util.List;

/**
 * Rewrite rule that removes the DISTINCT clause when a column is unique.
 */
final class DistinctRemovalRule extends AbstractRewriteVisitor {
	@Override
	protected void applyTo(SqlNode query) {
		NodeVisitor nodeVisitor = new NodeVisitor(queryContext);
		// Failures are added to the collected exceptions instead of propagating out of applyTo.
		try {
			query.accept(nodeVisitor);
		} catch (Exception ex) {
			exceptions.add(ex);
		}
	}

	@Override
	protected boolean isApplicable(SqlNode node) {
		return canApply(node);
	}

	public DistinctRemovalRule(QueryContext queryContext, List<Exception> exceptions) {
		super(RuleType.RemoveDistinctIfColumnUnique, queryContext, exceptions);
	}
}
