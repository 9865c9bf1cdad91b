/*
 * A Hilt-injected screen over a base layout binding whose view setup and observer hooks are both
 * empty, so it shows and observes nothing.
 */
package ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.main

import ae.torvevik.dawak.arch.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LayoutBindingBase

@AndroidEntryPoint
class PatientRefillHistoryFragment : Hilt_PatientRefillHistoryFragment<LayoutBindingBase>() {

    override fun initViews() {
    }

    override fun initObservers() {
    }

}
