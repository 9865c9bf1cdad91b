/*
 * Invoking this sends LabelTranslator's language, read at call time, to the login API as the
 * default.
 */
package app.remote

import ae.torvevik.dawak.model.schema.profile.request.SetUserLanguageRequest
import app.ui2.LabelTranslator

class SetLanguageCall(
    private val repository: UserRepository
) {

    suspend operator fun invoke() =
        repository.loginApi.setDefaultLanguage(SetUserLanguageRequest(LabelTranslator.language))
}
