package remote

import app.remote.UserRepository

/**
 * Fetches the onboarding tutorial pages; each invoke asks again.
 */
class TutorialsRequest(private val repository: UserRepository) {
    suspend operator fun invoke() = repository.authApi.getTutorials()
}
