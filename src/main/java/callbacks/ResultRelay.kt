package callbacks

/**
 * Passes a result on to target unchanged; kind tells which screen built it.
 */
class ResultRelay(private val kind: Int, private val target: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        target(result)
    }
}
