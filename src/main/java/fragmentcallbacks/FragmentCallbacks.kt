package fragmentcallbacks

import ae.torvevik.dawak.ui.auth.fragments.signup.Signup

/**
 * No-argument callback a screen hands to its sheets; kind selects what happens on fragment.
 * 1: the user-already-exists sheet was confirmed on sign-up, which then opens sign-in.
 */
class FragmentCallbacks(val fragment: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (fragment as Signup).navigateTo(2131363061)
        }
    }
}
