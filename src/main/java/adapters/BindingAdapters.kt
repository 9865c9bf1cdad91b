package adapters

import android.view.View
import android.widget.TextView
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The app's own text binding adapters: texts from the server's labels, looked up by key and
 * screen through LabelTranslator, and dates. Plain android:text bindings use androidx's
 * TextViewBindingAdapter.
 */
object BindingAdapters {

    /**
     * Shows the label [key] of [screen]. A key the screen does not have shows as the key itself.
     */
    @JvmStatic
    fun setTranslatedText(view: TextView, key: String, screen: ScreenSource) {
        view.text = LabelTranslator.translateOn(key, screen)
    }

    /**
     * Shows the label [key] of [screen], then a space and [value]. A null value shows the label
     * alone and a null key the value alone, so ("item_order_label", "1042") gives "Order No 1042"
     * when the label reads "Order No".
     */
    @JvmStatic
    fun setFormattedLabel(view: TextView, key: String?, screen: ScreenSource?, value: String?) {
        val label = key?.let { if (screen != null) LabelTranslator.translateOn(it, screen) else it }
        view.text = listOfNotNull(label, value).joinToString(" ")
    }

    /**
     * Shows a prescription's type badge: the "new" label for type 1 and the refill label for any
     * other type; a highlighted badge is drawn selected.
     */
    @JvmStatic
    fun setPrescriptionBadge(view: TextView, prescriptionType: Int, highlighted: Boolean) {
        val key = if (prescriptionType == 1) "item_prescription_type_new" else "item_prescription_type_refil"
        view.text = LabelTranslator.translateOn(key, ScreenSource.Home)
        view.isSelected = highlighted
    }

    /**
     * Shows a server date of the form yyyy-MM-dd (anything after the day is ignored) as "d MMM,yyyy",
     * the form the app's lists use: "2024-03-05" gives "5 Mar,2024". A null date leaves the view
     * empty, and text that does not start with such a date is shown as it is.
     */
    @JvmStatic
    fun setDate(view: TextView, date: String?) {
        view.text = formatDate(date)
    }

    /**
     * Shows a prescription's type as setPrescriptionBadge does ("new" for type 1, refill
     * otherwise); a prescription from outside (uploaded by the patient) is neither, so the view is
     * hidden for it.
     */
    @JvmStatic
    fun setPrescriptionType(view: TextView, prescriptionType: Int, externalPrescription: Boolean) {
        val key = if (prescriptionType == 1) "item_prescription_type_new" else "item_prescription_type_refil"
        view.text = LabelTranslator.translateOn(key, ScreenSource.Home)
        view.visibility = if (externalPrescription) View.GONE else View.VISIBLE
    }

    /**
     * Shows [date] as setDate does, and shows the view only when [visible] is true.
     */
    @JvmStatic
    fun setPrescriptionDate(view: TextView, date: String?, visible: Boolean) {
        view.text = formatDate(date)
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows [text] and enables the view only when [enabled] is true.
     */
    @JvmStatic
    fun setTextEnabled(view: TextView, text: String?, enabled: Boolean) {
        view.text = text
        view.isEnabled = enabled
    }

    private fun formatDate(date: String?): String {
        if (date == null) return ""
        return try {
            // Locale.ENGLISH keeps English month names and ASCII digits whatever the device locale.
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)
            if (parsed == null) date else SimpleDateFormat("d MMM,yyyy", Locale.ENGLISH).format(parsed)
        } catch (e: Exception) {
            date
        }
    }
}
