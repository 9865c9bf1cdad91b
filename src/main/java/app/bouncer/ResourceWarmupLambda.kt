/*
 * Suspending callback that ignores its scope argument and calls the owner pipeline's warmUp.
 */
package app.bouncer

import Fe.I

class ResourceWarmupLambda(private val owner: ResourcePipeline) : suspend (I) -> Unit {
    override suspend fun invoke(scope: I) {
        owner.warmUp()
    }
}
