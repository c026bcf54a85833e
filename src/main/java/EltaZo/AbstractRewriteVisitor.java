package EltaZo;

import java.util.List;

/**
 * The base of every query rewrite rule.
 */
abstract class AbstractRewriteVisitor {
	protected RuleType ruleType;
	protected QueryContext queryContext;
	/**
	 * The failures collected while rules are applied.
	 */
	protected List<Exception> exceptions;

	AbstractRewriteVisitor(RuleType ruleType, QueryContext queryContext, List<Exception> exceptions) {
		this.ruleType = ruleType;
		this.queryContext = queryContext;
		this.exceptions = exceptions;
	}

	/**
	 * Rewrites the given query.
	 */
	protected abstract void applyTo(SqlNode query);

	/**
	 * @return true if this rule applies to the given query
	 */
	protected abstract boolean isApplicable(SqlNode node);

	/**
	 * @return true if the node is one that a rule of this type rewrites
	 */
	protected boolean canApply(SqlNode node) {
		return (ruleType == RuleType.RemoveDistinctIfColumnUnique) && node.isDistinct();
	}

	/**
	 * Applies this rule to the given query where it is applicable.
	 * @param query The query
	 */
	public void rewrite(SqlNode query) {
		if (isApplicable(query)) {
			applyTo(query);
		}
	}
}
