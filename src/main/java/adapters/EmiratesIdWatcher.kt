package adapters

import androidx.databinding.InverseBindingListener

/**
 * One class for several roles, also named MedicationClickLambda: kind picks the role and owner is
 * the object it works on. Kinds 22 and 24 to 29 are two-way text listeners that copy an input's
 * text into the view model (22 ReviewBinding, 24 AddAddressDetailBinding2, 25
 * AddPatientFragmentBinding, 26 EditProfileBinding7, 27 PhoneOtpBinding, 28
 * ResetPasswordBindingImpl, 29 SettingsBinding2). Kind 3 is the medication lists' host, owned by a
 * MitaBexFragment; kind 8 takes the Emirates ID expiry date picked in
 * UploadSelfPatientDetailFragment.
 */
class EmiratesIdWatcher(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : InverseBindingListener {

    override fun onChange() {
        when (kind) {
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    /**
     * A medication row's check box changed; checked is the new selection of item.
     */
    fun onCheckedChanged(item: Any?, checked: Boolean) {
        when (kind) {
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
