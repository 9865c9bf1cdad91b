package base

import app.ui.base.StateViewModel

/**
 * Shows the progress dialog with no text while a screen loads its data.
 */
fun StateViewModel.showLoading() = showProgress("")
