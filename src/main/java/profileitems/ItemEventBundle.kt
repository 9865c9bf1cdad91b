package profileitems

import app.profile.ItemListBase

/**
 * The "verify" link of the profile's unverified e-mail notice was tapped: opens the OTP screen for
 * the e-mail verification of userName.
 */
class ItemEventBundle(val userName: String) : ItemListBase()
