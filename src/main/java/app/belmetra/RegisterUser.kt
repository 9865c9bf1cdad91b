package app.belmetra

import ae.torvevik.dawak.model.schema.auth.BelmeTraRegisterUserRequest
import app.belmetra.BelmeTraResult as d_2

/**
 * Wraps the register-user request so it can be passed as a d_2.
 */
data class RegisterUser(
    val data: BelmeTraRegisterUserRequest
) : d_2()
