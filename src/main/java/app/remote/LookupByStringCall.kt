/*
 * Invoking this passes the held key to the auth API lookup.
 */
package app.remote

class LookupByStringCall(private val repository: UserRepository, private val key: String) {
    suspend operator fun invoke() = repository.authApi.lookupByString(key)
}
