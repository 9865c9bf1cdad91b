/*
 * Shows the add-patient form. initViews binds the view model, attaches a phone field with a
 * country picker to lyUsername, and copies isFromHome from HomeActivity's view model when that is
 * the host. initObservers registers two observers on the same result stream. The second observer
 * turns a valid PhoneData into a call to emitRelationSelection.
 */
package ae.torvevik.dawak.ui.auth.fragments.add_patient

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import addpatient.CancelUiCreator
import app.addpatient.AddPatientCallback
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddPatientBinding
import kotlinx.coroutines.launch
import app.country.PhoneFieldState

@AndroidEntryPoint
class AddPatient : Hilt_AddPatient<AddPatientBinding>() {

    private val viewModelDelegate by viewModels<AddPatientViewModel>()

    lateinit var phoneNumberKit: PhoneFieldState

    override fun initViews() {

        binding.setLifecycleOwner(this@AddPatient)
        binding.setViewModel(getViewModel())


        binding.phoneInput.setOnEditorActionListener(CancelUiCreator())

        phoneNumberKit = PhoneFieldState(requireContext())
        phoneNumberKit.attachToInput(binding.lyUsername)
        PhoneFieldState.setupCountryPicker(
            phoneNumberKit,
            requireActivity() as AppCompatActivity
        )

        // With any host other than HomeActivity the cast throws; the exception is caught and the
        // value becomes false.
        val isFromHome = try {
            (requireActivity() as HomeActivity).viewModel.isFromHome
        } catch (e: Exception) {
            false
        }
        getViewModel().apply {
            viewModelScope.launch {
                this@apply.isFromHome = isFromHome
            }
        }

    }

    override fun initObservers() {
        setupViewModelObservers(getViewModel())
        getViewModel().result.observe(this) { AddPatientCallback(this, 1)(it) }


        getViewModel().result.observe(this) {
            when (val it = it?.getContentIfNotHandled()) {
                is PhoneFieldState.PhoneData -> {
                    if (it.valid) {
                        // The plus sign is stripped and the code is prefixed to the number, so
                        // "+44" and "7700900123" give "447700900123". A null country code puts the
                        // text "null" in front.
                        getViewModel().emitRelationSelection(
                            it.countryCode?.replace("+", "") + it.phoneNumber
                        )
                    }
                }
                else -> {}
            }
        }


    }

    fun getViewModel(): AddPatientViewModel = viewModelDelegate

}
