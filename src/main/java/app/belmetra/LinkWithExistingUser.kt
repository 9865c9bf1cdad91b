package app.belmetra

import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginExistingUserRequest
import app.belmetra.BelmeTraResult as d_2

/**
 * Wraps the existing-user request so it can be passed as a d_2.
 */
data class LinkWithExistingUser(
    val data: BelmeTraLoginExistingUserRequest
) : d_2()
