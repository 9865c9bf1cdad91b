/*
 * A Function1 whose behaviour is fixed by kind at construction. Kind 0 treats the argument as an
 * image url and loads it into a dialog. Any other kind treats the argument as an Event and appends
 * the ProductListWrapper items it carries to the fragment's adapter. Both branches return Unit.
 */
package app.productdetail

import H5.d_2
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.product_detail.ProductDetailsFragment
import android.app.Dialog
import android.widget.ImageButton
import android.widget.ImageView
import app.adapter.ClickDispatcher
import app.ui.state.Event

internal class FragmentCallbackLambda(
    private val fragment: ProductDetailsFragment,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Shows the image at the given url in a square dialog
            0 -> {
                // A non-String argument throws ClassCastException here.
                val url = p1 as String
                val dialog = Dialog(fragment.requireContext())
                dialog.requestWindowFeature(1)
                dialog.setCancelable(true)
                dialog.setContentView(2131558612)
                val imageView = dialog.findViewById<ImageView>(R.id.imageView)
                imageView.setImageResource(2131231452)
                val errorDrawable = d_2(imageView.context)
                com.bumptech.glide.b_2.e(imageView.context).q(url).k().w(errorDrawable).O(imageView)
                val closeButton = dialog.findViewById<ImageButton>(R.id.closeButton)
                closeButton.setOnClickListener(ClickDispatcher(dialog, 21))
                val screenWidth = fragment.resources.displayMetrics.widthPixels
                // Width and height both equal the screen width, so 1080 pixels gives a 1080 by
                // 1080 window; a null window skips this.
                dialog.window?.setLayout(screenWidth, screenWidth)
                dialog.show()
            }
            // Appends newly delivered items to the adapter
            else -> {
                // Null content passes the nullable cast and is skipped by the is check, while
                // content of another type throws ClassCastException.
                val events = (p1 as Event<*>).getContent() as ProductListWrapper?
                if (events is ProductListWrapper) {
                    val adapter = fragment.adapter
                    (adapter.items as ArrayList<Any?>).addAll(events.items)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
