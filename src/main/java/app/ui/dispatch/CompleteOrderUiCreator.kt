package app.ui.dispatch

/** The payload of DispatchRunnableAppCases kind 0: takes the state number the runnable carries. */
interface CompleteOrderUiCreator {
    fun applyState(state: Int)
}
