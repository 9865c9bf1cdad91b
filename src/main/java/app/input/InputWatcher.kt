/*
 * Routes text-change events from an input field to a target chosen by the integer kind passed with
 * it. Kind 1 treats the target as a phone field state: on each change it strips whitespace, parses
 * the text as an international number and may switch the selected country to match the parsed
 * calling code. Kind 2 forwards each change to a data-binding listener. Kinds other than 0, 1 and
 * 2 ask a field validator to re-validate after the text has changed. Each branch casts the target
 * directly, so its type must match its kind.
 */
package app.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.country.Country
import app.country.PhoneFieldState
import androidx.databinding.InverseBindingListener as ActionCallback
import app.livedata.FieldValidator
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber as ParseResult
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil as PhoneNumberParser
import com.google.android.material.textfield.TextInputLayout
import io.michaelrocks.libphonenumber.android.NumberParseException
import java.util.Locale

class InputWatcher(@JvmField val target: Any?, @JvmField val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        when (kind) {
            0, 1, 2 -> {
            }
            else -> (target as FieldValidator).validateInput()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when (kind) {
            0, 1, 2 -> {
            }
            else -> {
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            1 -> {
                val state = target as PhoneFieldState
                val textFieldLayout: TextInputLayout? = state.inputLayout
                // A layout tagged "#" makes this branch return before parsing, so no country is
                // reselected and no insertion is reported.
                if (textFieldLayout?.tag == "#")
                    return
                val textField: EditText? = textFieldLayout?.editText
                val text: String? = textField?.text.toString()
                // All whitespace is removed, so spaced input such as "44 20 7946" reaches the
                // parser as "44207946".
                val replaced: String = text!!.replace(Regex("\\s+"), "")
                val country: Country? = state.country

                var result: ParseResult?
                try {
                    val parser = state.parserHolder.parser as PhoneNumberParser
                    var number = replaced
                    // A missing '+' is added so the leading digits are read as a calling code;
                    // "44207946" becomes "+44207946", which yields country code 44 if the parser
                    // accepts it.
                    if (!number.startsWith('+')) {
                        number = "+$number"
                    }
                    // Upper-casing with Locale.ROOT keeps the region code independent of the
                    // device's locale rules.
                    val region: String? = country?.iso2?.uppercase(Locale.ROOT)
                    result = ParseResult()
                    parser.parseAndKeepRawInput(number, region, result)
                } catch (e: NumberParseException) {
                    result = null
                }
                val countryCode: Int? = result?.countryCode
                // The country changes only when none is selected or its code differs from the
                // parsed one, and never while the state is locked.
                if ((country == null || country.countryCode != countryCode) && !state.isCountryLocked) {
                    state.selectCountry(PhoneFieldState.countryForCode(countryCode), false)
                }
                // count is the number of characters just inserted, so pure deletions do not call
                // onTextInserted.
                if (!(count == 0))
                    state.onTextInserted()
                return
            }
            2 -> {
                // A null target is tolerated; otherwise the binding listener is told on every
                // change that the text attribute has a new value.
                val callback = target as ActionCallback?
                callback?.onChange()
                return
            }
            else -> {
                if (s.toString().isEmpty()) {
                    target as FieldValidator
                }
                return
            }
        }
    }
}
