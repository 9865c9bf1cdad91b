/*
 * A SessionUser case that carries only a nullable isBiomatricEnabled flag.
 */
package app.belmetra

import app.belmetra.SessionUser

data class NormalUser(
    val isBiomatricEnabled: Boolean?
) : SessionUser()
