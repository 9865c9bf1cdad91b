package app.ui

import com.google.android.material.navigation.NavigationBarView

/**
 * Sets the label of the bottom navigation item with the given menu id; an id the menu lacks is
 * ignored.
 */
fun NavigationBarView.setTabTitle(itemId: Int, title: String) {
    menu.findItem(itemId)?.title = title
}
