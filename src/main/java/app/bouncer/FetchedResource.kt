/*
 * Describes a model resource: class, framework and model versions, an optional hash and algorithm,
 * and an asset file name.
 */
package app.bouncer

data class FetchedResource(
    val modelClass: String,
    val modelFrameworkVersion: Int,
    val modelVersion: String,
    val modelHash: String?,
    val modelHashAlgorithm: String?,
    val assetFileName: String?,
)
