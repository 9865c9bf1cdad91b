package ae.torvevik.dawak.ui.home.order_prescription_view.args

import android.os.Parcelable

/**
 * Parcelable so it can travel inside MitaBexArgs, so every subclass must be parcelable
 * too.
 */
abstract class MitaBexViewType : Parcelable
