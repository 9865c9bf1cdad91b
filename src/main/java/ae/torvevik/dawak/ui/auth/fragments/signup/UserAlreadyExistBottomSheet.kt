/*
 * Shows a half-height bottom sheet whose action button is wired through ClickDispatcher; the
 * confirm action is the given lambda or a default one.
 */
package ae.torvevik.dawak.ui.auth.fragments.signup

import app.databinding.ItemOptionBinding
import app.adapter.ClickDispatcher
import fragmentcallbacks.FragmentCallbacks
import ae.torvevik.dawak.arch.base.BaseBottomUpRatioScreenSheet

class UserAlreadyExistBottomSheet(onConfirm: (() -> Unit)? = null) : BaseBottomUpRatioScreenSheet<ItemOptionBinding>(2131558769) {

    /**
     * The default looks up the parent fragment only when invoked, so it throws if the sheet has no
     * parent fragment at that moment.
     */
    val onConfirm: () -> Unit = onConfirm ?: { FragmentCallbacks(requireParentFragment(), 1)() }

    override fun getRatio(): Double
        = 0.5

    override fun initViews() {
        binding.lifecycleOwner = this
        binding.actionButton.setOnClickListener(ClickDispatcher(this, 22))
    }

    override fun bindData() {
    }
}
