/*
 * Suspending callback that ignores its scope argument and calls report on the owner's reporter.
 */
package app.bouncer

import Fe.I

class RefreshLambda(private val owner: ResourcePipeline) : suspend (I) -> Unit {
    override suspend fun invoke(scope: I) {
        owner.reporter.report()
    }
}
