package app.compose

import app.util.iterators.UiComposer

/**
 * A UI body that builds itself with a composer; changed holds the change flags of its inputs.
 */
interface ComposableBody {
    fun render(composer: UiComposer, changed: Int)
}
