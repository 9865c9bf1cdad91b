/*
 * Navigation event holding one encounter id; plain class, so equality is by identity.
 */
package app.navigation

class EncounterNav(
    val encounterId: String
): NavEvent()
