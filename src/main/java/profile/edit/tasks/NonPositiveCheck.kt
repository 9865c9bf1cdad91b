package profile.edit.tasks

// Returns true once the value has counted down to zero or below
class NonPositiveCheck : (Int) -> Boolean {
    companion object {
        val nonPositive = NonPositiveCheck()
    }
    /**
     * Zero counts as done, so 0 and -1 both return true.
     */
    override fun invoke(p: Int): Boolean = p <= 0
}
