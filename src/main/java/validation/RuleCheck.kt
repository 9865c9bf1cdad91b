package validation

/**
 * The outcome of checking a value against one rule.
 */
interface RuleCheck {
    val passed: Boolean
}
