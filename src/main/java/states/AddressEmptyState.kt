package states

/** The payload of DispatchRunnableAppCases kind 4: takes the number the runnable carries. */
interface AddressEmptyState {
    fun update(value: Int)
}
