package app.remote

/**
 * Fetches the privacy policy and terms pages shown at sign-up; each invoke asks again.
 */
class FetchPoliciesSuspend(private val repository: UserRepository) {
    suspend operator fun invoke() = repository.authApi.getPolicies()
}
