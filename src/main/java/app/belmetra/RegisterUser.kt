package app.belmetra

import ae.torvevik.dawak.model.schema.auth.BelmeTraRegisterUserRequest
import app.belmetra.BelmeTraResult

/**
 * Wraps the register-user request so it can be passed as a BelmeTraResult.
 */
data class RegisterUser(
    val data: BelmeTraRegisterUserRequest
) : BelmeTraResult()
