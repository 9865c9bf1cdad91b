package ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSListType
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import activityresult.ResultContract
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import results.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.CancelUiCreator as EventHandler
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.UploadSelfPatientDetailBinding
import card.CardSide as Item
import di.ActionGlobalDawakBottomSheet
import app.deeplink.ScreenSource
import app.patient.selfdetail.DatePickerClickListener
import app.patient.selfdetail.PickResultCallback
import app.patient.selfdetail.SetSelectedValueLambda
import app.patient.selfdetail.UploadDetailFragmentArgs
import app.ui2.LabelTranslator
import util.getPleaseSelectFirstLabel
import app.ui.signin.FunctionObserverAdapter as ObserverFunctionAdapter
import java.io.File
import java.util.Calendar

/**
 * Screen where a patient enters their own details.
 *
 */
@AndroidEntryPoint
class UploadSelfPatientDetailFragment: Hilt_UploadSelfPatientDetailFragment<UploadSelfPatientDetailBinding>() {

    /**
     * Scoped to this fragment and created on first access.
     */
    val viewModel by viewModels<UploadSelfPatientDetailViewModel>()

    var imageUri: Uri? = null
    var selectEmidSheet: SelectEMIDBottomSheet? = null

    /** The form's binding, kept once the views are set up. */
    lateinit var viewDataBinding: UploadSelfPatientDetailBinding

    /**
     * Starts on CARD_FRONT until changed.
     */
    var currentCardSide: Item = Item.CARD_FRONT

    /**
     * Launchers must be registered before the fragment is started, so they are created as
     * properties during construction.
     */
    val permissionLauncher = registerForActivityResult(ResultContract(1), PickResultCallback(this, 0))
    val cameraLauncher = registerForActivityResult(ResultContract(3), PickResultCallback(this, 1))
    val galleryLauncher = registerForActivityResult(ResultContract(5), PickResultCallback(this, 2))
    val filePickerLauncher = registerForActivityResult(ResultContract(4), PickResultCallback(this, 3))
    val settingsLauncher = registerForActivityResult(ResultContract(7), PickResultCallback(this, 4))

    /** The camera permission request (several permissions at once), as the event handler names it. */
    val cameraPermissionLauncher get() = filePickerLauncher

    /** The gallery permission request (one permission), as the event handler names it. */
    val galleryPermissionLauncher get() = galleryLauncher

    /** The document picker, given a mime type, as the event handler names it. */
    val pdfPickerLauncher get() = permissionLauncher

    /** The image picker of a card side, given a media request, as the pick callbacks name it. */
    val backCardLauncher get() = cameraLauncher

    /** The camera capture into a given Uri, as the pick callbacks name it. */
    val documentLauncher get() = settingsLauncher

    /** The card side the next picked file is for, as the event handler names it. */
    var selectedSide: Item
        get() = currentCardSide
        set(value) {
            currentCardSide = value
        }

    /** The open upload-source sheet, as the event handler names it. */
    var bottomSheet: SelectEMIDBottomSheet?
        get() = selectEmidSheet
        set(value) {
            selectEmidSheet = value
        }

    companion object {
        /**
         * Shows the file picked for one side of the card (the back when isBack is set): the form
         * previews it from the view model.
         */
        @JvmStatic
        fun showSelectedFile(fragment: UploadSelfPatientDetailFragment, file: String, fileName: String, isBack: Boolean) {
            val uri = Uri.fromFile(File(file))
            if (isBack) {
                fragment.viewModel.backImageUri.value = uri
            } else {
                fragment.viewModel.frontImageUri.value = uri
            }
        }

        @JvmStatic
        fun showSelectionSheet(fragment: UploadSelfPatientDetailFragment, options: List<String>, selectedValue: String, removeOtherIDOption: Boolean) {
            // The listener is registered before navigating so the sheet's result under this key is
            // received; registering the same key again replaces the earlier listener.
            fragment.setFragmentResultListener("REQUEST_DAWAK_BS_SELECTION", SetSelectedValueLambda(removeOtherIDOption, options, fragment))
            // Insurance title unless removeOtherIDOption is set; then gender only when
            // isGenderSelection is exactly true, so null falls through to marital status.
            val insuranceTitle = if (!removeOtherIDOption) {
                fragment.viewModel.translate("please_select_insurance_types")
            } else if (fragment.viewModel.isGenderSelection.value == true) {
                LabelTranslator.get("gender_status", ScreenSource.AdditionalInfoPatients)
            } else {
                LabelTranslator.get("marital_status_title", ScreenSource.AdditionalInfoPatients)
            }
            val msg = fragment.requireContext().getPleaseSelectFirstLabel()
            // Every option equal to selectedValue is marked selected; if none matches, none is.
            val options = options.map {
                DawakBSItem(it, it == selectedValue)
            }
            val args = DawakBSArgs(
                headingText = insuranceTitle,
                ctaText = msg,
                items = options,
                listType = DawakBSListType.NormalList
            )
            fragment.navigateWithDirections(ActionGlobalDawakBottomSheet(args))
        }
    }

    /**
     * Sets up data binding, applies the navigation arguments and prepares the date fields.
     */
    override fun initViews() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewDataBinding = binding

        /**
         * Extract emirates id and verification type passed from previous screen
         */
        val args: UploadDetailFragmentArgs by navArgs()

        // Under AuthActivity the top spacer is removed entirely, not just hidden.
        if (requireActivity() is AuthActivity) {
            binding.spaccerTop.visibility = View.GONE
        }

        // The cast throws when the host is not HomeActivity, such as AuthActivity, and the flag
        // then falls back to false.
        val userIsLoggedIn = try {
            (requireActivity() as HomeActivity).viewModel.checkForEligibleOnSelf
        } catch (e: Exception) {
            false
        }

        viewModel.updateDetailsOnReceivingArgs(
            args.eid,
            args.relationId,
            args.isSelf,
            userIsLoggedIn
        )

        /**
         * Current time, handed to the date field listeners
         */
        val maxDate: Long = Calendar.getInstance().timeInMillis

        // The label is written as the field's text, in the given color.
        binding.dateOfBirth.et.setText(viewModel.translate("date_of_birth"))
        binding.dateOfBirth.et.setTextColor(ContextCompat.getColor(binding.dateOfBirth.et.context, R.color.color_1a1a1d))
        binding.eidExpiryDate.et.setText(viewModel.translate("emirates_iD_expiry_date"))
        binding.eidExpiryDate.et.setTextColor(ContextCompat.getColor(binding.dateOfBirth.et.context, R.color.color_1a1a1d))

        // Only an exact "en" puts the drawable in the right slot; every other language puts it in
        // the left slot.
        if (LabelTranslator.language == "en") binding.dateOfBirth.et.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            2131231402,
            0
        ) else binding.dateOfBirth.et.setCompoundDrawablesWithIntrinsicBounds(2131231402, 0, 0, 0)

        if (LabelTranslator.language == "en") binding.eidExpiryDate.et.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            2131231402,
            0
        ) else binding.eidExpiryDate.et.setCompoundDrawablesWithIntrinsicBounds(2131231402, 0, 0, 0)

        // Both pickers share one maxDate taken when views were built, so it does not advance while
        // the screen stays open; only the last argument differs between the fields.
        binding.dateOfBirth.et.setOnClickListener(DatePickerClickListener(this, maxDate, 0))

        binding.eidExpiryDate.et.setOnClickListener(DatePickerClickListener(this, maxDate, 1))
    }

    /**
     * It is used to observe the livedata of the viewmodel.
     */
    override fun initObservers() {
        setUpBaseObservers(viewModel, "register_patients")

        viewModel.result.observe(this, ObserverFunctionAdapter(26, EventHandler(this, 6)))
    }
}
