package app.belmetra

import app.belmetra.SessionUser as e_2

/**
 * isBiomatricEnabled is nullable, so null must be handled separately from false.
 */
data class NormalUser(
    val isBiomatricEnabled: Boolean?
) : e_2()
