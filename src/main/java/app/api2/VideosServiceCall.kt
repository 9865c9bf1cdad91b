/*
 * Invoking runs owner.api.getVideos, and the class holds no request state of its own.
 */
package app.api2

class VideosServiceCall(private val owner: HomeRepositoryImpl) {
    suspend operator fun invoke() = owner.api.getVideos()
}
