/*
 * Shows the refill orders held in the view model's refillResponses as rows of a RecyclerView list.
 * The row count and the row contents are both read live from viewModel.refillResponses.orders, so
 * the list changes only when that field is replaced and the adapter is notified. Each bind puts
 * the order and the view model on the row binding. It also builds a label from at most two
 * medication names, plus a translated count of any others.
 */
package app.prescription

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrescriptionItemBinding
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator

class PrescriptionOrdersAdapter(private val viewModel: AllPrescriptionViewModel):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.refillResponses.orders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates every holder as an OrderViewHolder.
        val adapterHolder = holder as OrderViewHolder
        val itemObj= viewModel.refillResponses.orders[position]
        adapterHolder.binding.order=itemObj
        // Only the first two medications are named. A null brandName makes isNotEmpty() return
        // null, which falls to the else branch, so drugDescription is used.
        var firstThreeMedicationStr = itemObj.medications.take(2).map {medication->
            when(medication.brandName?.isNotEmpty()){
                true ->{ medication.brandName}
                else ->{medication.drugDescription}
            } }.joinToString(", \n", transform = StringIdentityLambda)

        // For example, with 5 medications the label is two names joined by a comma and newline,
        // then a line reading "3" plus the translated more label.
        if (itemObj.medications.size > 2) {
            firstThreeMedicationStr+="\n${itemObj.medications.size-2} ${
                LabelTranslator.translateOn("more_label", ScreenSource.RefillTab)
            }"
        }
        adapterHolder.binding.nameText.text = firstThreeMedicationStr
        adapterHolder.binding.viewModel= viewModel
        // The order is set without marking the row dirty: rebind it, so a reused row shows its own.
        adapterHolder.binding.invalidateAll()
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<PrescriptionItemBinding>(LayoutInflater.from(parent.context), R.layout.it_prescription, parent, false)
        return OrderViewHolder(itemBinding)
    }

}
