package ae.belvatro.libraryuaepass.business.authentication.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are non-null with no defaults, unlike AuthTokenModel.
 */
data class Desc(
    @b_2("ar")
    val ar: String,
    @b_2("en")
    val en: String,
)
