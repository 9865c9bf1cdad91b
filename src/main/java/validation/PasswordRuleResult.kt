package validation

/**
 * Whether a password meets one rule.
 */
class PasswordRuleResult(val validationType: PasswordRule, val isValid: Boolean)
