package app.belmetra

import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginRequest
import app.belmetra.BelmeTraResult

/**
 * Wraps the login request so it can be passed as a BelmeTraResult.
 */
data class Login(
    val data: BelmeTraLoginRequest
) : BelmeTraResult()
