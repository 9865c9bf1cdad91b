package ae.torvevik.dawak.arch.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * The creation extras lifecycle 2.8's view-model factories (Hilt's among them) need and Fragment
 * 1.3 doesn't hand them: the fragment as saved-state and store owner, and its arguments. The sheet
 * and dialog bases return them as BaseFragment does.
 */
fun Fragment.savedStateCreationExtras(): CreationExtras = MutableCreationExtras().apply {
    set(SAVED_STATE_REGISTRY_OWNER_KEY, this@savedStateCreationExtras)
    set(VIEW_MODEL_STORE_OWNER_KEY, this@savedStateCreationExtras)
    arguments?.let { set(DEFAULT_ARGS_KEY, it) }
}
