package profilemenu

import app.profile.ItemListBase

/**
 * The profile menu's logout row was tapped: asks for confirmation before signing out.
 */
object LogoutAction : ItemListBase()
