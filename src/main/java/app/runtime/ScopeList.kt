package app.runtime

/**
 * The observed scopes of an ObserverDispatcher, in the order they were added: content holds the
 * first size entries.
 */
class ScopeList {

    var content: Array<Any?> = arrayOfNulls(8)
        private set

    var size: Int = 0
        private set

    fun add(scope: ObservedScope) {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = scope
    }
}
