package app.coroutine.context

/** A predicate that always returns `true`. */
class AlwaysTrue : (ContextElement) -> Boolean {
    override fun invoke(element: ContextElement): Boolean = true

    /**
     * The predicate holds no state, so this one instance can be shared.
     */
    companion object {
        @JvmField
        val ALWAYS_TRUE = AlwaysTrue()
    }
}
