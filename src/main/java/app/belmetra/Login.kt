package app.belmetra

import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginRequest
import app.belmetra.BelmeTraResult as d_2

/**
 * Wraps the login request so it can be passed as a d_2.
 */
data class Login(
    val data: BelmeTraLoginRequest
) : d_2()
