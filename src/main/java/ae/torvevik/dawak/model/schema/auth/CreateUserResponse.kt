package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as b_2

data class CreateUserResponse(
    @b_2("isUserCreated")
    val isUserCreated: IsUserCreated
) {
    /**
     * isUserExists sits one level down, inside isUserCreated, not at the top level.
     */
    data class IsUserCreated(
        @b_2("isUserExists")
        val isUserExists: Boolean
    )
}
