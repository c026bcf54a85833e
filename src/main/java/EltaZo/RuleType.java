package EltaZo;

/**
 * The kinds of query rewrite rules.
 */
enum RuleType {
	RemoveDistinctIfColumnUnique
}
