package ae.torvevik.dawak;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import di.LayoutIdMap;

import app.databinding.AddAddressDetailBinding2;
import app.databinding.AddMapBinding;
import app.databinding.AddPatientBinding;
import app.databinding.AddressItemBinding2;
import app.databinding.AddressItemBinding3;
import app.databinding.AddressItemBindingImpl;
import app.databinding.AddressTypeSheetBinding;
import app.databinding.AuthFragmentBinding2;
import app.databinding.AuthHeaderBinding;
import app.databinding.BannerItemBinding;
import app.databinding.BasePopupBinding3;
import app.databinding.BottomSheetBinding2;
import app.databinding.BottomSheetItemBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.CityBinding;
import app.databinding.CityItemBinding;
import app.databinding.ConfirmOrderBinding;
import app.databinding.ConfirmPatientDetailBinding;
import app.databinding.ConfirmRescheduleBinding;
import app.databinding.DateTimeSlotBinding;
import app.databinding.DawakLoaderBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.DeleteAccountPopupBinding;
import app.databinding.DeleteAccountPopupBindingImpl;
import app.databinding.DeliveryDetailBindingImpl;
import app.databinding.DependentPatientItemBinding;
import app.databinding.DrugQuantityBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.EditProfileBinding3;
import app.databinding.EditProfileBinding4;
import app.databinding.EditProfileBinding5;
import app.databinding.EditProfileBinding7;
import app.databinding.EditProfilePicSheetBinding;
import app.databinding.FaqItemBindingImpl;
import app.databinding.FaqsBinding;
import app.databinding.FaqsFragmentBinding;
import app.databinding.FaqsHeadingBinding;
import app.databinding.FilterPrescriberItemBinding;
import app.databinding.ForgotPasswordFormBinding;
import app.databinding.FragmentOtpBinding;
import app.databinding.HomeBottomBarBindingImpl;
import app.databinding.HomeCountBaseBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeProfileBinding;
import app.databinding.ImageGridBinding;
import app.databinding.ImagePreviewBinding;
import app.databinding.InfoMessageBinding;
import app.databinding.LanguageOptionsBinding;
import app.databinding.LapsedMedicationBinding;
import app.databinding.LayoutPatientInfoBinding;
import app.databinding.LayoutPaymentModeBinding;
import app.databinding.LinkBelmeTraConfirmationBinding2;
import app.databinding.LiveTrackingBinding2;
import app.databinding.LiveTrackingDetailBinding;
import app.databinding.LoaderDialogBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginBelmeTraLinkBinding;
import app.databinding.LogoutDialogBinding;
import app.databinding.ManageAddressBinding;
import app.databinding.ManagePatientBinding;
import app.databinding.ManagePatientBinding2;
import app.databinding.MedicationDetailsBindingImpl;
import app.databinding.MedicationItemBinding2;
import app.databinding.MedicineItemBinding;
import app.databinding.NoServiceAreaDialogBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationsBaseBinding2;
import app.databinding.NotificationsBinding2;
import app.databinding.NotificationsListBinding;
import app.databinding.OrderPlacedSuccessBinding;
import app.databinding.MitaBexItemBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.OrderStatusBinding2;
import app.databinding.OrderStatusBottomSheetBinding;
import app.databinding.OrderStatusFilterBinding;
import app.databinding.OrderStatusFragmentBinding;
import app.databinding.OrdersListBinding;
import app.databinding.OrdersListBinding2;
import app.databinding.OrdersTabsBinding;
import app.databinding.PasswordUpdatedBinding;
import app.databinding.PasswordUpdatedSheetBinding;
import app.databinding.PatientAddedBindingImpl;
import app.databinding.PatientDetailsBinding;
import app.databinding.PatientFilterItemBindingImpl;
import app.databinding.PatientHistoryRefillsBinding;
import app.databinding.PatientInfoBinding;
import app.databinding.PatientRefillHistoryBinding;
import app.databinding.PaymentFailureBinding;
import app.databinding.PdfViewerBinding2;
import app.databinding.PhoneEmailConfirmationBinding;
import app.databinding.PhoneEmailSuccessBinding;
import app.databinding.PhoneOtpBinding;
import app.databinding.PickTimeSlotItemBinding;
import app.databinding.PrescriptionBaseBinding;
import app.databinding.PrescriptionItemBinding2;
import app.databinding.PrescriptionListBinding;
import app.databinding.PriceViewBinding;
import app.databinding.PrivacyPolicyBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProfileBaseBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileCardBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileRadioBinding;
import app.databinding.ProfileTutorialBinding;
import app.databinding.ProfileTutorialBinding2;
import app.databinding.QuantitySheetBinding;
import app.databinding.QuickActionBinding;
import app.databinding.RefillCompleteDetailBaseBinding;
import app.databinding.RefillCompleteDetailBinding2;
import app.databinding.RefillFilterBinding;
import app.databinding.RefillFilterItemBinding;
import app.databinding.RefillHistoryItemBinding;
import app.databinding.RefillItemBinding;
import app.databinding.RefillListBinding;
import app.databinding.RefillOrderBinding;
import app.databinding.RefillPatientDoctorItemBinding;
import app.databinding.RefillsDetailBinding;
import app.databinding.RefillsHistoryBinding2;
import app.databinding.RegisterBelmeTraBinding2;
import app.databinding.RejectMedicationBinding;
import app.databinding.RejectReasonItemBinding;
import app.databinding.RejectReasonsBinding;
import app.databinding.RejectionReasonBinding;
import app.databinding.ResendApprovalBottomSheetBinding;
import app.databinding.RescheduleBinding;
import app.databinding.RescheduleSlotBinding;
import app.databinding.RescheduleSummaryBinding;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.ReviewBinding;
import app.databinding.SelectAddressBinding;
import app.databinding.SelectEidBottomSheetBinding;
import app.databinding.SelectedDateBinding;
import app.databinding.SelectedFileBinding;
import app.databinding.SettingsBinding2;
import app.databinding.ShimmerItemPatientListBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.ShowMedicationImageBinding;
import app.databinding.SignupCompletedBinding;
import app.databinding.SignupFragmentBinding;
import app.databinding.SimpleBinding;
import app.databinding.SpaceProfileOptionsBinding;
import app.databinding.SpinnerRelationBinding;
import app.databinding.SuccessBinding;
import app.databinding.SupportItemBinding;
import app.databinding.SwitchLanguageBinding;
import app.databinding.TabsContainerBinding;
import app.databinding.TabsHeaderBinding;
import app.databinding.TabsInnerBinding;
import app.databinding.TabsPagerBindingImpl;
import app.databinding.TextVisibilityBinding;
import app.databinding.TimeSlotBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.TopBarBackBinding;
import app.databinding.TopBarFilterBinding;
import app.databinding.TopBarHomeBinding;
import app.databinding.TopBarSignInBinding;
import app.databinding.TrackingInfoBinding;
import app.databinding.TransactionRetryDialogBinding;
import app.databinding.TutorialBinding;
import app.databinding.TutorialCategoryBinding;
import app.databinding.UploadPrescriptionBinding3;
import app.databinding.UploadPrescriptionFileBinding;
import app.databinding.UploadSelfPatientDetailBinding2;
import app.databinding.UserAlreadyExistBinding;
import app.databinding.VerifyOtpPhoneBinding;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.WarningViewBinding;
import app.databinding.WelcomeBinding;
import app.databinding.WidgetDawakCardBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This class resolves layout resources to the appropriate ViewDataBinding subclass.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbering starts at 1 because 0 is what the lookup in bindView gets back for an unknown key.
     * A constant of 0 would look unmapped. The value also picks the dispatch group through (id -
     * 1) / 50, so 1 to 50 go to bindGroupOne, 51 to 100 to bindGroupTwo, 101 to 150 to the first
     * inline switch and 151 to 165 to the second. Inserting or renumbering a constant can move it
     * across a group boundary, and then its case has to move to the matching method or switch.
     */
    private static final int LAYOUT_ACTIVITYAUTH = 1;

    private static final int LAYOUT_ACTIVITYHOME = 2;

    private static final int LAYOUT_ACTIVITYSPLASH = 3;

    private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 4;

    private static final int LAYOUT_BASEPOPUPDG = 5;

    private static final int LAYOUT_BOTTOMADDRESSTYPE = 6;

    private static final int LAYOUT_BOTTOMCITIES = 7;

    private static final int LAYOUT_BOTTOMMEDICINECOUNT = 8;

    private static final int LAYOUT_BOTTOMREJECTREASONS = 9;

    private static final int LAYOUT_BOTTOMREVIEW = 10;

    private static final int LAYOUT_BOTTOMSELECTADDRESS = 11;

    private static final int LAYOUT_BOTTOMSHEETDAWAK = 12;

    private static final int LAYOUT_BOTTOMSHEETDELETEACOUNT = 13;

    private static final int LAYOUT_BOTTOMSHEETPASSWORDUPDATED = 14;

    private static final int LAYOUT_BOTTOMSHEETPASSWORDUPDATEDFORSETTINGSCREEN = 15;

    /**
     * The value 16 falls in group 0, since (16 - 1) / 50 = 0, so this layout is handled in
     * bindGroupOne.
     */
    private static final int LAYOUT_BOTTOMSHEETPHONEUPDATED = 16;

    private static final int LAYOUT_BOTTOMSHEETPICDATETIMERANGE = 17;

    private static final int LAYOUT_BOTTOMSHEETRESENDFORINSURANCE = 18;

    private static final int LAYOUT_BOTTOMSHEETSELECTIMAGE = 19;

    private static final int LAYOUT_BOTTOMSHEETSELECTIMAGEACTION = 20;

    private static final int LAYOUT_BOTTOMSHEETSELECTPATIENT = 21;

    private static final int LAYOUT_CONFIRMDIALOG = 22;

    private static final int LAYOUT_DAWAKLOADER = 23;

    private static final int LAYOUT_DELETEACCOUNTDIALOG = 24;

    private static final int LAYOUT_DELETEPATIENTPOPUPDG = 25;

    private static final int LAYOUT_ENTERPHONENUMBERBOTTOMSHEET = 26;

    private static final int LAYOUT_FILTERPRESCIPTIONBOTTOMSHEET = 27;

    private static final int LAYOUT_FRAGMENTACTIVEANDEXPIREDPRESCRIPTION = 28;

    private static final int LAYOUT_FRAGMENTADDADDRESSDETAIL = 29;

    private static final int LAYOUT_FRAGMENTADDMAP = 30;

    private static final int LAYOUT_FRAGMENTADDPATIENT = 31;

    private static final int LAYOUT_FRAGMENTALLORDERS = 32;

    private static final int LAYOUT_FRAGMENTALLPRESCRIPTION = 33;

    private static final int LAYOUT_FRAGMENTALLREFILHISTORY = 34;

    private static final int LAYOUT_FRAGMENTALLREFILLS = 35;

    private static final int LAYOUT_FRAGMENTCOMPLETEDMEDICATIONDETAIL = 36;

    private static final int LAYOUT_FRAGMENTCONFIRMPATIENTDETAIL = 37;

    private static final int LAYOUT_FRAGMENTDILEVERYDETAIL = 38;

    private static final int LAYOUT_FRAGMENTEDITPROFILE = 39;

    /**
     * The value 40 gives (40 - 1) / 50 = 0, so this layout is still in bindGroupOne. The next
     * group starts at 51.
     */
    private static final int LAYOUT_FRAGMENTFAQS = 40;

    private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 41;

    private static final int LAYOUT_FRAGMENTGENERALNOTIFICATIONS = 42;

    private static final int LAYOUT_FRAGMENTHOME = 43;

    private static final int LAYOUT_FRAGMENTLANGUAGEOPTIONS = 44;

    private static final int LAYOUT_FRAGMENTLIVETRACKING = 45;

    private static final int LAYOUT_FRAGMENTMAINPATIENTDETAILS = 46;

    private static final int LAYOUT_FRAGMENTMANAGEADDRESS = 47;

    private static final int LAYOUT_FRAGMENTMANAGEPATIENT = 48;

    /**
     * The value 49 is second to last in group 0, since (49 - 1) / 50 = 0.
     */
    private static final int LAYOUT_FRAGMENTMEDICATIONNOTIFICATIONS = 49;

    /**
     * The value 50 is the last one in group 0, since (50 - 1) / 50 = 0. It is the last case in
     * bindGroupOne.
     */
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 50;

    /**
     * The value 51 is the first one in group 1, since (51 - 1) / 50 = 1. It opens bindGroupTwo.
     */
    private static final int LAYOUT_FRAGMENTORDERHISTORY = 51;

    private static final int LAYOUT_FRAGMENTORDERLISTING = 52;

    private static final int LAYOUT_FRAGMENTORDERSTATUS = 53;

    private static final int LAYOUT_FRAGMENTOTP = 54;

    private static final int LAYOUT_FRAGMENTPATIENTADDED = 55;

    private static final int LAYOUT_FRAGMENTPATIENTHISTORYREFILLS = 56;

    private static final int LAYOUT_FRAGMENTPATIENTPERSONALINFO = 57;

    private static final int LAYOUT_FRAGMENTPATIENTREFILLHISTORY = 58;

    private static final int LAYOUT_FRAGMENTPDFVIEWER = 59;

    private static final int LAYOUT_FRAGMENTPHONEOTP = 60;

    private static final int LAYOUT_FRAGMENTPRESCRIPTIONANDREFILLLISTING = 61;

    private static final int LAYOUT_FRAGMENTPRESCRIPTIONLISTING = 62;

    private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 63;

    private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 64;

    private static final int LAYOUT_FRAGMENTPROFILE = 65;

    private static final int LAYOUT_FRAGMENTPROFILETUTORIAL = 66;

    private static final int LAYOUT_FRAGMENTREFILCOMPLETEDETAIL = 67;

    private static final int LAYOUT_FRAGMENTREFILLSDETAIL = 68;

    private static final int LAYOUT_FRAGMENTRESCHEDULE = 69;

    private static final int LAYOUT_FRAGMENTRESETPASSWORD = 70;

    private static final int LAYOUT_FRAGMENTRETRYTRANSACTION = 71;

    private static final int LAYOUT_FRAGMENTSETTINGS = 72;

    private static final int LAYOUT_FRAGMENTSIGNIN = 73;

    private static final int LAYOUT_FRAGMENTSIGNUP = 74;

    private static final int LAYOUT_FRAGMENTSIGNUPCOMPLETED = 75;

    private static final int LAYOUT_FRAGMENTSUCCESSMESSAGE = 76;

    private static final int LAYOUT_FRAGMENTSUPPORT = 77;

    private static final int LAYOUT_FRAGMENTTUTORIAL = 78;

    private static final int LAYOUT_FRAGMENTUAEPASSCONFIRMATION = 79;

    private static final int LAYOUT_FRAGMENTUAEPASSSIGNIN = 80;

    private static final int LAYOUT_FRAGMENTUAEPASSSIGNUP = 81;

    private static final int LAYOUT_FRAGMENTUPLOADPRESCRIPTION = 82;

    private static final int LAYOUT_FRAGMENTUPLOADSELFPATIENTDETAIL = 83;

    private static final int LAYOUT_FULLSCREENIMGDLG = 84;

    private static final int LAYOUT_GENERALSUCCESSBOTTOMSHEET = 85;

    private static final int LAYOUT_ITADVERTISMENT = 86;

    private static final int LAYOUT_ITDELETEWARNING = 87;

    private static final int LAYOUT_ITDRUGQUANTITY = 88;

    private static final int LAYOUT_ITFAQQUESTIONS = 89;

    private static final int LAYOUT_ITFAQS = 90;

    private static final int LAYOUT_ITFAQSHEADING = 91;

    private static final int LAYOUT_ITHOMEORDERDRUG = 92;

    private static final int LAYOUT_ITHOMEORDERDRUGEXPIRE = 93;

    private static final int LAYOUT_ITHOMEPROFILE = 94;

    private static final int LAYOUT_ITLIVETRACKINGDETAIL = 95;

    private static final int LAYOUT_ITMEDICINEDETAILPATIENT = 96;

    private static final int LAYOUT_ITMEDICINEIMAGES = 97;

    private static final int LAYOUT_ITNOTIFICATION = 98;

    private static final int LAYOUT_ITNOTIFICATIONCATAGORY = 99;

    /**
     * The value 100 is the last one in group 1, since (100 - 1) / 50 = 1. That is why it is the
     * last case in bindGroupTwo.
     */
    private static final int LAYOUT_ITORDER = 100;

    /**
     * The value 101 is the first one in group 2, since (101 - 1) / 50 = 2. From here on, cases
     * live in the inline switch inside bindView.
     */
    private static final int LAYOUT_ITORDERPLACEDSUCCESSULLY = 101;

    private static final int LAYOUT_ITORDERSTATUS = 102;

    private static final int LAYOUT_ITORDERSTATUSBOTTOMSHEET = 103;

    private static final int LAYOUT_ITORDERSTATUSFILTER = 104;

    private static final int LAYOUT_ITOUTOFSTACKMEDICATION = 105;

    private static final int LAYOUT_ITPATIENTDETAIL = 106;

    private static final int LAYOUT_ITPATIENTLIST = 107;

    private static final int LAYOUT_ITPRESCRIPTION = 108;

    private static final int LAYOUT_ITPRESCRIPTIONPATIENTFILTER = 109;

    private static final int LAYOUT_ITPRESCRIPTIONPRESCRIBERFILTER = 110;

    private static final int LAYOUT_ITPRESCRIPTONORDERSTATUSFILTER = 111;

    private static final int LAYOUT_ITPROFILELANAUGESELECTION = 112;

    private static final int LAYOUT_ITPROFILEPRIMARYOPTIONS = 113;

    private static final int LAYOUT_ITPROFILESECONDARYOPTIONS = 114;

    private static final int LAYOUT_ITQUICKACTION = 115;

    private static final int LAYOUT_ITREFILLSCOUNTINFORMATION = 116;

    private static final int LAYOUT_ITREFILLSHISTORY = 117;

    private static final int LAYOUT_ITREJECTREASON = 118;

    private static final int LAYOUT_ITSHOWMEDICATIONIMAGE = 119;

    private static final int LAYOUT_ITSPACEPROFILEOPTIONS = 120;

    private static final int LAYOUT_ITSPINNERRELATION = 121;

    private static final int LAYOUT_ITSUPPORT = 122;

    private static final int LAYOUT_ITTUTORIAL = 123;

    private static final int LAYOUT_ITTUTORIALCATAGORY = 124;

    private static final int LAYOUT_ITWARNINGVIEW = 125;

    private static final int LAYOUT_ITWELCOME = 126;

    private static final int LAYOUT_ITEMADDPRESCRIPTION = 127;

    private static final int LAYOUT_ITEMADDRESS = 128;

    private static final int LAYOUT_ITEMADDRESSTYPE = 129;

    private static final int LAYOUT_ITEMBOTTOMDATETIME = 130;

    private static final int LAYOUT_ITEMBOTTOMSHEETADDRESS = 131;

    private static final int LAYOUT_ITEMBOTTOMSHEETPATIENT = 132;

    private static final int LAYOUT_ITEMCITY = 133;

    private static final int LAYOUT_ITEMNORMALLIST = 134;

    private static final int LAYOUT_ITEMREFILL = 135;

    private static final int LAYOUT_ITEMSELECTEDDATEFORDELIVERY = 136;

    private static final int LAYOUT_LAPSEDMEDICATIONDLG = 137;

    private static final int LAYOUT_LAYOUTCONFRIMORDER = 138;

    private static final int LAYOUT_LAYOUTCONFRIMRESCHEDULE = 139;

    private static final int LAYOUT_LAYOUTDATEANDTIMESLOT = 140;

    private static final int LAYOUT_LAYOUTPATIENTINFO = 141;

    private static final int LAYOUT_LAYOUTPAYMENTMODE = 142;

    private static final int LAYOUT_LOADERDIALOG = 143;

    private static final int LAYOUT_LOGOUTDG = 144;

    private static final int LAYOUT_NOSERVICEAREADLG = 145;

    private static final int LAYOUT_ONREJECTMEDICATIONDLG = 146;

    private static final int LAYOUT_PHONEEMAILCONFIRMATIONDLG = 147;

    private static final int LAYOUT_PHONEEMAILSUCCSSBOTTOMSHEET = 148;

    private static final int LAYOUT_REFILITEM = 149;

    /**
     * The value 150 is the last one in group 2, since (150 - 1) / 50 = 2.
     */
    private static final int LAYOUT_REFILLPATIENTANDDOCTORITEM = 150;

    /**
     * The value 151 is the first one in group 3, since (151 - 1) / 50 = 3.
     */
    private static final int LAYOUT_REJECTIONREASONDLG = 151;

    private static final int LAYOUT_SELECTEIDBOTTOMSHEET = 152;

    private static final int LAYOUT_SHIMMERITPATIENTLIST = 153;

    private static final int LAYOUT_SWITCHLANGUAGEBOTTOMSHEET = 154;

    private static final int LAYOUT_TOPBARBACKANDTITLE = 155;

    private static final int LAYOUT_TOPBARFILTER = 156;

    private static final int LAYOUT_TOPBARHOME = 157;

    private static final int LAYOUT_TOPBARSIGNIN = 158;

    private static final int LAYOUT_TRANSACTIONRETRYDIALOG = 159;

    private static final int LAYOUT_USERALREADYEXISTBOTTOMSHEET = 160;

    private static final int LAYOUT_VERIFYOPTFORPHONEBOTTOMSHEET = 161;

    private static final int LAYOUT_WIDGETDAWAKCARDVIEW = 162;

    private static final int LAYOUT_WIDGETINFOMESSAGE = 163;

    private static final int LAYOUT_WIDGETPRICEVIEW = 164;

    /**
     * 165 is the highest value, and (165 - 1) / 50 = 3. A constant of 201 or more would give group
     * 4, which bindView has no branch for, so that layout would bind to null.
     */
    private static final int LAYOUT_WIDGETSELECTEDFILE = 165;

    /**
     * The initial capacity of 165 equals the number of constants above, so the static block fills
     * the array without growing it. Adding entries still works, because SparseIntArray grows past
     * its initial capacity.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(165);

    static {
        // Each key here is a layoutId as passed to bindView and bindViews, and each value is one
        // of the LAYOUT_ constants. Keys must be distinct: put with an existing key replaces the
        // earlier value, so one layout would silently stop binding. Two keys mapped to the same
        // constant would both reach the same case, and then only the tag check would tell them
        // apart.
        layoutIds.put(2131558428, LAYOUT_ACTIVITYAUTH);
        layoutIds.put(2131558429, LAYOUT_ACTIVITYHOME);
        layoutIds.put(2131558434, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(2131558435, LAYOUT_ACTIVITYVIDEOPLAYER);
        layoutIds.put(2131558440, LAYOUT_BASEPOPUPDG);
        layoutIds.put(2131558441, LAYOUT_BOTTOMADDRESSTYPE);
        layoutIds.put(2131558442, LAYOUT_BOTTOMCITIES);
        layoutIds.put(2131558443, LAYOUT_BOTTOMMEDICINECOUNT);
        layoutIds.put(2131558444, LAYOUT_BOTTOMREJECTREASONS);
        layoutIds.put(2131558445, LAYOUT_BOTTOMREVIEW);
        layoutIds.put(2131558446, LAYOUT_BOTTOMSELECTADDRESS);
        layoutIds.put(2131558448, LAYOUT_BOTTOMSHEETDAWAK);
        layoutIds.put(2131558449, LAYOUT_BOTTOMSHEETDELETEACOUNT);
        layoutIds.put(2131558451, LAYOUT_BOTTOMSHEETPASSWORDUPDATED);
        layoutIds.put(2131558452, LAYOUT_BOTTOMSHEETPASSWORDUPDATEDFORSETTINGSCREEN);
        layoutIds.put(2131558453, LAYOUT_BOTTOMSHEETPHONEUPDATED);
        layoutIds.put(2131558454, LAYOUT_BOTTOMSHEETPICDATETIMERANGE);
        layoutIds.put(2131558455, LAYOUT_BOTTOMSHEETRESENDFORINSURANCE);
        layoutIds.put(2131558456, LAYOUT_BOTTOMSHEETSELECTIMAGE);
        layoutIds.put(2131558457, LAYOUT_BOTTOMSHEETSELECTIMAGEACTION);
        layoutIds.put(2131558458, LAYOUT_BOTTOMSHEETSELECTPATIENT);
        layoutIds.put(2131558478, LAYOUT_CONFIRMDIALOG);
        layoutIds.put(2131558480, LAYOUT_DAWAKLOADER);
        layoutIds.put(2131558481, LAYOUT_DELETEACCOUNTDIALOG);
        layoutIds.put(2131558482, LAYOUT_DELETEPATIENTPOPUPDG);
        layoutIds.put(2131558499, LAYOUT_ENTERPHONENUMBERBOTTOMSHEET);
        layoutIds.put(2131558510, LAYOUT_FILTERPRESCIPTIONBOTTOMSHEET);
        layoutIds.put(2131558513, LAYOUT_FRAGMENTACTIVEANDEXPIREDPRESCRIPTION);
        layoutIds.put(2131558514, LAYOUT_FRAGMENTADDADDRESSDETAIL);
        layoutIds.put(2131558515, LAYOUT_FRAGMENTADDMAP);
        layoutIds.put(2131558516, LAYOUT_FRAGMENTADDPATIENT);
        layoutIds.put(2131558517, LAYOUT_FRAGMENTALLORDERS);
        layoutIds.put(2131558518, LAYOUT_FRAGMENTALLPRESCRIPTION);
        layoutIds.put(2131558519, LAYOUT_FRAGMENTALLREFILHISTORY);
        layoutIds.put(2131558520, LAYOUT_FRAGMENTALLREFILLS);
        layoutIds.put(2131558522, LAYOUT_FRAGMENTCOMPLETEDMEDICATIONDETAIL);
        layoutIds.put(2131558523, LAYOUT_FRAGMENTCONFIRMPATIENTDETAIL);
        layoutIds.put(2131558525, LAYOUT_FRAGMENTDILEVERYDETAIL);
        layoutIds.put(2131558526, LAYOUT_FRAGMENTEDITPROFILE);
        layoutIds.put(2131558527, LAYOUT_FRAGMENTFAQS);
        layoutIds.put(2131558528, LAYOUT_FRAGMENTFORGETPASSWORD);
        layoutIds.put(2131558529, LAYOUT_FRAGMENTGENERALNOTIFICATIONS);
        layoutIds.put(2131558530, LAYOUT_FRAGMENTHOME);
        layoutIds.put(2131558532, LAYOUT_FRAGMENTLANGUAGEOPTIONS);
        layoutIds.put(2131558533, LAYOUT_FRAGMENTLIVETRACKING);
        layoutIds.put(2131558534, LAYOUT_FRAGMENTMAINPATIENTDETAILS);
        layoutIds.put(2131558535, LAYOUT_FRAGMENTMANAGEADDRESS);
        layoutIds.put(2131558536, LAYOUT_FRAGMENTMANAGEPATIENT);
        layoutIds.put(2131558537, LAYOUT_FRAGMENTMEDICATIONNOTIFICATIONS);
        layoutIds.put(2131558538, LAYOUT_FRAGMENTNOTIFICATIONS);
        layoutIds.put(2131558539, LAYOUT_FRAGMENTORDERHISTORY);
        layoutIds.put(2131558540, LAYOUT_FRAGMENTORDERLISTING);
        layoutIds.put(2131558541, LAYOUT_FRAGMENTORDERSTATUS);
        layoutIds.put(2131558542, LAYOUT_FRAGMENTOTP);
        layoutIds.put(2131558543, LAYOUT_FRAGMENTPATIENTADDED);
        layoutIds.put(2131558544, LAYOUT_FRAGMENTPATIENTHISTORYREFILLS);
        layoutIds.put(2131558545, LAYOUT_FRAGMENTPATIENTPERSONALINFO);
        layoutIds.put(2131558546, LAYOUT_FRAGMENTPATIENTREFILLHISTORY);
        layoutIds.put(2131558548, LAYOUT_FRAGMENTPDFVIEWER);
        layoutIds.put(2131558549, LAYOUT_FRAGMENTPHONEOTP);
        layoutIds.put(2131558550, LAYOUT_FRAGMENTPRESCRIPTIONANDREFILLLISTING);
        layoutIds.put(2131558551, LAYOUT_FRAGMENTPRESCRIPTIONLISTING);
        layoutIds.put(2131558552, LAYOUT_FRAGMENTPRIVACYPOLICY);
        layoutIds.put(2131558553, LAYOUT_FRAGMENTPRODUCTDETAIL);
        layoutIds.put(2131558554, LAYOUT_FRAGMENTPROFILE);
        layoutIds.put(2131558555, LAYOUT_FRAGMENTPROFILETUTORIAL);
        layoutIds.put(2131558556, LAYOUT_FRAGMENTREFILCOMPLETEDETAIL);
        layoutIds.put(2131558557, LAYOUT_FRAGMENTREFILLSDETAIL);
        layoutIds.put(2131558558, LAYOUT_FRAGMENTRESCHEDULE);
        layoutIds.put(2131558559, LAYOUT_FRAGMENTRESETPASSWORD);
        layoutIds.put(2131558560, LAYOUT_FRAGMENTRETRYTRANSACTION);
        layoutIds.put(2131558563, LAYOUT_FRAGMENTSETTINGS);
        layoutIds.put(2131558564, LAYOUT_FRAGMENTSIGNIN);
        layoutIds.put(2131558565, LAYOUT_FRAGMENTSIGNUP);
        layoutIds.put(2131558566, LAYOUT_FRAGMENTSIGNUPCOMPLETED);
        layoutIds.put(2131558567, LAYOUT_FRAGMENTSUCCESSMESSAGE);
        layoutIds.put(2131558568, LAYOUT_FRAGMENTSUPPORT);
        layoutIds.put(2131558569, LAYOUT_FRAGMENTTUTORIAL);
        layoutIds.put(2131558570, LAYOUT_FRAGMENTUAEPASSCONFIRMATION);
        layoutIds.put(2131558571, LAYOUT_FRAGMENTUAEPASSSIGNIN);
        layoutIds.put(2131558572, LAYOUT_FRAGMENTUAEPASSSIGNUP);
        layoutIds.put(2131558573, LAYOUT_FRAGMENTUPLOADPRESCRIPTION);
        layoutIds.put(2131558574, LAYOUT_FRAGMENTUPLOADSELFPATIENTDETAIL);
        layoutIds.put(2131558575, LAYOUT_FULLSCREENIMGDLG);
        layoutIds.put(2131558576, LAYOUT_GENERALSUCCESSBOTTOMSHEET);
        layoutIds.put(2131558579, LAYOUT_ITADVERTISMENT);
        layoutIds.put(2131558580, LAYOUT_ITDELETEWARNING);
        layoutIds.put(2131558581, LAYOUT_ITDRUGQUANTITY);
        layoutIds.put(2131558582, LAYOUT_ITFAQQUESTIONS);
        layoutIds.put(2131558583, LAYOUT_ITFAQS);
        layoutIds.put(2131558584, LAYOUT_ITFAQSHEADING);
        layoutIds.put(2131558585, LAYOUT_ITHOMEORDERDRUG);
        layoutIds.put(2131558586, LAYOUT_ITHOMEORDERDRUGEXPIRE);
        layoutIds.put(2131558587, LAYOUT_ITHOMEPROFILE);
        layoutIds.put(2131558588, LAYOUT_ITLIVETRACKINGDETAIL);
        layoutIds.put(2131558589, LAYOUT_ITMEDICINEDETAILPATIENT);
        layoutIds.put(2131558590, LAYOUT_ITMEDICINEIMAGES);
        layoutIds.put(2131558591, LAYOUT_ITNOTIFICATION);
        layoutIds.put(2131558592, LAYOUT_ITNOTIFICATIONCATAGORY);
        layoutIds.put(2131558593, LAYOUT_ITORDER);
        layoutIds.put(2131558594, LAYOUT_ITORDERPLACEDSUCCESSULLY);
        layoutIds.put(2131558595, LAYOUT_ITORDERSTATUS);
        layoutIds.put(2131558596, LAYOUT_ITORDERSTATUSBOTTOMSHEET);
        layoutIds.put(2131558597, LAYOUT_ITORDERSTATUSFILTER);
        layoutIds.put(2131558598, LAYOUT_ITOUTOFSTACKMEDICATION);
        layoutIds.put(2131558599, LAYOUT_ITPATIENTDETAIL);
        layoutIds.put(2131558600, LAYOUT_ITPATIENTLIST);
        layoutIds.put(2131558601, LAYOUT_ITPRESCRIPTION);
        layoutIds.put(2131558602, LAYOUT_ITPRESCRIPTIONPATIENTFILTER);
        layoutIds.put(2131558603, LAYOUT_ITPRESCRIPTIONPRESCRIBERFILTER);
        layoutIds.put(2131558604, LAYOUT_ITPRESCRIPTONORDERSTATUSFILTER);
        layoutIds.put(2131558605, LAYOUT_ITPROFILELANAUGESELECTION);
        layoutIds.put(2131558606, LAYOUT_ITPROFILEPRIMARYOPTIONS);
        layoutIds.put(2131558607, LAYOUT_ITPROFILESECONDARYOPTIONS);
        layoutIds.put(2131558608, LAYOUT_ITQUICKACTION);
        layoutIds.put(2131558609, LAYOUT_ITREFILLSCOUNTINFORMATION);
        layoutIds.put(2131558610, LAYOUT_ITREFILLSHISTORY);
        layoutIds.put(2131558611, LAYOUT_ITREJECTREASON);
        layoutIds.put(2131558612, LAYOUT_ITSHOWMEDICATIONIMAGE);
        layoutIds.put(2131558613, LAYOUT_ITSPACEPROFILEOPTIONS);
        layoutIds.put(2131558614, LAYOUT_ITSPINNERRELATION);
        layoutIds.put(2131558615, LAYOUT_ITSUPPORT);
        layoutIds.put(2131558616, LAYOUT_ITTUTORIAL);
        layoutIds.put(2131558617, LAYOUT_ITTUTORIALCATAGORY);
        layoutIds.put(2131558618, LAYOUT_ITWARNINGVIEW);
        layoutIds.put(2131558619, LAYOUT_ITWELCOME);
        layoutIds.put(2131558620, LAYOUT_ITEMADDPRESCRIPTION);
        layoutIds.put(2131558621, LAYOUT_ITEMADDRESS);
        layoutIds.put(2131558622, LAYOUT_ITEMADDRESSTYPE);
        layoutIds.put(2131558623, LAYOUT_ITEMBOTTOMDATETIME);
        layoutIds.put(2131558624, LAYOUT_ITEMBOTTOMSHEETADDRESS);
        layoutIds.put(2131558625, LAYOUT_ITEMBOTTOMSHEETPATIENT);
        layoutIds.put(2131558626, LAYOUT_ITEMCITY);
        layoutIds.put(2131558628, LAYOUT_ITEMNORMALLIST);
        layoutIds.put(2131558629, LAYOUT_ITEMREFILL);
        layoutIds.put(2131558630, LAYOUT_ITEMSELECTEDDATEFORDELIVERY);
        layoutIds.put(2131558632, LAYOUT_LAPSEDMEDICATIONDLG);
        layoutIds.put(2131558633, LAYOUT_LAYOUTCONFRIMORDER);
        layoutIds.put(2131558634, LAYOUT_LAYOUTCONFRIMRESCHEDULE);
        layoutIds.put(2131558635, LAYOUT_LAYOUTDATEANDTIMESLOT);
        layoutIds.put(2131558638, LAYOUT_LAYOUTPATIENTINFO);
        layoutIds.put(2131558639, LAYOUT_LAYOUTPAYMENTMODE);
        layoutIds.put(2131558643, LAYOUT_LOADERDIALOG);
        layoutIds.put(2131558644, LAYOUT_LOGOUTDG);
        layoutIds.put(2131558702, LAYOUT_NOSERVICEAREADLG);
        layoutIds.put(2131558718, LAYOUT_ONREJECTMEDICATIONDLG);
        layoutIds.put(2131558727, LAYOUT_PHONEEMAILCONFIRMATIONDLG);
        layoutIds.put(2131558728, LAYOUT_PHONEEMAILSUCCSSBOTTOMSHEET);
        layoutIds.put(2131558739, LAYOUT_REFILITEM);
        layoutIds.put(2131558740, LAYOUT_REFILLPATIENTANDDOCTORITEM);
        layoutIds.put(2131558741, LAYOUT_REJECTIONREASONDLG);
        layoutIds.put(2131558745, LAYOUT_SELECTEIDBOTTOMSHEET);
        layoutIds.put(2131558747, LAYOUT_SHIMMERITPATIENTLIST);
        layoutIds.put(2131558752, LAYOUT_SWITCHLANGUAGEBOTTOMSHEET);
        layoutIds.put(2131558756, LAYOUT_TOPBARBACKANDTITLE);
        layoutIds.put(2131558757, LAYOUT_TOPBARFILTER);
        layoutIds.put(2131558758, LAYOUT_TOPBARHOME);
        layoutIds.put(2131558759, LAYOUT_TOPBARSIGNIN);
        layoutIds.put(2131558760, LAYOUT_TRANSACTIONRETRYDIALOG);
        layoutIds.put(2131558769, LAYOUT_USERALREADYEXISTBOTTOMSHEET);
        layoutIds.put(2131558770, LAYOUT_VERIFYOPTFORPHONEBOTTOMSHEET);
        layoutIds.put(2131558773, LAYOUT_WIDGETDAWAKCARDVIEW);
        layoutIds.put(2131558774, LAYOUT_WIDGETINFOMESSAGE);
        layoutIds.put(2131558775, LAYOUT_WIDGETPRICEVIEW);
        // This is the 165th entry, which matches the initial capacity. The block runs once at
        // class initialization, so the table is complete before any bindView call can read it.
        layoutIds.put(2131558776, LAYOUT_WIDGETSELECTEDFILE);
    }

    /**
     * This method handles the constants 1 to 50. Every matched case either returns a new binding
     * or throws IllegalArgumentException. An id outside the group falls through to the null at the
     * end. The tag has already been checked for null by the caller, so the equals comparisons
     * below only decide match or mismatch.
     */
    public static ViewDataBinding bindGroupOne(int localizedLayoutId, View view,
            final Object tag) {
        switch(localizedLayoutId) {
            // The tag must equal this literal exactly, including the "layout/" prefix and the "_0"
            // suffix. Any other value, including a tag that only differs in case or suffix,
            // throws, and the message includes the received tag. The comparison is called on the
            // literal, so it cannot throw on the tag itself.
            case  LAYOUT_ACTIVITYAUTH: {
                if (!"layout/activity_auth_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
                }
                // A count of 6 means the slots read below run from 0 to 5, so the count has to
                // stay above the highest index cast here. The include table is passed because
                // slots 3, 4 and 5 hold nested bindings rather than plain views. The second table
                // is null because this layout uses no extra id lookup.
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, AuthFragmentBinding2.sIncludes, null);
                // Each cast is tied to the widget type found at that slot. If the layout is
                // changed so a different widget lands at a slot, this cast fails with
                // ClassCastException when the view is bound.
                LinearLayout firstLayout = (LinearLayout) bindings[1];
                LinearLayout secondLayout = (LinearLayout) bindings[2];
                TopBarBackBinding topBar = (TopBarBackBinding) bindings[3];
                // The two top bars share the TopBarBackBinding type. The compiler will not notice
                // if they are swapped in the constructor call, so slot 3 must stay first and slot
                // 5 second.
                TopBarBackBinding secondTopBar = (TopBarBackBinding) bindings[5];
                AuthHeaderBinding header = (AuthHeaderBinding) bindings[4];
                // The argument order follows the constructor, not the slot numbers: the header
                // comes from slot 4 but is passed last.
                AuthFragmentBinding2 binding = new AuthFragmentBinding2(null, view, firstLayout, secondLayout, topBar, secondTopBar, header);
                // -1L sets all 64 bits of the flag word. This is done before invalidateAll so that
                // the binding starts with nothing marked clean.
                binding.mDirtyFlags = -1L;
                // The views from slots 1 and 2, and the root container at slot 0, have their tags
                // cleared after mapping. That way the marker strings do not stay on the views once
                // the binding holds direct references to them.
                binding.firstLayout.setTag(null);
                binding.secondLayout.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                // An included binding can come back as null from its slot, so the parent link is
                // only set when the include is present. Skipping the link for a present include
                // would leave that child without containingBinding.
                ViewDataBinding topBarBinding = binding.topBar;
                if (topBarBinding != null) {
                    topBarBinding.containingBinding = binding;
                }
                ViewDataBinding secondTopBarBinding = binding.secondTopBar;
                if (secondTopBarBinding != null) {
                    secondTopBarBinding.containingBinding = binding;
                }
                // The header is linked to its parent in the same way as the two top bars. There
                // are three includes here, so there are three guarded links.
                ViewDataBinding headerBinding = binding.header;
                if (headerBinding != null) {
                    headerBinding.containingBinding = binding;
                }
                // This call comes after every setTag(null) in this case. Any tag it attaches to
                // view could otherwise be erased by a later clear if slot 0 is that same view.
                binding.setRootTag(view);
                // invalidateAll runs last, after the fields, links and flags are all in place, and
                // just before the binding is returned.
                binding.invalidateAll();
                return binding;
            }
            // The home layout passes both tables, because slot 2 holds an include and slots 3 to 5
            // are resolved through the id table.
            case  LAYOUT_ACTIVITYHOME: {
                if (!"layout/activity_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, HomeBottomBarBindingImpl.sIncludes, HomeBottomBarBindingImpl.sViewsWithIds);
                BottomAppBar bottomAppBar = (BottomAppBar) bindings[3];
                BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[4];
                FloatingActionButton fab = (FloatingActionButton) bindings[5];
                LinearLayout container = (LinearLayout) bindings[1];
                TopBarBackBinding topBar = (TopBarBackBinding) bindings[2];
                // The constructor takes the bottom bar, navigation, fab, container and top bar in
                // that order. That is slots 3, 4, 5, 1 and 2. The types differ, so the compiler
                // catches a swap here.
                HomeBottomBarBindingImpl binding = new HomeBottomBarBindingImpl(null, view, bottomAppBar, bottomNavigation, fab, container, topBar);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                ((CoordinatorLayout) bindings[0]).setTag(null);
                // Here only the top bar is an include. It gets the same null-guarded parent link.
                ViewDataBinding topBarBinding = binding.topBar;
                if (topBarBinding != null) {
                    topBarBinding.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if (!"layout/activity_splash_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // A count of 1 covers only slot 0, the root container. No child views are mapped
                // for this layout.
                Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
                SimpleBinding binding = new SimpleBinding(0, view, null);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // For this layout the include table is null and only the id table is given, because
            // slots 1 to 3 are plain views.
            case  LAYOUT_ACTIVITYVIDEOPLAYER: {
                if (!"layout/activity_video_player_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
                }
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, VideoPlayerBindingImpl.sViewsWithIds);
                View overlayView = (View) bindings[3];
                // The image view comes from slot 2 and the player from slot 1, but the constructor
                // takes the image view before the player. The types differ, so a swap would not
                // compile.
                AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                PlayerView playerView = (PlayerView) bindings[1];
                VideoPlayerBindingImpl binding = new VideoPlayerBindingImpl(null, view, overlayView, imageView, playerView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // This is the short form used for many layouts. Only the tag is checked here, and
            // everything after that is up to the single-argument constructor. The if is inverted
            // compared with the long form, but the result is the same: a matching tag returns the
            // new binding, and anything else reaches the throw.
            case  LAYOUT_BASEPOPUPDG: {
                if ("layout/base_popup_dg_0".equals(tag)) {
                    return new BasePopupBinding3(view);
                }
                throw new IllegalArgumentException("The tag for base_popup_dg is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMADDRESSTYPE: {
                if ("layout/bottom_address_type_0".equals(tag)) {
                    return new AddressTypeSheetBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_address_type is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMCITIES: {
                if ("layout/bottom_cities_0".equals(tag)) {
                    return new CityBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_cities is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMMEDICINECOUNT: {
                if (!"layout/bottom_medicine_count_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_medicine_count is invalid. Received: " + tag);
                }
                // Five slots, numbered 0 to 4. The button, title and recycler are taken from slots
                // 2, 1 and 4.
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, QuantitySheetBinding.sViewsWithIds);
                AppCompatButton button = (AppCompatButton) bindings[2];
                RecyclerView recyclerView = (RecyclerView) bindings[4];
                AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                View divider = (View) bindings[3];
                // The constructor takes the button, then the title, then the recycler, so the
                // arguments are not in slot order.
                QuantitySheetBinding binding = new QuantitySheetBinding(view, button, titleView, recyclerView, null);
                binding.mDirtyFlags = -1L;
                // Only the button, the title and slot 0 have their tags cleared. The recycler view
                // at slot 4 is left as mapped.
                binding.button.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_BOTTOMREJECTREASONS: {
                if ("layout/bottom_reject_reasons_0".equals(tag)) {
                    return new RejectReasonsBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_reject_reasons is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMREVIEW: {
                if ("layout/bottom_review_0".equals(tag)) {
                    return new ReviewBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_review is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSELECTADDRESS: {
                if ("layout/bottom_select_address_0".equals(tag)) {
                    return new SelectAddressBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_select_address is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETDAWAK: {
                if ("layout/bottom_sheet_dawak_0".equals(tag)) {
                    return new BottomSheetBinding2(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dawak is invalid. Received: " + tag);
            }
            // This layout binds to DeleteAccountPopupBindingImpl. confirm_dialog binds to
            // DeleteAccountPopupBinding, a separate class, so the two are not interchangeable.
            case  LAYOUT_BOTTOMSHEETDELETEACOUNT: {
                if ("layout/bottom_sheet_delete_acount_0".equals(tag)) {
                    return new DeleteAccountPopupBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_delete_acount is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETPASSWORDUPDATED: {
                if ("layout/bottom_sheet_password_updated_0".equals(tag)) {
                    return new PasswordUpdatedBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_password_updated is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETPASSWORDUPDATEDFORSETTINGSCREEN: {
                if (!"layout/bottom_sheet_password_updated_for_setting_screen_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_password_updated_for_setting_screen is invalid. Received: " + tag);
                }
                // The id table passed must belong to the class that is constructed below. A table
                // from another binding class would map the slots for a different layout.
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, PasswordUpdatedSheetBinding.sViewsWithIds);
                View divider = (View) bindings[2];
                TextView messageView = (TextView) bindings[1];
                AppCompatButton button = (AppCompatButton) bindings[4];
                LottieAnimationView animationView = (LottieAnimationView) bindings[3];
                // Slot 1 is the message view, passed after the divider from slot 2. The animation
                // at slot 3 and the button at slot 4 are read in separate casts.
                PasswordUpdatedSheetBinding binding = new PasswordUpdatedSheetBinding(null, view, divider, messageView, button);
                binding.mDirtyFlags = -1L;
                binding.messageView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_BOTTOMSHEETPHONEUPDATED: {
                if (!"layout/bottom_sheet_phone_updated_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_phone_updated is invalid. Received: " + tag);
                }
                // Six slots, 0 to 5. The title, message and detail views take slots 1, 2 and 3,
                // and the constructor takes them in that same order.
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, EditProfileBinding2.sViewsWithIds);
                View divider = (View) bindings[4];
                TextView titleView = (TextView) bindings[1];
                // Title, message and detail are all TextView, so the compiler will not catch a
                // mix-up between them in the constructor call. The slot numbers here are the only
                // guard.
                TextView messageView = (TextView) bindings[2];
                TextView detailView = (TextView) bindings[3];
                LottieAnimationView animationView = (LottieAnimationView) bindings[5];
                EditProfileBinding2 binding = new EditProfileBinding2(view, divider, titleView, messageView, detailView, null);
                binding.mDirtyFlags = -1L;
                binding.titleView.setTag(null);
                binding.messageView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.detailView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_BOTTOMSHEETPICDATETIMERANGE: {
                if ("layout/bottom_sheet_pic_date_time_range_0".equals(tag)) {
                    return new TimeSlotBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_pic_date_time_range is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETRESENDFORINSURANCE: {
                if (!"layout/bottom_sheet_resend_for_insurance_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_resend_for_insurance is invalid. Received: " + tag);
                }
                // Five slots, 0 to 4. The title and message are slots 1 and 2 and are passed in
                // that order after the divider from slot 3.
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ResendApprovalBottomSheetBinding.sViewsWithIds);
                View divider = (View) bindings[3];
                TextView titleView = (TextView) bindings[1];
                TextView messageView = (TextView) bindings[2];
                LottieAnimationView animationView = (LottieAnimationView) bindings[4];
                ResendApprovalBottomSheetBinding binding = new ResendApprovalBottomSheetBinding(view, divider, titleView, messageView, null);
                binding.mDirtyFlags = -1L;
                binding.titleView.setTag(null);
                binding.messageView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_BOTTOMSHEETSELECTIMAGE: {
                if ("layout/bottom_sheet_select_image_0".equals(tag)) {
                    return new EditProfilePicSheetBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_select_image is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETSELECTIMAGEACTION: {
                if ("layout/bottom_sheet_select_image_action_0".equals(tag)) {
                    return new EditProfileBinding4(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_select_image_action is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETSELECTPATIENT: {
                if ("layout/bottom_sheet_select_patient_0".equals(tag)) {
                    return new EditProfileBinding3(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_select_patient is invalid. Received: " + tag);
            }
            case  LAYOUT_CONFIRMDIALOG: {
                if (!"layout/confirm_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
                }
                // Nine slots, 0 to 8, so this count is above the highest index read (8).
                Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, DeleteAccountPopupBinding.sViewsWithIds);
                // The three buttons at slots 1, 2 and 3 are all AppCompatButton, so their order in
                // the constructor call is only kept by these slot numbers and not by the compiler.
                AppCompatButton firstButton = (AppCompatButton) bindings[1];
                AppCompatButton secondButton = (AppCompatButton) bindings[2];
                TextView descriptionView = (TextView) bindings[6];
                View divider = (View) bindings[7];
                AppCompatButton thirdButton = (AppCompatButton) bindings[3];
                TextView titleView = (TextView) bindings[5];
                Group group = (Group) bindings[8];
                ImageView iconView = (ImageView) bindings[4];
                // The description from slot 6 comes before the third button, and the title from
                // slot 5 comes after it. The group from slot 8 is last.
                DeleteAccountPopupBinding binding = new DeleteAccountPopupBinding(null, view, firstButton, secondButton, descriptionView, thirdButton, titleView, group);
                binding.mDirtyFlags = -1L;
                // The three buttons and slot 0 have their tags cleared. The title, description and
                // group keep theirs.
                binding.firstButton.setTag(null);
                binding.secondButton.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.thirdButton.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_DAWAKLOADER: {
                if (!"layout/dawak_loader_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dawak_loader is invalid. Received: " + tag);
                }
                // Two slots: the root at 0 and the animation view at 1. The include table is null
                // because the layout has no includes.
                Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, DawakLoaderBinding.sViewsWithIds);
                LottieAnimationView animationView = (LottieAnimationView) bindings[1];
                DawakLoaderBinding binding = new DawakLoaderBinding(0, view, null);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_DELETEACCOUNTDIALOG: {
                if ("layout/delete_account_dialog_0".equals(tag)) {
                    return new DeleteAccountBinding(view);
                }
                throw new IllegalArgumentException("The tag for delete_account_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DELETEPATIENTPOPUPDG: {
                if ("layout/delete_patient_popup_dg_0".equals(tag)) {
                    return new ManagePatientBinding2(view);
                }
                throw new IllegalArgumentException("The tag for delete_patient_popup_dg is invalid. Received: " + tag);
            }
            case  LAYOUT_ENTERPHONENUMBERBOTTOMSHEET: {
                if ("layout/enter_phone_number_bottom_sheet_0".equals(tag)) {
                    return new EditProfileBinding5(view);
                }
                throw new IllegalArgumentException("The tag for enter_phone_number_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FILTERPRESCIPTIONBOTTOMSHEET: {
                if ("layout/filter_presciption_bottom_sheet_0".equals(tag)) {
                    return new RefillFilterBinding(view);
                }
                throw new IllegalArgumentException("The tag for filter_presciption_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACTIVEANDEXPIREDPRESCRIPTION: {
                if (!"layout/fragment_active_and_expired_prescription_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_active_and_expired_prescription is invalid. Received: " + tag);
                }
                // Four slots, 0 to 3. Slot 1 holds a TabsHeaderBinding include, which is a
                // different include type from the TopBarBackBinding used by the activity layouts.
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, TabsPagerBindingImpl.sIncludes, TabsPagerBindingImpl.sViewsWithIds);
                TabLayout tabLayout = (TabLayout) bindings[2];
                ViewPager2 viewPager = (ViewPager2) bindings[3];
                TabsHeaderBinding topBar = (TabsHeaderBinding) bindings[1];
                // The tab layout, pager and header are passed in slot order 2, 3, 1.
                TabsPagerBindingImpl binding = new TabsPagerBindingImpl(null, view, tabLayout, viewPager, topBar);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The header include is linked to this binding only when its slot is not null.
                ViewDataBinding topBarBinding = binding.topBar;
                if (topBarBinding != null) {
                    topBarBinding.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTADDADDRESSDETAIL: {
                if ("layout/fragment_add_address_detail_0".equals(tag)) {
                    return new AddAddressDetailBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_address_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDMAP: {
                if ("layout/fragment_add_map_0".equals(tag)) {
                    return new AddMapBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDPATIENT: {
                if ("layout/fragment_add_patient_0".equals(tag)) {
                    return new AddPatientBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_patient is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALLORDERS: {
                if (!"layout/fragment_all_orders_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_all_orders is invalid. Received: " + tag);
                }
                // This has the same shape as the previous tab layout, but the id and include
                // tables come from OrdersTabsBinding. Each case has to use the tables of the class
                // it constructs.
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, OrdersTabsBinding.sIncludes, OrdersTabsBinding.sViewsWithIds);
                TabLayout tabLayout = (TabLayout) bindings[2];
                ViewPager2 viewPager = (ViewPager2) bindings[3];
                TabsHeaderBinding topBar = (TabsHeaderBinding) bindings[1];
                OrdersTabsBinding binding = new OrdersTabsBinding(null, view, tabLayout, viewPager, topBar);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ViewDataBinding topBarBinding = binding.topBar;
                if (topBarBinding != null) {
                    topBarBinding.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTALLPRESCRIPTION: {
                if (!"layout/fragment_all_prescription_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_all_prescription is invalid. Received: " + tag);
                }
                // Three slots. The tab layout is at 1 and the pager at 2.
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TabsInnerBinding.sViewsWithIds);
                TabLayout tabLayout = (TabLayout) bindings[1];
                ViewPager2 viewPager = (ViewPager2) bindings[2];
                // The pager is passed before the tab layout, which is the reverse of slot order.
                // The types differ, so swapping them would not compile.
                TabsInnerBinding binding = new TabsInnerBinding(view, viewPager, tabLayout, null);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTALLREFILHISTORY: {
                if ("layout/fragment_all_refil_history_0".equals(tag)) {
                    return new RefillsHistoryBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_refil_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALLREFILLS: {
                if (!"layout/fragment_all_refills_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_all_refills is invalid. Received: " + tag);
                }
                // Three slots, 0 to 2, laid out the same way as the previous case. The id table
                // and the binding class are both TabsContainerBinding, and the pager is again
                // passed before the tab layout.
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TabsContainerBinding.sViewsWithIds);
                TabLayout tabLayout = (TabLayout) bindings[1];
                ViewPager2 viewPager = (ViewPager2) bindings[2];
                TabsContainerBinding binding = new TabsContainerBinding(view, viewPager, tabLayout, null);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTCOMPLETEDMEDICATIONDETAIL: {
                if (!"layout/fragment_completed_medication_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_completed_medication_detail is invalid. Received: " + tag);
                }
                // Five slots. The recycler is at 4, the title at 2 and the icon at 1, and the
                // constructor takes them in that order.
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, RefillCompleteDetailBinding2.sViewsWithIds);
                RecyclerView recyclerView = (RecyclerView) bindings[4];
                TextView titleView = (TextView) bindings[2];
                CardView cardView = (CardView) bindings[3];
                ImageView iconView = (ImageView) bindings[1];
                RefillCompleteDetailBinding2 binding = new RefillCompleteDetailBinding2(null, view, recyclerView, titleView, iconView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The title and icon have their tags cleared, along with slot 0. The recycler at
                // slot 4 keeps its tag.
                binding.titleView.setTag(null);
                binding.iconView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTCONFIRMPATIENTDETAIL: {
                if ("layout/fragment_confirm_patient_detail_0".equals(tag)) {
                    return new ConfirmPatientDetailBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm_patient_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDILEVERYDETAIL: {
                if ("layout/fragment_dilevery_detail_0".equals(tag)) {
                    return new DeliveryDetailBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_dilevery_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITPROFILE: {
                if ("layout/fragment_edit_profile_0".equals(tag)) {
                    return new EditProfileBinding7(view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFAQS: {
                if ("layout/fragment_faqs_0".equals(tag)) {
                    return new FaqsFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_faqs is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFORGETPASSWORD: {
                if ("layout/fragment_forget_password_0".equals(tag)) {
                    return new ForgotPasswordFormBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGENERALNOTIFICATIONS: {
                if (!"layout/fragment_general_notifications_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_general_notifications is invalid. Received: " + tag);
                }
                // Five slots. The message is at 4, the action at 1, the divider at 3 and the
                // recycler at 2, and the constructor takes them in that order.
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, NotificationsListBinding.sViewsWithIds);
                // The message and action views are both TextView, so their order in the
                // constructor call is kept only by these slot numbers.
                TextView messageView = (TextView) bindings[4];
                TextView actionView = (TextView) bindings[1];
                View divider = (View) bindings[3];
                RecyclerView recyclerView = (RecyclerView) bindings[2];
                NotificationsListBinding binding = new NotificationsListBinding(null, view, messageView, actionView, divider, recyclerView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // Only the action view at slot 1 has its tag cleared, along with slot 0.
                binding.actionView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLANGUAGEOPTIONS: {
                if ("layout/fragment_language_options_0".equals(tag)) {
                    return new LanguageOptionsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_language_options is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIVETRACKING: {
                if (!"layout/fragment_live_tracking_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_live_tracking is invalid. Received: " + tag);
                }
                // Ten slots, 0 to 9. Slot 4 holds the tracking info include, and the other slots
                // are plain views.
                Object[] bindings = ViewDataBinding.mapBindings(view, 10, LiveTrackingBinding2.sIncludes, LiveTrackingBinding2.sViewsWithIds);
                TrackingInfoBinding trackingInfo = (TrackingInfoBinding) bindings[4];
                FrameLayout mapContainer = (FrameLayout) bindings[6];
                LinearLayout container = (LinearLayout) bindings[1];
                MapView mapView = (MapView) bindings[5];
                AppCompatTextView titleView = (AppCompatTextView) bindings[2];
                AppCompatTextView subtitleView = (AppCompatTextView) bindings[3];
                View divider = (View) bindings[8];
                RecyclerView recyclerView = (RecyclerView) bindings[9];
                View handleView = (View) bindings[7];
                // The arguments follow the constructor: include, map container, container, map,
                // title, subtitle, divider, recycler. In slot numbers that is 4, 6, 1, 5, 2, 3, 8,
                // 9.
                LiveTrackingBinding2 binding = new LiveTrackingBinding2(null, view, trackingInfo, mapContainer, container, mapView, titleView, subtitleView, divider, recyclerView);
                binding.mDirtyFlags = -1L;
                // The include is linked to its parent before the tags are cleared. The two steps
                // touch different objects, so their order between them does not matter.
                ViewDataBinding trackingInfoBinding = binding.trackingInfo;
                if (trackingInfoBinding != null) {
                    trackingInfoBinding.containingBinding = binding;
                }
                binding.container.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The title and subtitle are both AppCompatTextView, at slots 2 and 3. Keep them
                // matched to the constructor's title and subtitle parameters.
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTMAINPATIENTDETAILS: {
                if (!"layout/fragment_main_patient_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_main_patient_details is invalid. Received: " + tag);
                }
                // Three slots. The pager at 2 and the tab layout at 1 are read here, but the
                // constructor call only takes view.
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ToolbarBindingImpl.sViewsWithIds);
                ViewPager2 viewPager = (ViewPager2) bindings[2];
                TabLayout tabLayout = (TabLayout) bindings[1];
                ToolbarBindingImpl binding = new ToolbarBindingImpl(0, view, null);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTMANAGEADDRESS: {
                if ("layout/fragment_manage_address_0".equals(tag)) {
                    return new ManageAddressBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_address is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMANAGEPATIENT: {
                if ("layout/fragment_manage_patient_0".equals(tag)) {
                    return new ManagePatientBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_patient is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEDICATIONNOTIFICATIONS: {
                if (!"layout/fragment_medication_notifications_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_medication_notifications is invalid. Received: " + tag);
                }
                // This has the same slot layout as fragment_general_notifications, but the id
                // table and the class are NotificationsBinding2. The two cases must not share
                // tables.
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, NotificationsBinding2.sViewsWithIds);
                TextView messageView = (TextView) bindings[4];
                TextView actionView = (TextView) bindings[1];
                View divider = (View) bindings[3];
                RecyclerView recyclerView = (RecyclerView) bindings[2];
                NotificationsBinding2 binding = new NotificationsBinding2(null, view, messageView, actionView, divider, recyclerView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.actionView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTNOTIFICATIONS: {
                if (!"layout/fragment_notifications_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                // Three slots: the tab layout at 1 and the pager at 2. The pager is passed first
                // to the constructor.
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TextVisibilityBinding.sViewsWithIds);
                TabLayout tabLayout = (TabLayout) bindings[1];
                ViewPager2 viewPager = (ViewPager2) bindings[2];
                TextVisibilityBinding binding = new TextVisibilityBinding(view, viewPager, tabLayout, null);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
        }
        // This is reached only for an id outside 1 to 50. bindView never routes such an id here,
        // but a direct caller could pass one.
        return null;
    }

    /**
     * This method handles the constants 51 to 100. As in bindGroupOne, a matched case returns or
     * throws, and any other id returns null.
     */
    public static ViewDataBinding bindGroupTwo(int localizedLayoutId, View view,
            final Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTORDERHISTORY: {
                if (!"layout/fragment_order_history_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
                }
                // Six slots. In this layout the recycler is slot 1, while in
                // fragment_order_listing it is slot 2. Slot numbers are per layout and cannot be
                // copied between cases.
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, OrdersListBinding.sViewsWithIds);
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                TextView titleView = (TextView) bindings[3];
                TextView messageView = (TextView) bindings[4];
                View emptyView = (View) bindings[2];
                Group emptyGroup = (Group) bindings[5];
                OrdersListBinding binding = new OrdersListBinding(null, view, recyclerView, emptyGroup);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTORDERLISTING: {
                if (!"layout/fragment_order_listing_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_order_listing is invalid. Received: " + tag);
                }
                // Six slots. The title here is slot 1 and the recycler slot 2, which is the
                // reverse of fragment_order_history.
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, OrdersListBinding2.sViewsWithIds);
                RecyclerView recyclerView = (RecyclerView) bindings[2];
                TextView messageView = (TextView) bindings[4];
                TextView titleView = (TextView) bindings[1];
                View emptyView = (View) bindings[3];
                Group emptyGroup = (Group) bindings[5];
                OrdersListBinding2 binding = new OrdersListBinding2(null, view, recyclerView, titleView, emptyGroup);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // Only the title and slot 0 have their tags cleared here.
                binding.titleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTORDERSTATUS: {
                if ("layout/fragment_order_status_0".equals(tag)) {
                    return new OrderStatusFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOTP: {
                if ("layout/fragment_otp_0".equals(tag)) {
                    return new FragmentOtpBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPATIENTADDED: {
                if ("layout/fragment_patient_added_0".equals(tag)) {
                    return new PatientAddedBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_patient_added is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPATIENTHISTORYREFILLS: {
                if ("layout/fragment_patient_history_refills_0".equals(tag)) {
                    return new PatientHistoryRefillsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_patient_history_refills is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPATIENTPERSONALINFO: {
                if ("layout/fragment_patient_personal_info_0".equals(tag)) {
                    return new PatientInfoBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_patient_personal_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPATIENTREFILLHISTORY: {
                if (!"layout/fragment_patient_refill_history_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_patient_refill_history is invalid. Received: " + tag);
                }
                // Three slots. The tab layout at 1 and the pager at 2 are read, but the
                // constructor is called with only view.
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, PatientRefillHistoryBinding.sViewsWithIds);
                TabLayout tabLayout = (TabLayout) bindings[1];
                ViewPager2 viewPager = (ViewPager2) bindings[2];
                PatientRefillHistoryBinding binding = new PatientRefillHistoryBinding(0, view, null);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTPDFVIEWER: {
                if ("layout/fragment_pdf_viewer_0".equals(tag)) {
                    return new PdfViewerBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPHONEOTP: {
                if ("layout/fragment_phone_otp_0".equals(tag)) {
                    return new PhoneOtpBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_otp is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRESCRIPTIONANDREFILLLISTING: {
                if (!"layout/fragment_prescription_and_refill_listing_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_prescription_and_refill_listing is invalid. Received: " + tag);
                }
                // Six slots, 0 to 5. The shimmer container is slot 1, the title slot 2 and the
                // recycler slot 3.
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, PrescriptionBaseBinding.sViewsWithIds);
                TextView messageView = (TextView) bindings[5];
                TextView titleView = (TextView) bindings[2];
                View emptyView = (View) bindings[4];
                RecyclerView recyclerView = (RecyclerView) bindings[3];
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[1];
                // The constructor takes only the title and the shimmer layout. Those are also the
                // two fields whose tags are cleared below.
                PrescriptionBaseBinding binding = new PrescriptionBaseBinding(null, view, titleView, shimmerLayout);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleView.setTag(null);
                binding.shimmerLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTPRESCRIPTIONLISTING: {
                if ("layout/fragment_prescription_listing_0".equals(tag)) {
                    return new PrescriptionListBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_prescription_listing is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
                if ("layout/fragment_privacy_policy_0".equals(tag)) {
                    return new PrivacyPolicyBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
                if (!"layout/fragment_product_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
                }
                // Seven slots, 0 to 6. The root at slot 0 is a ScrollView, unlike most cases here
                // where it is a ConstraintLayout, and its cast must match.
                Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ProductDetailBinding.sViewsWithIds);
                TextView headerView = (TextView) bindings[6];
                TextView detailView = (TextView) bindings[3];
                TextView descriptionView = (TextView) bindings[4];
                TextView nameView = (TextView) bindings[1];
                ViewPager2 imagePager = (ViewPager2) bindings[5];
                TextView subtitleView = (TextView) bindings[2];
                // Detail, description, name and subtitle are all TextView, taken from slots 3, 4,
                // 1 and 2. Only the slot numbers keep them in the right constructor positions.
                ProductDetailBinding binding = new ProductDetailBinding(null, view, detailView, descriptionView, nameView, imagePager, subtitleView);
                binding.mDirtyFlags = -1L;
                binding.detailView.setTag(null);
                binding.descriptionView.setTag(null);
                ((ScrollView) bindings[0]).setTag(null);
                binding.nameView.setTag(null);
                binding.subtitleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTPROFILE: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILETUTORIAL: {
                if (!"layout/fragment_profile_tutorial_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_profile_tutorial is invalid. Received: " + tag);
                }
                // Four slots. The header at slot 1 is cast only to View. The video view at slot 3
                // is read, but only the header and the recycler go to the constructor.
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ProfileTutorialBinding.sViewsWithIds);
                View headerView = (View) bindings[1];
                RecyclerView recyclerView = (RecyclerView) bindings[2];
                VideoView videoView = (VideoView) bindings[3];
                ProfileTutorialBinding binding = new ProfileTutorialBinding(null, view, headerView, recyclerView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTREFILCOMPLETEDETAIL: {
                if (!"layout/fragment_refil_complete_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_refil_complete_detail is invalid. Received: " + tag);
                }
                // Three slots. The pager comes from slot 2 and the tab layout from slot 1, and the
                // pager is passed first.
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, RefillCompleteDetailBaseBinding.sViewsWithIds);
                ViewPager2 viewPager = (ViewPager2) bindings[2];
                TabLayout tabLayout = (TabLayout) bindings[1];
                RefillCompleteDetailBaseBinding binding = new RefillCompleteDetailBaseBinding(view, viewPager, tabLayout, null);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTREFILLSDETAIL: {
                if (!"layout/fragment_refills_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_refills_detail is invalid. Received: " + tag);
                }
                // Nine slots, 0 to 8. The root container at slot 0 is passed into the constructor
                // as rootLayout, and slot 1 is a LinearLayout that is cleared directly.
                Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, RefillsDetailBinding.sViewsWithIds);
                View headerView = (View) bindings[3];
                TextView messageView = (TextView) bindings[7];
                TextView titleView = (TextView) bindings[2];
                View emptyView = (View) bindings[6];
                Group emptyGroup = (Group) bindings[8];
                RecyclerView recyclerView = (RecyclerView) bindings[5];
                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                // The shimmer layout at slot 4 is the last argument, after the root layout from
                // slot 0.
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[4];
                RefillsDetailBinding binding = new RefillsDetailBinding(null, view, headerView, titleView, emptyGroup, recyclerView, rootLayout, shimmerLayout);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[1]).setTag(null);
                binding.titleView.setTag(null);
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTRESCHEDULE: {
                if (!"layout/fragment_reschedule_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_reschedule is invalid. Received: " + tag);
                }
                // 29 slots, 0 to 28, which is the largest count in this class. Slots 21, 22 and 23
                // are includes, which is why the include table is passed along with the id table.
                Object[] bindings = ViewDataBinding.mapBindings(view, 29, RescheduleBinding.sIncludes, RescheduleBinding.sViewsWithIds);
                // The summary include is at slot 23, the last of the three includes, but it is the
                // first argument after view.
                RescheduleSummaryBinding summaryBinding = (RescheduleSummaryBinding) bindings[23];
                CardView detailsCard = (CardView) bindings[1];
                // The date and time slots share the RescheduleSlotBinding type, so a swap would
                // compile. Slot 21 must stay the date slot and slot 22 the time slot.
                RescheduleSlotBinding dateSlotBinding = (RescheduleSlotBinding) bindings[21];
                RescheduleSlotBinding timeSlotBinding = (RescheduleSlotBinding) bindings[22];
                // Most of the remaining fields are TextView. Between them, only the slot numbers
                // and the constructor order keep the mapping right.
                TextView noteView = (TextView) bindings[20];
                TextView addressTitleView = (TextView) bindings[15];
                View bottomDivider = (View) bindings[28];
                View bottomSpace = (View) bindings[27];
                TextView patientTitleView = (TextView) bindings[9];
                TextView patientNameView = (TextView) bindings[10];
                TextView orderTitleView = (TextView) bindings[3];
                TextView orderDateTitleView = (TextView) bindings[6];
                TextView orderDateView = (TextView) bindings[7];
                View divider = (View) bindings[25];
                TextView orderNumberTitleView = (TextView) bindings[4];
                TextView orderNumberView = (TextView) bindings[5];
                TextView deliveryView = (TextView) bindings[8];
                NestedScrollView scrollView = (NestedScrollView) bindings[24];
                TextView addressView = (TextView) bindings[16];
                TextView doctorTitleView = (TextView) bindings[13];
                TextView doctorNameView = (TextView) bindings[14];
                TextView paymentTitleView = (TextView) bindings[18];
                TextView paymentView = (TextView) bindings[19];
                TextView addressDetailView = (TextView) bindings[17];
                TextView confirmView = (TextView) bindings[26];
                TextView prescriptionNumberView = (TextView) bindings[12];
                TextView prescriptionTitleView = (TextView) bindings[11];
                // There are 22 arguments after view, in the constructor's order rather than slot
                // order. For example, the note from slot 20 comes before the address title from
                // slot 15. Adding or removing a parameter means checking every position that
                // follows it.
                RescheduleBinding binding = new RescheduleBinding(null, view, summaryBinding, detailsCard, dateSlotBinding, timeSlotBinding, noteView, addressTitleView, patientTitleView, patientNameView, orderTitleView, orderDateTitleView,
                        orderDateView, orderNumberTitleView, orderNumberView, deliveryView, addressView, doctorTitleView, doctorNameView, paymentTitleView, paymentView, addressDetailView, prescriptionNumberView,
                        prescriptionTitleView);
                binding.mDirtyFlags = -1L;
                // Each of the three includes is linked to this binding separately and only when
                // its slot is not null.
                ViewDataBinding summary = binding.summaryBinding;
                if (summary != null) {
                    summary.containingBinding = binding;
                }
                // The details card is cleared between the include links. Tag clears and include
                // links touch different objects, so how they are interleaved does not matter.
                binding.detailsCard.setTag(null);
                ViewDataBinding dateSlot = binding.dateSlotBinding;
                if (dateSlot != null) {
                    dateSlot.containingBinding = binding;
                }
                ViewDataBinding timeSlot = binding.timeSlotBinding;
                if (timeSlot != null) {
                    timeSlot.containingBinding = binding;
                }
                binding.noteView.setTag(null);
                binding.addressTitleView.setTag(null);
                binding.patientTitleView.setTag(null);
                binding.patientNameView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((ConstraintLayout) bindings[2]).setTag(null);
                // Slots 0 and 2 are two ConstraintLayouts with no field. They are cleared through
                // direct casts just above this line.
                binding.orderTitleView.setTag(null);
                binding.orderDateTitleView.setTag(null);
                binding.orderDateView.setTag(null);
                binding.orderNumberTitleView.setTag(null);
                binding.orderNumberView.setTag(null);
                binding.deliveryView.setTag(null);
                binding.addressView.setTag(null);
                binding.doctorTitleView.setTag(null);
                binding.doctorNameView.setTag(null);
                binding.paymentTitleView.setTag(null);
                binding.paymentView.setTag(null);
                binding.addressDetailView.setTag(null);
                binding.prescriptionNumberView.setTag(null);
                // This is the last field clear. It must stay before setRootTag so that no clear
                // can undo what that call attaches.
                binding.prescriptionTitleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTRESETPASSWORD: {
                if ("layout/fragment_reset_password_0".equals(tag)) {
                    return new ResetPasswordBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRETRYTRANSACTION: {
                if (!"layout/fragment_retry_transaction_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_retry_transaction is invalid. Received: " + tag);
                }
                // Five slots. The message is at 2, the title at 1 and the retry button at 3, and
                // the constructor takes them in that order.
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, PaymentFailureBinding.sViewsWithIds);
                // The message and title are both AppCompatTextView, so slot 2 must go first and
                // slot 1 second.
                AppCompatTextView messageView = (AppCompatTextView) bindings[2];
                AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                AppCompatButton retryButton = (AppCompatButton) bindings[3];
                LottieAnimationView animationView = (LottieAnimationView) bindings[4];
                PaymentFailureBinding binding = new PaymentFailureBinding(null, view, messageView, titleView, retryButton);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.messageView.setTag(null);
                binding.titleView.setTag(null);
                binding.retryButton.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSIGNIN: {
                if ("layout/fragment_signin_0".equals(tag)) {
                    return new LoginBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSIGNUP: {
                if ("layout/fragment_signup_0".equals(tag)) {
                    return new SignupFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSIGNUPCOMPLETED: {
                if ("layout/fragment_signup_completed_0".equals(tag)) {
                    return new SignupCompletedBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_signup_completed is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUCCESSMESSAGE: {
                if ("layout/fragment_success_message_0".equals(tag)) {
                    return new SuccessBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_success_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUPPORT: {
                if (!"layout/fragment_support_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
                }
                Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, RefillListBinding.sViewsWithIds);
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                RefillListBinding binding = new RefillListBinding(null, view, recyclerView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_FRAGMENTTUTORIAL: {
                if ("layout/fragment_tutorial_0".equals(tag)) {
                    return new TutorialBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUAEPASSCONFIRMATION: {
                if ("layout/fragment_uae_pass_confirmation_0".equals(tag)) {
                    return new LinkBelmeTraConfirmationBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_uae_pass_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUAEPASSSIGNIN: {
                if ("layout/fragment_uae_pass_signin_0".equals(tag)) {
                    return new LoginBelmeTraLinkBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_uae_pass_signin is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUAEPASSSIGNUP: {
                if ("layout/fragment_uae_pass_signup_0".equals(tag)) {
                    return new RegisterBelmeTraBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_uae_pass_signup is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUPLOADPRESCRIPTION: {
                if ("layout/fragment_upload_prescription_0".equals(tag)) {
                    return new UploadPrescriptionBinding3(view);
                }
                throw new IllegalArgumentException("The tag for fragment_upload_prescription is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUPLOADSELFPATIENTDETAIL: {
                if ("layout/fragment_upload_self_patient_detail_0".equals(tag)) {
                    return new UploadSelfPatientDetailBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_upload_self_patient_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FULLSCREENIMGDLG: {
                if (!"layout/full_screen_img_dlg_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for full_screen_img_dlg is invalid. Received: " + tag);
                }
                // Three slots. The close view at 2 and the image view at 1 are both
                // ShapeableImageView, so their order in the constructor call is not checked by the
                // compiler.
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ImagePreviewBinding.sViewsWithIds);
                ShapeableImageView closeView = (ShapeableImageView) bindings[2];
                ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                ImagePreviewBinding binding = new ImagePreviewBinding(null, view, closeView, imageView);
                binding.mDirtyFlags = -1L;
                // Only the image view and slot 0 have their tags cleared. The close view keeps its
                // tag.
                binding.imageView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_GENERALSUCCESSBOTTOMSHEET: {
                if (!"layout/general_success_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for general_success_bottom_sheet is invalid. Received: " + tag);
                }
                // Five slots. The divider is at 1, the animation at 2, the title at 3 and the
                // message at 4. The constructor takes the divider, title and message.
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ShimmerLoadingBinding.sViewsWithIds);
                View divider = (View) bindings[1];
                TextView titleView = (TextView) bindings[3];
                TextView messageView = (TextView) bindings[4];
                LottieAnimationView animationView = (LottieAnimationView) bindings[2];
                ShimmerLoadingBinding binding = new ShimmerLoadingBinding(view, divider, titleView, messageView, null);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_ITADVERTISMENT: {
                if (!"layout/it_advertisment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_advertisment is invalid. Received: " + tag);
                }
                // Both tables are null, so only tagged views are collected, in three slots.
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
                ImageView imageView = (ImageView) bindings[2];
                PlayerView playerView = (PlayerView) bindings[1];
                BannerItemBinding binding = new BannerItemBinding(null, view, imageView, playerView);
                binding.mDirtyFlags = -1L;
                binding.imageView.setTag(null);
                ((CardView) bindings[0]).setTag(null);
                binding.playerView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_ITDELETEWARNING: {
                if (!"layout/it_delete_warning_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_delete_warning is invalid. Received: " + tag);
                }
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ProfileBaseBinding.sViewsWithIds);
                AppCompatTextView messageView = (AppCompatTextView) bindings[1];
                View divider = (View) bindings[2];
                ProfileBaseBinding binding = new ProfileBaseBinding(null, view, messageView);
                binding.mDirtyFlags = -1L;
                binding.messageView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_ITDRUGQUANTITY: {
                if (!"layout/it_drug_quantity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_drug_quantity is invalid. Received: " + tag);
                }
                // Four slots. The root container at slot 0 is passed to the constructor as
                // rootLayout and cleared through that field.
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, DrugQuantityBinding.sViewsWithIds);
                AppCompatTextView quantityView = (AppCompatTextView) bindings[2];
                LinearLayout container = (LinearLayout) bindings[3];
                AppCompatImageView iconView = (AppCompatImageView) bindings[1];
                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                // The quantity view from slot 2 comes before the icon from slot 1.
                DrugQuantityBinding binding = new DrugQuantityBinding(null, view, quantityView, iconView, rootLayout);
                binding.mDirtyFlags = -1L;
                binding.quantityView.setTag(null);
                binding.iconView.setTag(null);
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_ITFAQQUESTIONS: {
                if (!"layout/it_faq_questions_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_faq_questions is invalid. Received: " + tag);
                }
                // Six slots. The root container at slot 0 is again passed in as rootLayout, and
                // the header at slot 1 is cast only to View.
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, FaqItemBindingImpl.sViewsWithIds);
                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                View divider = (View) bindings[5];
                TextView questionView = (TextView) bindings[3];
                TextView answerView = (TextView) bindings[4];
                View headerView = (View) bindings[1];
                ImageView arrowView = (ImageView) bindings[2];
                // The constructor takes header, arrow, question, answer and root, which is slots
                // 1, 2, 3, 4 and 0. The question and answer are both TextView.
                FaqItemBindingImpl binding = new FaqItemBindingImpl(view, headerView, arrowView, questionView, answerView, rootLayout, null);
                binding.mDirtyFlags = -1L;
                // Every field passed to the constructor has its tag cleared. The divider at slot 5
                // is read separately and not cleared.
                binding.headerView.setTag(null);
                binding.arrowView.setTag(null);
                binding.questionView.setTag(null);
                binding.answerView.setTag(null);
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_ITFAQS: {
                if (!"layout/it_faqs_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_faqs is invalid. Received: " + tag);
                }
                // Three slots: the title at 1 and the recycler at 2.
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, FaqsBinding.sViewsWithIds);
                TextView titleView = (TextView) bindings[1];
                RecyclerView recyclerView = (RecyclerView) bindings[2];
                FaqsBinding binding = new FaqsBinding(null, view, titleView, recyclerView);
                binding.mDirtyFlags = -1L;
                binding.titleView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_ITFAQSHEADING: {
                if ("layout/it_faqs_heading_0".equals(tag)) {
                    return new FaqsHeadingBinding(view);
                }
                throw new IllegalArgumentException("The tag for it_faqs_heading is invalid. Received: " + tag);
            }
            case  LAYOUT_ITHOMEORDERDRUG: {
                if ("layout/it_home_order_drug_0".equals(tag)) {
                    return new MitaBexItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for it_home_order_drug is invalid. Received: " + tag);
            }
            case  LAYOUT_ITHOMEORDERDRUGEXPIRE: {
                if ("layout/it_home_order_drug_expire_0".equals(tag)) {
                    return new MedicationItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for it_home_order_drug_expire is invalid. Received: " + tag);
            }
            case  LAYOUT_ITHOMEPROFILE: {
                if (!"layout/it_home_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_home_profile is invalid. Received: " + tag);
                }
                // Nine slots, 0 to 8. The name, progress label, action, detail and subtitle are
                // all TextView, so their positions are kept only by the slot numbers.
                Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, HomeProfileBinding.sViewsWithIds);
                TextView nameView = (TextView) bindings[2];
                TextView progressLabelView = (TextView) bindings[6];
                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[5];
                ShapeableImageView avatarView = (ShapeableImageView) bindings[1];
                View divider = (View) bindings[7];
                TextView actionView = (TextView) bindings[8];
                TextView detailView = (TextView) bindings[4];
                TextView subtitleView = (TextView) bindings[3];
                // The constructor takes name, progress label, progress indicator, avatar, action,
                // detail and subtitle. That is slots 2, 6, 5, 1, 8, 4 and 3.
                HomeProfileBinding binding = new HomeProfileBinding(null, view, nameView, progressLabelView, progressIndicator, avatarView, actionView, detailView, subtitleView);
                binding.mDirtyFlags = -1L;
                binding.nameView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The action view at slot 8 is passed in but does not have its tag cleared. The
                // other five passed views do.
                binding.progressLabelView.setTag(null);
                binding.progressIndicator.setTag(null);
                binding.avatarView.setTag(null);
                binding.detailView.setTag(null);
                binding.subtitleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_ITLIVETRACKINGDETAIL: {
                if (!"layout/it_live_tracking_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_live_tracking_detail is invalid. Received: " + tag);
                }
                // Six slots. The title, time, status and description are all AppCompatTextView, at
                // slots 1, 4, 3 and 2.
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, LiveTrackingDetailBinding.sViewsWithIds);
                AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                AppCompatTextView timeView = (AppCompatTextView) bindings[4];
                View divider = (View) bindings[5];
                AppCompatTextView statusView = (AppCompatTextView) bindings[3];
                AppCompatTextView descriptionView = (AppCompatTextView) bindings[2];
                LiveTrackingDetailBinding binding = new LiveTrackingDetailBinding(null, view, titleView, timeView, statusView, descriptionView);
                binding.mDirtyFlags = -1L;
                binding.titleView.setTag(null);
                binding.timeView.setTag(null);
                ((CardView) bindings[0]).setTag(null);
                binding.statusView.setTag(null);
                binding.descriptionView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case  LAYOUT_ITMEDICINEDETAILPATIENT: {
                if ("layout/it_medicine_detail_patient_0".equals(tag)) {
                    return new MedicationDetailsBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for it_medicine_detail_patient is invalid. Received: " + tag);
            }
            case  LAYOUT_ITMEDICINEIMAGES: {
                if ("layout/it_medicine_images_0".equals(tag)) {
                    return new ImageGridBinding(view);
                }
                throw new IllegalArgumentException("The tag for it_medicine_images is invalid. Received: " + tag);
            }
            case  LAYOUT_ITNOTIFICATION: {
                if ("layout/it_notification_0".equals(tag)) {
                    return new NotificationItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for it_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ITNOTIFICATIONCATAGORY: {
                if ("layout/it_notification_catagory_0".equals(tag)) {
                    return new NotificationsBaseBinding2(view);
                }
                throw new IllegalArgumentException("The tag for it_notification_catagory is invalid. Received: " + tag);
            }
            case  LAYOUT_ITORDER: {
                if (!"layout/it_order_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_order is invalid. Received: " + tag);
                }
                // Nine slots, 0 to 8. Seven TextViews are passed, plus the status card at slot 2
                // which is only read. Only slot 0 has its tag cleared here.
                Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, OrderStatusBinding.sViewsWithIds);
                TextView dateView = (TextView) bindings[5];
                CardView statusCard = (CardView) bindings[2];
                TextView priceView = (TextView) bindings[8];
                TextView dateTitleView = (TextView) bindings[4];
                TextView statusView = (TextView) bindings[3];
                TextView priceTitleView = (TextView) bindings[7];
                TextView itemsView = (TextView) bindings[6];
                TextView titleView = (TextView) bindings[1];
                // The constructor takes date, price, date title, status, price title, items and
                // title, which is slots 5, 8, 4, 3, 7, 6 and 1. All seven are TextView.
                OrderStatusBinding binding = new OrderStatusBinding(null, view, dateView, priceView, dateTitleView, statusView, priceTitleView, itemsView, titleView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
        }
        // This is reached only for an id outside 51 to 100.
        return null;
    }

    /**
     * Returns a one-element list holding the base adapters mapper from the data binding library,
     * so that lookups can also consult that mapper.
     */
    @Override
    public final List collectDependencies() {
        // The capacity of 1 matches the single add below.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binds one inflated view for the given layoutId. An id missing from layoutIds returns null. A
     * mapped id whose view has no tag throws RuntimeException. A tag that does not match the
     * layout's expected text throws IllegalArgumentException from the case that handles it.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. The > 0 test relies on this and
        // on the constants starting at 1.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once from the root view and passed to the group method. The case
            // bodies compare against this value and never re-read it.
            final Object tag = view.getTag();
            // A null tag is rejected here, before dispatch, so the cases below only ever compare
            // against a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Groups are 50 wide. For example, 1 → 0, 50 → 0, 51 → 1, 100 → 1, 101 → 2, 150 → 2,
            // 151 → 3 and 165 → 3.
            int lookUpId = ( localizedLayoutId - 1) / 50;
            switch(lookUpId) {
                case 0: {
                    return bindGroupOne(localizedLayoutId, view, tag);
                }
                case 1: {
                    return bindGroupTwo(localizedLayoutId, view, tag);
                }
                // Group 2 covers constants 101 to 150. Its cases are written inline rather than in
                // a separate method.
                case 2: {
                    switch(localizedLayoutId) {
                        // Like the other short cases, this one only checks the tag text before
                        // handing the view to the constructor. The "successuflly" spelling must
                        // match the tag exactly.
                        case LAYOUT_ITORDERPLACEDSUCCESSULLY: {
                            if ("layout/it_order_placed_successuflly_0".equals(tag)) {
                                return new OrderPlacedSuccessBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_order_placed_successuflly is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITORDERSTATUS: {
                            if ("layout/it_order_status_0".equals(tag)) {
                                return new OrderStatusBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for it_order_status is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITORDERSTATUSBOTTOMSHEET: {
                            if ("layout/it_order_status_bottom_sheet_0".equals(tag)) {
                                return new OrderStatusBottomSheetBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_order_status_bottom_sheet is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITORDERSTATUSFILTER: {
                            if ("layout/it_order_status_filter_0".equals(tag)) {
                                return new OrderStatusFilterBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_order_status_filter is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITOUTOFSTACKMEDICATION: {
                            if ("layout/it_out_of_stack_medication_0".equals(tag)) {
                                return new MedicineItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_out_of_stack_medication is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITPATIENTDETAIL: {
                            if ("layout/it_patient_detail_0".equals(tag)) {
                                return new PatientDetailsBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_patient_detail is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITPATIENTLIST: {
                            if ("layout/it_patient_list_0".equals(tag)) {
                                return new ButtonTextBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_patient_list is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITPRESCRIPTION: {
                            if ("layout/it_prescription_0".equals(tag)) {
                                return new PrescriptionItemBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for it_prescription is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITPRESCRIPTIONPATIENTFILTER: {
                            if ("layout/it_prescription_patient_filter_0".equals(tag)) {
                                return new PatientFilterItemBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for it_prescription_patient_filter is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITPRESCRIPTIONPRESCRIBERFILTER: {
                            if ("layout/it_prescription_prescriber_filter_0".equals(tag)) {
                                return new FilterPrescriberItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_prescription_prescriber_filter is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITPRESCRIPTONORDERSTATUSFILTER: {
                            if ("layout/it_prescripton_order_status_filter_0".equals(tag)) {
                                return new RefillFilterItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_prescripton_order_status_filter is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITPROFILELANAUGESELECTION: {
                            if ("layout/it_profile_lanauge_selection_0".equals(tag)) {
                                return new ProfileRadioBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_profile_lanauge_selection is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITPROFILEPRIMARYOPTIONS: {
                            if ("layout/it_profile_primary_options_0".equals(tag)) {
                                return new ProfileHeaderBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_profile_primary_options is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITPROFILESECONDARYOPTIONS: {
                            if ("layout/it_profile_secondary_options_0".equals(tag)) {
                                return new ProfileCardBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_profile_secondary_options is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITQUICKACTION: {
                            if (!"layout/it_quick_action_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for it_quick_action is invalid. Received: " + tag);
                            }
                            // Three slots. The icon at slot 1 is cast only to View. The
                            // constructor is called with only view.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, QuickActionBinding.sViewsWithIds);
                            View iconView = (View) bindings[1];
                            TextView titleView = (TextView) bindings[2];
                            QuickActionBinding binding = new QuickActionBinding(0, view, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITREFILLSCOUNTINFORMATION: {
                            if ("layout/it_refills_count_information_0".equals(tag)) {
                                return new HomeCountBaseBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_refills_count_information is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITREFILLSHISTORY: {
                            if ("layout/it_refills_history_0".equals(tag)) {
                                return new RefillHistoryItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_refills_history is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITREJECTREASON: {
                            if ("layout/it_reject_reason_0".equals(tag)) {
                                return new RejectReasonItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_reject_reason is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITSHOWMEDICATIONIMAGE: {
                            if (!"layout/it_show_medication_image_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for it_show_medication_image is invalid. Received: " + tag);
                            }
                            // Three slots. The root at slot 0 is a RelativeLayout, and that cast
                            // must change if the layout's root type changes.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ShowMedicationImageBinding.sViewsWithIds);
                            ImageButton closeButton = (ImageButton) bindings[2];
                            PhotoView photoView = (PhotoView) bindings[1];
                            ShowMedicationImageBinding binding = new ShowMedicationImageBinding(0, view, null);
                            binding.mDirtyFlags = -1L;
                            ((RelativeLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITSPACEPROFILEOPTIONS: {
                            if (!"layout/it_space_profile_options_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for it_space_profile_options is invalid. Received: " + tag);
                            }
                            // Two slots: the root and a single View at slot 1.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, SpaceProfileOptionsBinding.sViewsWithIds);
                            View spaceView = (View) bindings[1];
                            SpaceProfileOptionsBinding binding = new SpaceProfileOptionsBinding(0, view, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITSPINNERRELATION: {
                            if (!"layout/it_spinner_relation_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for it_spinner_relation is invalid. Received: " + tag);
                            }
                            // Two slots: the root and the relation text at slot 1.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, SpinnerRelationBinding.sViewsWithIds);
                            TextView relationView = (TextView) bindings[1];
                            SpinnerRelationBinding binding = new SpinnerRelationBinding(0, view, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITSUPPORT: {
                            if ("layout/it_support_0".equals(tag)) {
                                return new SupportItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_support is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITTUTORIAL: {
                            if ("layout/it_tutorial_0".equals(tag)) {
                                return new ProfileTutorialBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for it_tutorial is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITTUTORIALCATAGORY: {
                            if ("layout/it_tutorial_catagory_0".equals(tag)) {
                                return new TutorialCategoryBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_tutorial_catagory is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITWARNINGVIEW: {
                            if (!"layout/it_warning_view_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for it_warning_view is invalid. Received: " + tag);
                            }
                            // Three slots: the title at 1 and the message at 2.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, WarningViewBinding.sViewsWithIds);
                            TextView titleView = (TextView) bindings[1];
                            TextView messageView = (TextView) bindings[2];
                            WarningViewBinding binding = new WarningViewBinding(0, view, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITWELCOME: {
                            if (!"layout/it_welcome_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for it_welcome is invalid. Received: " + tag);
                            }
                            // Five slots. The container at slot 2 is a LinearLayoutCompat that is
                            // read here but not passed to the constructor.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, WelcomeBinding.sViewsWithIds);
                            TextView messageView = (TextView) bindings[4];
                            LinearLayoutCompat container = (LinearLayoutCompat) bindings[2];
                            ImageView imageView = (ImageView) bindings[1];
                            TextView titleView = (TextView) bindings[3];
                            // The message from slot 4 is passed first, then the image from slot 1
                            // and the title from slot 3.
                            WelcomeBinding binding = new WelcomeBinding(null, view, messageView, imageView, titleView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMADDPRESCRIPTION: {
                            if ("layout/item_add_prescription_0".equals(tag)) {
                                return new UploadPrescriptionFileBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_add_prescription is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITEMADDRESS: {
                            if (!"layout/item_address_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
                            }
                            // Six slots. The edit, delete and icon views are all
                            // AppCompatImageView, at slots 4, 5 and 1, so a mix-up between them
                            // would compile.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, AddressItemBindingImpl.sViewsWithIds);
                            AppCompatTextView titleView = (AppCompatTextView) bindings[2];
                            AppCompatImageView editView = (AppCompatImageView) bindings[4];
                            AppCompatImageView deleteView = (AppCompatImageView) bindings[5];
                            AppCompatImageView iconView = (AppCompatImageView) bindings[1];
                            AppCompatTextView addressView = (AppCompatTextView) bindings[3];
                            // The constructor takes title, edit, delete, icon and address, which
                            // is slots 2, 4, 5, 1 and 3.
                            AddressItemBindingImpl binding = new AddressItemBindingImpl(null, view, titleView, editView, deleteView, iconView, addressView);
                            binding.mDirtyFlags = -1L;
                            // The title, icon and address have their tags cleared, along with the
                            // root at slot 0. The edit and delete views keep theirs.
                            binding.titleView.setTag(null);
                            ((CardView) bindings[0]).setTag(null);
                            binding.iconView.setTag(null);
                            binding.addressView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMADDRESSTYPE: {
                            if ("layout/item_address_type_0".equals(tag)) {
                                return new AddressItemBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for item_address_type is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITEMBOTTOMDATETIME: {
                            if ("layout/item_bottom_date_time_0".equals(tag)) {
                                return new PickTimeSlotItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_bottom_date_time is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITEMBOTTOMSHEETADDRESS: {
                            if ("layout/item_bottom_sheet_address_0".equals(tag)) {
                                return new AddressItemBinding3(view);
                            }
                            throw new IllegalArgumentException("The tag for item_bottom_sheet_address is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITEMBOTTOMSHEETPATIENT: {
                            if ("layout/item_bottom_sheet_patient_0".equals(tag)) {
                                return new DependentPatientItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_bottom_sheet_patient is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITEMCITY: {
                            if ("layout/item_city_0".equals(tag)) {
                                return new CityItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITEMNORMALLIST: {
                            if ("layout/item_normal_list_0".equals(tag)) {
                                return new BottomSheetItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_normal_list is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITEMREFILL: {
                            if (!"layout/item_refill_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for item_refill is invalid. Received: " + tag);
                            }
                            // Thirteen slots, 0 to 12. Ten of the fields are TextView, so only
                            // these slot numbers keep them apart.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, RefillOrderBinding.sViewsWithIds);
                            View divider = (View) bindings[10];
                            TextView dateLabelView = (TextView) bindings[4];
                            TextView dateView = (TextView) bindings[5];
                            TextView statusView = (TextView) bindings[11];
                            View bottomDivider = (View) bindings[12];
                            TextView titleView = (TextView) bindings[1];
                            TextView nameView = (TextView) bindings[2];
                            TextView quantityLabelView = (TextView) bindings[8];
                            TextView quantityView = (TextView) bindings[9];
                            TextView doctorView = (TextView) bindings[3];
                            TextView refillsView = (TextView) bindings[7];
                            TextView refillsLabelView = (TextView) bindings[6];
                            // The constructor takes date label, date, status, title, name,
                            // quantity label, quantity, doctor, refills and refills label. That is
                            // slots 4, 5, 11, 1, 2, 8, 9, 3, 7 and 6.
                            RefillOrderBinding binding = new RefillOrderBinding(null, view, dateLabelView, dateView, statusView, titleView, nameView, quantityLabelView, quantityView, doctorView,
                                    refillsView, refillsLabelView);
                            binding.mDirtyFlags = -1L;
                            // Every passed view except status has its tag cleared here, together
                            // with the CardView root.
                            binding.dateLabelView.setTag(null);
                            binding.dateView.setTag(null);
                            ((CardView) bindings[0]).setTag(null);
                            binding.titleView.setTag(null);
                            binding.nameView.setTag(null);
                            binding.quantityLabelView.setTag(null);
                            binding.quantityView.setTag(null);
                            binding.doctorView.setTag(null);
                            binding.refillsView.setTag(null);
                            binding.refillsLabelView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMSELECTEDDATEFORDELIVERY: {
                            if (!"layout/item_selected_date_for_delivery_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for item_selected_date_for_delivery is invalid. Received: " + tag);
                            }
                            // Six slots. The date, change, day and time views are all
                            // AppCompatTextView, at slots 1, 5, 2 and 4.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SelectedDateBinding.sViewsWithIds);
                            AppCompatTextView dateView = (AppCompatTextView) bindings[1];
                            AppCompatTextView changeView = (AppCompatTextView) bindings[5];
                            View divider = (View) bindings[3];
                            AppCompatTextView dayView = (AppCompatTextView) bindings[2];
                            AppCompatTextView timeView = (AppCompatTextView) bindings[4];
                            SelectedDateBinding binding = new SelectedDateBinding(null, view, dateView, changeView, dayView, timeView);
                            binding.mDirtyFlags = -1L;
                            // Only the date and day views have their tags cleared, together with
                            // slot 0.
                            binding.dateView.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.dayView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_LAPSEDMEDICATIONDLG: {
                            if (!"layout/lapsed_medication_dlg_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for lapsed_medication_dlg is invalid. Received: " + tag);
                            }
                            // Six slots. The two buttons at slots 4 and 5 share a type, so the
                            // first button must stay slot 4 and the second slot 5.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, LapsedMedicationBinding.sViewsWithIds);
                            AppCompatButton firstButton = (AppCompatButton) bindings[4];
                            AppCompatButton secondButton = (AppCompatButton) bindings[5];
                            TextView titleView = (TextView) bindings[1];
                            TextView messageView = (TextView) bindings[3];
                            View divider = (View) bindings[2];
                            // The constructor takes both buttons, then the title from slot 1 and
                            // the message from slot 3.
                            LapsedMedicationBinding binding = new LapsedMedicationBinding(null, view, firstButton, secondButton, titleView, messageView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.titleView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_LAYOUTCONFRIMORDER: {
                            if (!"layout/layout_confrim_order_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for layout_confrim_order is invalid. Received: " + tag);
                            }
                            // Seven slots, 0 to 6. All six child views are read, but the
                            // constructor is called with only view.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ConfirmOrderBinding.sViewsWithIds);
                            TextView messageView = (TextView) bindings[2];
                            TextView titleView = (TextView) bindings[1];
                            View divider = (View) bindings[3];
                            AppCompatButton confirmButton = (AppCompatButton) bindings[6];
                            TextView priceTitleView = (TextView) bindings[4];
                            TextView priceView = (TextView) bindings[5];
                            ConfirmOrderBinding binding = new ConfirmOrderBinding(0, view, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_LAYOUTCONFRIMRESCHEDULE: {
                            if (!"layout/layout_confrim_reschedule_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for layout_confrim_reschedule is invalid. Received: " + tag);
                            }
                            // Five slots. The message at 2 is passed before the title at 1, and
                            // both are TextView.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ConfirmRescheduleBinding.sViewsWithIds);
                            TextView messageView = (TextView) bindings[2];
                            TextView titleView = (TextView) bindings[1];
                            View divider = (View) bindings[3];
                            AppCompatButton confirmButton = (AppCompatButton) bindings[4];
                            ConfirmRescheduleBinding binding = new ConfirmRescheduleBinding(view, messageView, titleView, confirmButton, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_LAYOUTDATEANDTIMESLOT: {
                            if ("layout/layout_date_and_time_slot_0".equals(tag)) {
                                return new DateTimeSlotBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for layout_date_and_time_slot is invalid. Received: " + tag);
                        }
                        case LAYOUT_LAYOUTPATIENTINFO: {
                            if ("layout/layout_patient_info_0".equals(tag)) {
                                return new LayoutPatientInfoBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for layout_patient_info is invalid. Received: " + tag);
                        }
                        case LAYOUT_LAYOUTPAYMENTMODE: {
                            if ("layout/layout_payment_mode_0".equals(tag)) {
                                return new LayoutPaymentModeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for layout_payment_mode is invalid. Received: " + tag);
                        }
                        case LAYOUT_LOADERDIALOG: {
                            if (!"layout/loader_dialog_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for loader_dialog is invalid. Received: " + tag);
                            }
                            // Two slots: the root and the animation view at slot 1.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, LoaderDialogBinding.sViewsWithIds);
                            LottieAnimationView animationView = (LottieAnimationView) bindings[1];
                            LoaderDialogBinding binding = new LoaderDialogBinding(0, view, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_LOGOUTDG: {
                            if (!"layout/logout_dg_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for logout_dg is invalid. Received: " + tag);
                            }
                            // Five slots. The confirm and cancel buttons at slots 2 and 3 share a
                            // type, so their order is kept only by these indices.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, LogoutDialogBinding.sViewsWithIds);
                            AppCompatButton confirmButton = (AppCompatButton) bindings[2];
                            AppCompatButton cancelButton = (AppCompatButton) bindings[3];
                            TextView messageView = (TextView) bindings[1];
                            ImageView iconView = (ImageView) bindings[4];
                            LogoutDialogBinding binding = new LogoutDialogBinding(null, view, confirmButton, cancelButton, messageView);
                            binding.mDirtyFlags = -1L;
                            binding.confirmButton.setTag(null);
                            binding.cancelButton.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.messageView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_NOSERVICEAREADLG: {
                            if (!"layout/no_service_area_dlg_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for no_service_area_dlg is invalid. Received: " + tag);
                            }
                            // Five slots. The button is at 2 and the message at 1, and the
                            // constructor takes the message before the button.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, NoServiceAreaDialogBinding.sViewsWithIds);
                            AppCompatButton button = (AppCompatButton) bindings[2];
                            TextView messageView = (TextView) bindings[1];
                            TextView titleView = (TextView) bindings[4];
                            View divider = (View) bindings[3];
                            NoServiceAreaDialogBinding binding = new NoServiceAreaDialogBinding(view, messageView, button, null);
                            binding.mDirtyFlags = -1L;
                            binding.button.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.messageView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ONREJECTMEDICATIONDLG: {
                            if (!"layout/on_reject_medication_dlg_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for on_reject_medication_dlg is invalid. Received: " + tag);
                            }
                            // Four slots. The button is at 1 and the message at 3, and the message
                            // is passed first.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, RejectMedicationBinding.sViewsWithIds);
                            AppCompatButton button = (AppCompatButton) bindings[1];
                            TextView messageView = (TextView) bindings[3];
                            View divider = (View) bindings[2];
                            RejectMedicationBinding binding = new RejectMedicationBinding(view, messageView, button, null);
                            binding.mDirtyFlags = -1L;
                            binding.button.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_PHONEEMAILCONFIRMATIONDLG: {
                            if ("layout/phone_email_confirmation_dlg_0".equals(tag)) {
                                return new PhoneEmailConfirmationBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for phone_email_confirmation_dlg is invalid. Received: " + tag);
                        }
                        case LAYOUT_PHONEEMAILSUCCSSBOTTOMSHEET: {
                            if (!"layout/phone_email_succss_bottom_sheet_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for phone_email_succss_bottom_sheet is invalid. Received: " + tag);
                            }
                            // Five slots. The title and message at 1 and 2 are both TextView and
                            // are passed after the divider from slot 3.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, PhoneEmailSuccessBinding.sViewsWithIds);
                            View divider = (View) bindings[3];
                            TextView titleView = (TextView) bindings[1];
                            TextView messageView = (TextView) bindings[2];
                            LottieAnimationView animationView = (LottieAnimationView) bindings[4];
                            PhoneEmailSuccessBinding binding = new PhoneEmailSuccessBinding(view, divider, titleView, messageView, null);
                            binding.mDirtyFlags = -1L;
                            binding.titleView.setTag(null);
                            binding.messageView.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_REFILITEM: {
                            if ("layout/refil_item_0".equals(tag)) {
                                return new RefillItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for refil_item is invalid. Received: " + tag);
                        }
                        case LAYOUT_REFILLPATIENTANDDOCTORITEM: {
                            if ("layout/refill_patient_and_doctor_item_0".equals(tag)) {
                                return new RefillPatientDoctorItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for refill_patient_and_doctor_item is invalid. Received: " + tag);
                        }
                    }
                    // This is reached only if a constant from 101 to 150 has no case above.
                    // Control then drops to the final null return instead of throwing.
                    break;
                }
                // Group 3 covers constants 151 to 165, the last range in use.
                case 3: {
                    switch(localizedLayoutId) {
                        case LAYOUT_REJECTIONREASONDLG: {
                            if (!"layout/rejection_reason_dlg_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for rejection_reason_dlg is invalid. Received: " + tag);
                            }
                            // Five slots. The message is at 1 and the title at 4. Both are
                            // TextView, and the message is passed first.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, RejectionReasonBinding.sViewsWithIds);
                            AppCompatButton button = (AppCompatButton) bindings[2];
                            TextView messageView = (TextView) bindings[1];
                            TextView titleView = (TextView) bindings[4];
                            View divider = (View) bindings[3];
                            RejectionReasonBinding binding = new RejectionReasonBinding(view, messageView, titleView, button, null);
                            binding.mDirtyFlags = -1L;
                            binding.button.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.messageView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_SELECTEIDBOTTOMSHEET: {
                            if ("layout/select_eid_bottom_sheet_0".equals(tag)) {
                                return new SelectEidBottomSheetBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for select_eid_bottom_sheet is invalid. Received: " + tag);
                        }
                        case LAYOUT_SHIMMERITPATIENTLIST: {
                            if (!"layout/shimmer_it_patient_list_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for shimmer_it_patient_list is invalid. Received: " + tag);
                            }
                            // Five slots. The avatar at slot 1 is cast only to View, and the
                            // constructor is called with only view.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ShimmerItemPatientListBinding.sViewsWithIds);
                            View divider = (View) bindings[4];
                            TextView nameView = (TextView) bindings[2];
                            View avatarView = (View) bindings[1];
                            TextView detailView = (TextView) bindings[3];
                            ShimmerItemPatientListBinding binding = new ShimmerItemPatientListBinding(0, view, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_SWITCHLANGUAGEBOTTOMSHEET: {
                            if (!"layout/switch_language_bottom_sheet_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for switch_language_bottom_sheet is invalid. Received: " + tag);
                            }
                            // Eight slots, 0 to 7. Each language option has a flag image and a
                            // text view, and each of those pairs shares a type across the two
                            // options. The slot numbers are what keep the first and second options
                            // apart.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SwitchLanguageBinding.sViewsWithIds);
                            AppCompatImageView secondFlagView = (AppCompatImageView) bindings[2];
                            AppCompatTextView secondLanguageView = (AppCompatTextView) bindings[7];
                            View divider = (View) bindings[4];
                            AppCompatImageView firstFlagView = (AppCompatImageView) bindings[1];
                            AppCompatTextView firstLanguageView = (AppCompatTextView) bindings[6];
                            AppCompatTextView titleView = (AppCompatTextView) bindings[5];
                            View handleView = (View) bindings[3];
                            // The second option (slots 2 and 7) is passed before the first (slots
                            // 1 and 6). Reordering to match the slot numbers would compile but
                            // would swap the two options.
                            SwitchLanguageBinding binding = new SwitchLanguageBinding(null, view, secondFlagView, secondLanguageView, divider, firstFlagView, firstLanguageView);
                            binding.mDirtyFlags = -1L;
                            binding.secondFlagView.setTag(null);
                            binding.firstFlagView.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_TOPBARBACKANDTITLE: {
                            if ("layout/top_bar_back_and_title_0".equals(tag)) {
                                return new TopBarBackBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for top_bar_back_and_title is invalid. Received: " + tag);
                        }
                        case LAYOUT_TOPBARFILTER: {
                            if ("layout/top_bar_filter_0".equals(tag)) {
                                return new TopBarFilterBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for top_bar_filter is invalid. Received: " + tag);
                        }
                        case LAYOUT_TOPBARHOME: {
                            if ("layout/top_bar_home_0".equals(tag)) {
                                return new TopBarHomeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for top_bar_home is invalid. Received: " + tag);
                        }
                        case LAYOUT_TOPBARSIGNIN: {
                            if (!"layout/top_bar_signin_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for top_bar_signin is invalid. Received: " + tag);
                            }
                            // Four slots. The logo is at 2 and the title at 1, and only the title
                            // is passed to the constructor.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TopBarSignInBinding.sViewsWithIds);
                            AppCompatImageView logoView = (AppCompatImageView) bindings[2];
                            View divider = (View) bindings[3];
                            AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                            TopBarSignInBinding binding = new TopBarSignInBinding(null, view, titleView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.titleView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_TRANSACTIONRETRYDIALOG: {
                            if (!"layout/transaction_retry_dialog_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for transaction_retry_dialog is invalid. Received: " + tag);
                            }
                            // Four slots. The retry button is at 3, the message at 2 and the
                            // divider at 1.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TransactionRetryDialogBinding.sViewsWithIds);
                            AppCompatButton retryButton = (AppCompatButton) bindings[3];
                            TextView messageView = (TextView) bindings[2];
                            View divider = (View) bindings[1];
                            TransactionRetryDialogBinding binding = new TransactionRetryDialogBinding(0, view, null);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_USERALREADYEXISTBOTTOMSHEET: {
                            if (!"layout/user_already_exist_bottom_sheet_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for user_already_exist_bottom_sheet is invalid. Received: " + tag);
                            }
                            // Five slots. The title and message at 1 and 2 are both TextView and
                            // are passed before the button from slot 3.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, UserAlreadyExistBinding.sViewsWithIds);
                            TextView titleView = (TextView) bindings[1];
                            AppCompatButton button = (AppCompatButton) bindings[3];
                            TextView messageView = (TextView) bindings[2];
                            View divider = (View) bindings[4];
                            UserAlreadyExistBinding binding = new UserAlreadyExistBinding(view, titleView, messageView, button, null);
                            binding.mDirtyFlags = -1L;
                            binding.titleView.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.messageView.setTag(null);
                            binding.button.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_VERIFYOPTFORPHONEBOTTOMSHEET: {
                            if ("layout/verify_opt_for_phone_bottom_sheet_0".equals(tag)) {
                                return new VerifyOtpPhoneBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for verify_opt_for_phone_bottom_sheet is invalid. Received: " + tag);
                        }
                        case LAYOUT_WIDGETDAWAKCARDVIEW: {
                            if (!"layout/widget_dawak_card_view_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for widget_dawak_card_view is invalid. Received: " + tag);
                            }
                            // Eight slots, 0 to 7. The root at slot 0 is a LinearLayoutCompat, and
                            // the cast must match it.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, WidgetDawakCardBinding.sViewsWithIds);
                            TextView messageView = (TextView) bindings[6];
                            ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
                            ShapeableImageView imageView = (ShapeableImageView) bindings[5];
                            CardView cardView = (CardView) bindings[2];
                            TextView actionView = (TextView) bindings[7];
                            AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                            AppCompatTextView subtitleView = (AppCompatTextView) bindings[4];
                            // The constructor takes message, content, image, card, action, title
                            // and subtitle, which is slots 6, 3, 5, 2, 7, 1 and 4.
                            WidgetDawakCardBinding binding = new WidgetDawakCardBinding(null, view, messageView, contentLayout, imageView, cardView, actionView, titleView, subtitleView);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayoutCompat) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_WIDGETINFOMESSAGE: {
                            if (!"layout/widget_info_message_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for widget_info_message is invalid. Received: " + tag);
                            }
                            // Three slots: the icon at 1 and the message at 2.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, InfoMessageBinding.sViewsWithIds);
                            AppCompatImageView iconView = (AppCompatImageView) bindings[1];
                            TextView messageView = (TextView) bindings[2];
                            InfoMessageBinding binding = new InfoMessageBinding(null, view, iconView, messageView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_WIDGETPRICEVIEW: {
                            if (!"layout/widget_price_view_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for widget_price_view is invalid. Received: " + tag);
                            }
                            // Five slots. The bottom divider at 4 is passed before the top divider
                            // at 1, and both are plain View, so the compiler would accept them
                            // swapped.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, PriceViewBinding.sViewsWithIds);
                            View bottomDivider = (View) bindings[4];
                            View topDivider = (View) bindings[1];
                            TextView labelView = (TextView) bindings[2];
                            TextView priceView = (TextView) bindings[3];
                            PriceViewBinding binding = new PriceViewBinding(null, view, bottomDivider, topDivider, labelView, priceView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_WIDGETSELECTEDFILE: {
                            if (!"layout/widget_selected_file_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for widget_selected_file is invalid. Received: " + tag);
                            }
                            // Seven slots, 0 to 6. Four of the passed views are
                            // ShapeableImageView, at slots 2, 3, 6 and 4, so their constructor
                            // positions are kept only by these indices.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, SelectedFileBinding.sViewsWithIds);
                            TextView fileNameView = (TextView) bindings[5];
                            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                            ShapeableImageView previewView = (ShapeableImageView) bindings[2];
                            ShapeableImageView fileIconView = (ShapeableImageView) bindings[3];
                            ShapeableImageView removeView = (ShapeableImageView) bindings[6];
                            ShapeableImageView overlayView = (ShapeableImageView) bindings[4];
                            SelectedFileBinding binding = new SelectedFileBinding(null, view, fileNameView, previewView, fileIconView, removeView, overlayView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    }
                    // This is reached only if a constant from 151 to 165 has no case above.
                    break;
                }
            }
        }
        // This returns null for a layoutId missing from layoutIds, for a group with no branch, and
        // for a constant that has no case in its group.
        return null;
    }

    /**
     * An empty array returns null before any lookup. For a mapped id, the tag is taken only from
     * the first view, and a null tag there throws RuntimeException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a layout tag string to a layout id, using 0 for "not found". 0 is the same value the
     * bindView lookup treats as unmapped.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched.
        if (tag == null) {
            return 0;
        }
        // The stored value is cast to Integer. Any other type under this key would throw
        // ClassCastException here.
        Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
        // A missing key gives null, which is turned into 0. A present value is unboxed to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only BR._all is known here; any other id has no name and returns null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == BR._all ? "_all" : null;
    }
}
