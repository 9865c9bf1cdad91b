package util

import ae.torvevik.dawak.R
import android.content.Context

/**
 * The text an option sheet shows under its title, asking for a choice before going on.
 */
fun Context.getPleaseSelectFirstLabel(): String = getString(R.string.please_select_first)
