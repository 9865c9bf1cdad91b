package androidx.fragment.app

/**
 * Stand-in for DialogFragment.dismissNow() of Fragment 1.5, which the app calls: the Fragment
 * version that links here (1.3.6, see the README) lacks it. Dismisses the dialog and runs the
 * removal at once instead of on the next frame.
 */
fun DialogFragment.dismissNow() {
    dismiss()
    if (isAdded) parentFragmentManager.executePendingTransactions()
}
