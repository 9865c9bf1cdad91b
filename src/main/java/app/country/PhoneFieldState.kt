package app.country

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.input.InputWatcher
import com.google.android.material.textfield.TextInputLayout
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * The country of a phone number field (sign-in, sign-up, forgot password). attachToInput watches
 * the field (InputWatcher kind 1), which reads the country code from the typed digits and calls
 * selectCountry; setupCountryPicker lets the user pick the country from a list instead.
 */
class PhoneFieldState(val context: Context) {

    /**
     * Builds the phone number library's parser on first use; its metadata is loaded from the
     * library's assets.
     */
    class ParserHolder(private val context: Context) {
        val parser: PhoneNumberUtil by lazy { PhoneNumberUtil.createInstance(context) }
    }

    val parserHolder = ParserHolder(context.applicationContext ?: context)

    var inputLayout: TextInputLayout? = null

    /**
     * The country last read from the number or picked; null until one is known.
     */
    var country: Country? = null

    /**
     * A country picked from the list is kept while the user types; the typed digits no longer
     * change it.
     */
    var isCountryLocked: Boolean = false

    fun attachToInput(layout: TextInputLayout) {
        inputLayout = layout
        layout.editText?.addTextChangedListener(InputWatcher(this, 1))
    }

    /**
     * Opens the country list from the field's start icon.
     */
    fun setupCountryPicker(activity: AppCompatActivity) {
        inputLayout?.setStartIconOnClickListener(CountryPickerClickListener(this, 0, true, activity))
    }

    /**
     * Sets the field's country (its region and name are read from the code) and shows its
     * dialling prefix; locked keeps it while the user types.
     */
    fun selectCountry(selected: Country?, locked: Boolean) {
        isCountryLocked = locked
        country = selected?.let {
            val region = it.iso2 ?: parserHolder.parser.getRegionCodeForCountryCode(it.countryCode)
            val name = it.name ?: Locale("", region).getDisplayCountry(Locale.ENGLISH)
            Country(region, name, it.countryCode)
        }
    }

    /**
     * Keeps the number in international form: a typed number gets a leading "+" when it lacks
     * one.
     */
    fun onTextInserted() {
        val field: EditText = inputLayout?.editText ?: return
        val text = field.text?.toString() ?: return
        if (text.isNotEmpty() && !text.startsWith("+")) {
            field.setText("+$text")
            field.setSelection(field.text.length)
        }
    }

    /**
     * A phone number the field checked: whether it is valid, its dialling code ("+971") and the
     * national number.
     */
    data class PhoneData(val valid: Boolean, val countryCode: String?, val phoneNumber: String?)

    companion object {
        /**
         * Lets the user pick the country of state's field from the activity's country picker.
         */
        @JvmStatic
        fun setupCountryPicker(state: PhoneFieldState, activity: AppCompatActivity) = state.setupCountryPicker(activity)

        /**
         * The country of a dialling code, its region and name still to be read (selectCountry
         * does); null for no code.
         */
        @JvmStatic
        fun countryForCode(code: Int?): Country? = code?.let { Country(null, null, it) }
    }

    /** The shortest text the field accepts as a phone number: "+", a dial code and the number. */
    val minLength: Int = 8
}
