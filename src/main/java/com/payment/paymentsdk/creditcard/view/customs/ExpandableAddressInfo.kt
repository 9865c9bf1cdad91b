package com.payment.paymentsdk.creditcard.view.customs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.payment.paymentsdk.sharedclasses.base.BaseBillingShippingDetails

/**
 * An address section of the card form: a title, the address fields and a country row. Typing
 * writes straight into details; the country is picked in a dialog and set with setCountry.
 */
open class ExpandableAddressInfo(context: Context, title: String) : LinearLayout(context) {

    /** The details the fields fill; shown in the fields when set. */
    var details: BaseBillingShippingDetails? = null
        set(value) {
            field = value
            fields.forEach { (edit, read) -> edit.setText(value?.let(read)) }
            countryView.text = value?.countryCode.orEmpty()
        }

    /** Called when the payer taps the country row. */
    var onCountryClick: (() -> Unit)? = null

    private val countryView = TextView(context)
    private val fields = mutableListOf<Pair<EditText, (BaseBillingShippingDetails) -> String?>>()

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = title })
        field("Full name", { it.name }) { d, v -> d.name = v }
        field("Email", { it.email }) { d, v -> d.email = v }
        field("Phone", { it.phone }) { d, v -> d.phone = v }
        field("Address", { it.addressLine }) { d, v -> d.addressLine = v }
        field("City", { it.city }) { d, v -> d.city = v }
        field("State", { it.state }) { d, v -> d.state = v }
        field("Zip code", { it.zip }) { d, v -> d.zip = v }
        countryView.hint = "Country"
        countryView.setOnClickListener { onCountryClick?.invoke() }
        addView(countryView)
    }

    private fun field(
        hint: String,
        read: (BaseBillingShippingDetails) -> String?,
        write: (BaseBillingShippingDetails, String) -> Unit,
    ) {
        val edit = EditText(context)
        edit.hint = hint
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                details?.let { write(it, s.toString()) }
            }
        })
        fields += edit to read
        addView(edit)
    }

    /** Shows validation errors under the section's fields. */
    val delegate = FieldErrors()

    /** Puts an error message (a string resource) under one field of the section. */
    inner class FieldErrors {
        fun a(field: a_2, message: Int) {
            val view = if (field == a_2.COUNTRY) countryView else fields[field.ordinal].first
            view.error = context.getString(message)
        }
    }

    /** Sets the country by its ISO code, for example "AE"; null leaves it unchanged. */
    fun setCountry(countryIso: String?) {
        if (countryIso == null) return
        details?.countryCode = countryIso
        countryView.text = countryIso
    }
}
