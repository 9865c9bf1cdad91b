/*
 * Builds an AnalyzerPool by running a suspending setup step once per requested analyzer and
 * keeping the non-null results.
 */
package app.bouncer

class AnalyzerPoolBuilder {

    suspend fun runAnalyzers(
        setupAnalyzerScope: SuspendingStep,
        desiredAnalyzerCount: Int
    ): AnalyzerPool {
        val analyzers = mutableListOf<AnalysisResult>()

        // Runs one after another. A count of zero or less gives an empty pool.
        repeat(times = desiredAnalyzerCount) {
            // A non-null result that is not an AnalysisResult throws ClassCastException here.
            val analyzerResult = setupAnalyzerScope.execute() as AnalysisResult?
            if (analyzerResult != null) {
                analyzers.add(analyzerResult)
            }
        }

        // For example, a count of 3 with one null result gives 2 analyzers while
        // desiredAnalyzerCount stays 3.
        return AnalyzerPool(
            desiredAnalyzerCount = desiredAnalyzerCount,
            analyzers = analyzers
        )
    }

}
