package ae.belvatro.libraryuaepass.business

/**
 * The BelmeTra environment a request goes to; Constants picks the hosts and the custom URI scheme
 * of each.
 */
sealed class Environment {
    object PRODUCTION : Environment()
    object STAGING : Environment()
    object QA : Environment()
    object DEV : Environment()
}
