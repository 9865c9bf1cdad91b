package app.belmetra

import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginExistingUserRequest
import app.belmetra.BelmeTraResult

/**
 * Wraps the existing-user request so it can be passed as a BelmeTraResult.
 */
data class LinkWithExistingUser(
    val data: BelmeTraLoginExistingUserRequest
) : BelmeTraResult()
