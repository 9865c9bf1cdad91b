package com.payment.paymentsdk.creditcard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.payment.lambdas.DialogKeyLambda
import java.util.Locale

/**
 * Lets the payer pick a country. The pick goes back as a fragment result under the key given in
 * newInstance, with the ISO code under "countryIso", and closes the dialog.
 */
class KeyDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(keyToListen: String) = KeyDialogFragment().apply {
            arguments = bundleOf("keyToListen" to keyToListen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val codes = Locale.getISOCountries().sortedBy { Locale("", it).displayCountry }
        val list = ListView(requireContext())
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, codes.map { Locale("", it).displayCountry })
        list.setOnItemClickListener { _, _, position, _ ->
            val key = DialogKeyLambda(this, 0)() as String?
            if (key != null) setFragmentResult(key, bundleOf("countryIso" to codes[position]))
            DialogKeyLambda(this, 1)()
        }
        return list
    }
}
