/*
 * Holds the analyzers built for a pool together with the count that was requested, and can release
 * the ones that hold resources.
 */
package app.bouncer

import java.io.Closeable

data class AnalyzerPool(
    val desiredAnalyzerCount: Int,
    val analyzers: List<AnalysisResult>,
) {
    companion object {
        /**
         * A single shared builder, exposed to Java as a static field.
         */
        @JvmField
        val builder = AnalyzerPoolBuilder()
    }

    fun closeAnalyzers() {
        // Only analyzers that implement Closeable are closed; others are left as they are.
        analyzers.forEach { analyzer ->
            if (analyzer is Closeable) {
                analyzer.close()
            }
        }
    }
}
