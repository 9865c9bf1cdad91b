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
import app.databinding.BannerItemBinding;
import app.databinding.BasePopupBinding3;
import app.databinding.BottomSheetBinding2;
import app.databinding.BottomSheetItemBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.CityBinding;
import app.databinding.CityItemBinding;
import app.databinding.ConfirmPatientDetailBinding;
import app.databinding.ConfirmRescheduleBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.DeleteAccountPopupBinding;
import app.databinding.DeleteAccountPopupBindingImpl;
import app.databinding.DeliveryDetailBindingImpl;
import app.databinding.DependentPatientItemBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.EditProfileBinding3;
import app.databinding.EditProfileBinding4;
import app.databinding.EditProfileBinding5;
import app.databinding.EditProfileBinding7;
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
import app.databinding.LanguageOptionsBinding;
import app.databinding.LayoutPatientInfoBinding;
import app.databinding.LinkBelmeTraConfirmationBinding2;
import app.databinding.LiveTrackingBinding2;
import app.databinding.LiveTrackingDetailBinding;
import app.databinding.LoaderDialogBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginBelmeTraLinkBinding;
import app.databinding.ManageAddressBinding;
import app.databinding.ManagePatientBinding;
import app.databinding.ManagePatientBinding2;
import app.databinding.MedicationDetailsBindingImpl;
import app.databinding.MedicationItemBinding2;
import app.databinding.MedicineItemBinding;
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
import app.databinding.PhoneOtpBinding;
import app.databinding.PickTimeSlotItemBinding;
import app.databinding.PrescriptionBaseBinding;
import app.databinding.PrescriptionItemBinding2;
import app.databinding.PrescriptionListBinding;
import app.databinding.PrivacyPolicyBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProfileBaseBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileCardBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileRadioBinding;
import app.databinding.ProfileTutorialBinding;
import app.databinding.QuantitySheetBinding;
import app.databinding.QuickActionBinding;
import app.databinding.RefillCompleteDetailBaseBinding;
import app.databinding.RefillCompleteDetailBinding2;
import app.databinding.RefillFilterBinding;
import app.databinding.RefillFilterItemBinding;
import app.databinding.RefillHistoryItemBinding;
import app.databinding.RefillListBinding;
import app.databinding.RefillOrderBinding;
import app.databinding.RefillsHistoryBinding2;
import app.databinding.RegisterBelmeTraBinding2;
import app.databinding.RejectReasonItemBinding;
import app.databinding.RejectReasonsBinding;
import app.databinding.ResendApprovalBottomSheetBinding;
import app.databinding.RescheduleBinding;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.ReviewBinding;
import app.databinding.SelectAddressBinding;
import app.databinding.SettingsBinding2;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.ShowMedicationImageBinding;
import app.databinding.SignupCompletedBinding;
import app.databinding.SignupFragmentBinding;
import app.databinding.SimpleBinding;
import app.databinding.SpaceProfileOptionsBinding;
import app.databinding.SpinnerRelationBinding;
import app.databinding.SuccessBinding;
import app.databinding.SupportItemBinding;
import app.databinding.TabsContainerBinding;
import app.databinding.TabsInnerBinding;
import app.databinding.TabsPagerBindingImpl;
import app.databinding.TextVisibilityBinding;
import app.databinding.TimeSlotBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.TopBarHomeBinding;
import app.databinding.TutorialBinding;
import app.databinding.UploadPrescriptionBinding3;
import app.databinding.UploadPrescriptionFileBinding;
import app.databinding.UploadSelfPatientDetailBinding2;
import app.databinding.VideoPlayerBindingImpl;

import app.databinding.ActionItemBinding;
import app.databinding.CardStatusBinding;
import app.databinding.DateSelectorBinding;
import app.databinding.EstArrivalBinding;
import app.databinding.FaqItemBinding;
import app.databinding.HeaderBinding;
import app.databinding.IconLabelItemBinding;
import app.databinding.IconPairBinding;
import app.databinding.ImageGalleryBinding;
import app.databinding.ItemIconTextBinding;
import app.databinding.ItemInfoDetailBinding;
import app.databinding.LogoutConfirmationBindingImpl;
import app.databinding.MainPatientDetailsBinding2;
import app.databinding.MitaBexItemBinding2;
import app.databinding.MultiTextBinding;
import app.databinding.NoOrdersBinding;
import app.databinding.NoServiceAreaBinding;
import app.databinding.PatientCardBinding;
import app.databinding.PatientHistoryRefillsBindingImpl;
import app.databinding.PhoneAndEmailSuccessBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfilePicOptionsSheetBinding;
import app.databinding.RecyclerGroupBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RejectPopupBinding;
import app.databinding.RejectPopupBindingImpl;
import app.databinding.SelectableRadioItemBindingImpl;
import app.databinding.ShimmerItemBinding;
import app.databinding.SignUpAlreadyExistsBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.StatusBannerBinding;
import app.databinding.SummaryItemBinding;
import app.databinding.SupportBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TutorialFragmentBinding;
import app.databinding.YesNoDialogBinding;
import app.databinding.AddMapBinding2;
import app.databinding.AddPatientFragmentBinding;
import app.databinding.AddressListFragmentBinding;
import app.databinding.EditProfileOptionsBinding;
import app.databinding.FilterTabsBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.ProfilePicBottomSheetBinding;
import app.databinding.TabPagerBinding;
import app.databinding.EditProfileOtpBinding;
import app.databinding.HomeCountBaseBindingImpl;
import app.databinding.LabelItemBinding;
import app.databinding.PageIndicatorBinding;
import app.databinding.RefillPatientAndDoctorItemBinding;
import app.databinding.TitleTextBinding;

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

    /** The refill history row that RefillHistoryAdapter inflates; in the 151 to 200 switch. */
    private static final int LAYOUT_PATIENTHISTORYREFILL = 166;

    private static final int LAYOUT_SHEETMARITALSTATUS = 167;

    private static final int LAYOUT_SHEETTYPEOFINSURANCE = 168;

    /** The profile photo options sheet (ChoosePhotoPickerBottomSheet). */
    private static final int LAYOUT_EDITPROFILEOPTIONS = 169;

    /**
     * Layouts the screens name that the generated list lacks (the address map, the result screen,
     * the option sheet, the approval sheet, the slot sheet, the logout dialog and the notification
     * rows); each binds as its twin above.
     */
    private static final int LAYOUT_ADDMAP = 170;
    private static final int LAYOUT_SUCCESS = 171;
    private static final int LAYOUT_BOTTOMSHEET = 172;
    private static final int LAYOUT_SHEETORDERSENTFORAPPROVAL = 173;
    private static final int LAYOUT_BOTTOMUPSHEETPICKTIMESLOT = 174;
    private static final int LAYOUT_LOGOUTCONFIRMATION = 175;
    private static final int LAYOUT_NOTIFICATIONS = 176;
    private static final int LAYOUT_TITLETEXT = 177;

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
        layoutIds.put(ae.torvevik.dawak.R.layout.patient_history_refill, LAYOUT_PATIENTHISTORYREFILL);
        layoutIds.put(ae.torvevik.dawak.R.layout.sheet_marital_status, LAYOUT_SHEETMARITALSTATUS);
        layoutIds.put(ae.torvevik.dawak.R.layout.sheet_type_of_insurance, LAYOUT_SHEETTYPEOFINSURANCE);
        layoutIds.put(ae.torvevik.dawak.R.layout.edit_profile_options, LAYOUT_EDITPROFILEOPTIONS);
        layoutIds.put(ae.torvevik.dawak.R.layout.add_map, LAYOUT_ADDMAP);
        layoutIds.put(ae.torvevik.dawak.R.layout.success, LAYOUT_SUCCESS);
        layoutIds.put(ae.torvevik.dawak.R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
        layoutIds.put(ae.torvevik.dawak.R.layout.sheet_order_sent_for_approval, LAYOUT_SHEETORDERSENTFORAPPROVAL);
        layoutIds.put(ae.torvevik.dawak.R.layout.bottom_up_sheet_pick_time_slot, LAYOUT_BOTTOMUPSHEETPICKTIMESLOT);
        layoutIds.put(ae.torvevik.dawak.R.layout.logout_confirmation, LAYOUT_LOGOUTCONFIRMATION);
        layoutIds.put(ae.torvevik.dawak.R.layout.notifications, LAYOUT_NOTIFICATIONS);
        layoutIds.put(ae.torvevik.dawak.R.layout.title_text, LAYOUT_TITLETEXT);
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
                return new AuthFragmentBinding2(view);
            }
            // The home layout passes both tables, because slot 2 holds an include and slots 3 to 5
            // are resolved through the id table.
            case  LAYOUT_ACTIVITYHOME: {
                if (!"layout/activity_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                return new HomeBottomBarBindingImpl(view);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if (!"layout/activity_splash_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                return new SimpleBinding(view);
            }
            // For this layout the include table is null and only the id table is given, because
            // slots 1 to 3 are plain views.
            case  LAYOUT_ACTIVITYVIDEOPLAYER: {
                if (!"layout/activity_video_player_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
                }
                return new VideoPlayerBindingImpl(view);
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
                return new QuantitySheetBinding(view);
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
                return new PasswordUpdatedSheetBinding(view);
            }
            case  LAYOUT_BOTTOMSHEETPHONEUPDATED: {
                if (!"layout/bottom_sheet_phone_updated_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_phone_updated is invalid. Received: " + tag);
                }
                return new EditProfileBinding2(view);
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
                return new ResendApprovalBottomSheetBinding(view);
            }
            case  LAYOUT_BOTTOMSHEETSELECTIMAGE: {
                if ("layout/bottom_sheet_select_image_0".equals(tag)) {
                    return new ProfilePicBottomSheetBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_select_image is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETSELECTIMAGEACTION: {
                if ("layout/bottom_sheet_select_image_action_0".equals(tag)) {
                    return new EditProfileBinding5(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_select_image_action is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETSELECTPATIENT: {
                if ("layout/bottom_sheet_select_patient_0".equals(tag)) {
                    return new databinding.GetPatientPickerBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_select_patient is invalid. Received: " + tag);
            }
            case  LAYOUT_CONFIRMDIALOG: {
                if (!"layout/confirm_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
                }
                return new DeleteAccountPopupBinding(view);
            }
            case  LAYOUT_DAWAKLOADER: {
                if (!"layout/dawak_loader_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dawak_loader is invalid. Received: " + tag);
                }
                return new PlaceholderBinding(view);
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
                return new TabsPagerBindingImpl(view);
            }
            case  LAYOUT_FRAGMENTADDADDRESSDETAIL: {
                if ("layout/fragment_add_address_detail_0".equals(tag)) {
                    return new AddAddressDetailBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_address_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDMAP: {
                if ("layout/fragment_add_map_0".equals(tag)) {
                    return new AddMapBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDPATIENT: {
                if ("layout/fragment_add_patient_0".equals(tag)) {
                    return new AddPatientFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_patient is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALLORDERS: {
                if (!"layout/fragment_all_orders_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_all_orders is invalid. Received: " + tag);
                }
                return new FilterTabsBinding(view);
            }
            case  LAYOUT_FRAGMENTALLPRESCRIPTION: {
                if (!"layout/fragment_all_prescription_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_all_prescription is invalid. Received: " + tag);
                }
                return new TabsInnerBinding(view);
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
                return new TabsContainerBinding(view);
            }
            case  LAYOUT_FRAGMENTCOMPLETEDMEDICATIONDETAIL: {
                if (!"layout/fragment_completed_medication_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_completed_medication_detail is invalid. Received: " + tag);
                }
                return new RefillCompleteDetailBinding2(view);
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
                return new NotificationsListBinding(view);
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
                return new LiveTrackingBinding2(view);
            }
            case  LAYOUT_FRAGMENTMAINPATIENTDETAILS: {
                if (!"layout/fragment_main_patient_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_main_patient_details is invalid. Received: " + tag);
                }
                return new ToolbarBindingImpl(view);
            }
            case  LAYOUT_FRAGMENTMANAGEADDRESS: {
                if ("layout/fragment_manage_address_0".equals(tag)) {
                    return new AddressListFragmentBinding(view);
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
                return new NotificationsBinding2(view);
            }
            case  LAYOUT_FRAGMENTNOTIFICATIONS: {
                if (!"layout/fragment_notifications_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                return new TabPagerBinding(view);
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
                return new RecyclerGroupBinding(view);
            }
            case  LAYOUT_FRAGMENTORDERLISTING: {
                if (!"layout/fragment_order_listing_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_order_listing is invalid. Received: " + tag);
                }
                return new NoOrdersBinding(view);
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
                    return new PatientHistoryRefillsBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_patient_history_refills is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPATIENTPERSONALINFO: {
                if ("layout/fragment_patient_personal_info_0".equals(tag)) {
                    return new MainPatientDetailsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_patient_personal_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPATIENTREFILLHISTORY: {
                if (!"layout/fragment_patient_refill_history_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_patient_refill_history is invalid. Received: " + tag);
                }
                return new PatientRefillHistoryBinding(view);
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
                return new ShimmerLoadingBinding(view);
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
                return new ProductDetailBinding(view);
            }
            case  LAYOUT_FRAGMENTPROFILE: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILETUTORIAL: {
                if (!"layout/fragment_profile_tutorial_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_profile_tutorial is invalid. Received: " + tag);
                }
                return new RecyclerListBinding2(view);
            }
            case  LAYOUT_FRAGMENTREFILCOMPLETEDETAIL: {
                if (!"layout/fragment_refil_complete_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_refil_complete_detail is invalid. Received: " + tag);
                }
                return new OrdersTabsBinding(view);
            }
            case  LAYOUT_FRAGMENTREFILLSDETAIL: {
                if (!"layout/fragment_refills_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_refills_detail is invalid. Received: " + tag);
                }
                return new OrdersListBinding(view);
            }
            case  LAYOUT_FRAGMENTRESCHEDULE: {
                if (!"layout/fragment_reschedule_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_reschedule is invalid. Received: " + tag);
                }
                return new RescheduleBinding(view);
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
                return new PaymentFailureBinding(view);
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
                return new RefillListBinding(view);
            }
            case  LAYOUT_FRAGMENTTUTORIAL: {
                if ("layout/fragment_tutorial_0".equals(tag)) {
                    return new TutorialFragmentBinding(view);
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
                return new ImagePreviewBinding(view);
            }
            case  LAYOUT_GENERALSUCCESSBOTTOMSHEET: {
                if (!"layout/general_success_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for general_success_bottom_sheet is invalid. Received: " + tag);
                }
                return new ItemInfoDetailBinding(view);
            }
            case  LAYOUT_ITADVERTISMENT: {
                if (!"layout/it_advertisment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_advertisment is invalid. Received: " + tag);
                }
                return new BannerItemBinding(view);
            }
            case  LAYOUT_ITDELETEWARNING: {
                if (!"layout/it_delete_warning_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_delete_warning is invalid. Received: " + tag);
                }
                return new TextOnlyBinding(view);
            }
            case  LAYOUT_ITDRUGQUANTITY: {
                if (!"layout/it_drug_quantity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_drug_quantity is invalid. Received: " + tag);
                }
                return new ItemIconTextBinding(view);
            }
            case  LAYOUT_ITFAQQUESTIONS: {
                if (!"layout/it_faq_questions_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_faq_questions is invalid. Received: " + tag);
                }
                return new FaqItemBindingImpl(view);
            }
            case  LAYOUT_ITFAQS: {
                if (!"layout/it_faqs_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_faqs is invalid. Received: " + tag);
                }
                return new FaqItemBinding(view);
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
                return new HomeProfileBinding(view);
            }
            case  LAYOUT_ITLIVETRACKINGDETAIL: {
                if (!"layout/it_live_tracking_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_live_tracking_detail is invalid. Received: " + tag);
                }
                return new LiveTrackingDetailBinding(view);
            }
            case  LAYOUT_ITMEDICINEDETAILPATIENT: {
                if ("layout/it_medicine_detail_patient_0".equals(tag)) {
                    return new MedicationDetailsBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for it_medicine_detail_patient is invalid. Received: " + tag);
            }
            case  LAYOUT_ITMEDICINEIMAGES: {
                if ("layout/it_medicine_images_0".equals(tag)) {
                    return new PageIndicatorBinding(view);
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
                    return new TitleTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for it_notification_catagory is invalid. Received: " + tag);
            }
            case  LAYOUT_ITORDER: {
                if (!"layout/it_order_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for it_order is invalid. Received: " + tag);
                }
                return new MultiTextBinding(view);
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
                            return new QuickActionBinding(view);
                        }
                        case LAYOUT_ITREFILLSCOUNTINFORMATION: {
                            if ("layout/it_refills_count_information_0".equals(tag)) {
                                return new HomeCountBaseBindingImpl(view);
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
                            return new ShowMedicationImageBinding(view);
                        }
                        case LAYOUT_ITSPACEPROFILEOPTIONS: {
                            if (!"layout/it_space_profile_options_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for it_space_profile_options is invalid. Received: " + tag);
                            }
                            return new SpaceProfileOptionsBinding(view);
                        }
                        case LAYOUT_ITSPINNERRELATION: {
                            if (!"layout/it_spinner_relation_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for it_spinner_relation is invalid. Received: " + tag);
                            }
                            return new SpinnerRelationBinding(view);
                        }
                        case LAYOUT_ITSUPPORT: {
                            if ("layout/it_support_0".equals(tag)) {
                                return new SupportBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_support is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITTUTORIAL: {
                            if ("layout/it_tutorial_0".equals(tag)) {
                                return new ProfileTutorialBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_tutorial is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITTUTORIALCATAGORY: {
                            if ("layout/it_tutorial_catagory_0".equals(tag)) {
                                return new LabelItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for it_tutorial_catagory is invalid. Received: " + tag);
                        }
                        case LAYOUT_ITWARNINGVIEW: {
                            if (!"layout/it_warning_view_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for it_warning_view is invalid. Received: " + tag);
                            }
                            return new PatientInfoBinding(view);
                        }
                        case LAYOUT_ITWELCOME: {
                            if (!"layout/it_welcome_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for it_welcome is invalid. Received: " + tag);
                            }
                            return new CardStatusBinding(view);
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
                            return new AddressItemBindingImpl(view);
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
                            return new RefillOrderBinding(view);
                        }
                        case LAYOUT_ITEMSELECTEDDATEFORDELIVERY: {
                            if (!"layout/item_selected_date_for_delivery_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for item_selected_date_for_delivery is invalid. Received: " + tag);
                            }
                            return new EstArrivalBinding(view);
                        }
                        case LAYOUT_LAPSEDMEDICATIONDLG: {
                            if (!"layout/lapsed_medication_dlg_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for lapsed_medication_dlg is invalid. Received: " + tag);
                            }
                            return new ButtonTextBinding(view);
                        }
                        case LAYOUT_LAYOUTCONFRIMORDER: {
                            if (!"layout/layout_confrim_order_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for layout_confrim_order is invalid. Received: " + tag);
                            }
                            return new StatusBannerBinding(view);
                        }
                        case LAYOUT_LAYOUTCONFRIMRESCHEDULE: {
                            if (!"layout/layout_confrim_reschedule_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for layout_confrim_reschedule is invalid. Received: " + tag);
                            }
                            return new ConfirmRescheduleBinding(view);
                        }
                        case LAYOUT_LAYOUTDATEANDTIMESLOT: {
                            if ("layout/layout_date_and_time_slot_0".equals(tag)) {
                                return new SingleTextBindingImpl(view);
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
                                return new SelectableRadioItemBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for layout_payment_mode is invalid. Received: " + tag);
                        }
                        case LAYOUT_LOADERDIALOG: {
                            if (!"layout/loader_dialog_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for loader_dialog is invalid. Received: " + tag);
                            }
                            return new LoaderDialogBinding(view);
                        }
                        case LAYOUT_LOGOUTDG: {
                            if (!"layout/logout_dg_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for logout_dg is invalid. Received: " + tag);
                            }
                            return new LogoutConfirmationBindingImpl(view);
                        }
                        case LAYOUT_NOSERVICEAREADLG: {
                            if (!"layout/no_service_area_dlg_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for no_service_area_dlg is invalid. Received: " + tag);
                            }
                            return new NoServiceAreaBinding(view);
                        }
                        case LAYOUT_ONREJECTMEDICATIONDLG: {
                            if (!"layout/on_reject_medication_dlg_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for on_reject_medication_dlg is invalid. Received: " + tag);
                            }
                            return new RejectPopupBinding(view);
                        }
                        case LAYOUT_PHONEEMAILCONFIRMATIONDLG: {
                            if ("layout/phone_email_confirmation_dlg_0".equals(tag)) {
                                return new YesNoDialogBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for phone_email_confirmation_dlg is invalid. Received: " + tag);
                        }
                        case LAYOUT_PHONEEMAILSUCCSSBOTTOMSHEET: {
                            if (!"layout/phone_email_succss_bottom_sheet_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for phone_email_succss_bottom_sheet is invalid. Received: " + tag);
                            }
                            return new PhoneAndEmailSuccessBinding(view);
                        }
                        case LAYOUT_REFILITEM: {
                            if ("layout/refil_item_0".equals(tag)) {
                                return new MitaBexItemBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for refil_item is invalid. Received: " + tag);
                        }
                        case LAYOUT_REFILLPATIENTANDDOCTORITEM: {
                            if ("layout/refill_patient_and_doctor_item_0".equals(tag)) {
                                return new RefillPatientAndDoctorItemBinding(view);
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
                            return new RejectPopupBindingImpl(view);
                        }
                        case LAYOUT_SELECTEIDBOTTOMSHEET: {
                            if ("layout/select_eid_bottom_sheet_0".equals(tag)) {
                                return new ProfilePicOptionsSheetBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for select_eid_bottom_sheet is invalid. Received: " + tag);
                        }
                        case LAYOUT_SHIMMERITPATIENTLIST: {
                            if (!"layout/shimmer_it_patient_list_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for shimmer_it_patient_list is invalid. Received: " + tag);
                            }
                            return new ShimmerItemBinding(view);
                        }
                        case LAYOUT_SWITCHLANGUAGEBOTTOMSHEET: {
                            if (!"layout/switch_language_bottom_sheet_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for switch_language_bottom_sheet is invalid. Received: " + tag);
                            }
                            return new SummaryItemBinding(view);
                        }
                        case LAYOUT_TOPBARBACKANDTITLE: {
                            if ("layout/top_bar_back_and_title_0".equals(tag)) {
                                return new DateSelectorBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for top_bar_back_and_title is invalid. Received: " + tag);
                        }
                        case LAYOUT_TOPBARFILTER: {
                            if ("layout/top_bar_filter_0".equals(tag)) {
                                return new ActionItemBinding(view);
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
                            return new TitleBindingImpl(view);
                        }
                        case LAYOUT_TRANSACTIONRETRYDIALOG: {
                            if (!"layout/transaction_retry_dialog_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for transaction_retry_dialog is invalid. Received: " + tag);
                            }
                            return new HeaderBinding(view);
                        }
                        case LAYOUT_USERALREADYEXISTBOTTOMSHEET: {
                            if (!"layout/user_already_exist_bottom_sheet_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for user_already_exist_bottom_sheet is invalid. Received: " + tag);
                            }
                            return new SignUpAlreadyExistsBinding(view);
                        }
                        case LAYOUT_VERIFYOPTFORPHONEBOTTOMSHEET: {
                            if ("layout/verify_opt_for_phone_bottom_sheet_0".equals(tag)) {
                                return new EditProfileOtpBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for verify_opt_for_phone_bottom_sheet is invalid. Received: " + tag);
                        }
                        case LAYOUT_WIDGETDAWAKCARDVIEW: {
                            if (!"layout/widget_dawak_card_view_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for widget_dawak_card_view is invalid. Received: " + tag);
                            }
                            return new PatientCardBinding(view);
                        }
                        case LAYOUT_WIDGETINFOMESSAGE: {
                            if (!"layout/widget_info_message_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for widget_info_message is invalid. Received: " + tag);
                            }
                            return new IconLabelItemBinding(view);
                        }
                        case LAYOUT_WIDGETPRICEVIEW: {
                            if (!"layout/widget_price_view_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for widget_price_view is invalid. Received: " + tag);
                            }
                            return new IconPairBinding(view);
                        }
                        case LAYOUT_WIDGETSELECTEDFILE: {
                            if (!"layout/widget_selected_file_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for widget_selected_file is invalid. Received: " + tag);
                            }
                            return new ImageGalleryBinding(view);
                        }
                        case LAYOUT_PATIENTHISTORYREFILL: {
                            if (!"layout/patient_history_refill_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for patient_history_refill is invalid. Received: " + tag);
                            }
                            return new databinding.PatientHistoryRefillBindingImpl(component, view);
                        }
                        case LAYOUT_SHEETMARITALSTATUS: {
                            if (!"layout/sheet_marital_status_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for sheet_marital_status is invalid. Received: " + tag);
                            }
                            return new h.MaritalStatusSheetBindingImpl(view);
                        }
                        case LAYOUT_SHEETTYPEOFINSURANCE: {
                            if (!"layout/sheet_type_of_insurance_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for sheet_type_of_insurance is invalid. Received: " + tag);
                            }
                            return new h.InsuranceTypeSheetBindingImpl(view);
                        }
                        case LAYOUT_EDITPROFILEOPTIONS: {
                            if (!"layout/edit_profile_options_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for edit_profile_options is invalid. Received: " + tag);
                            }
                            return new EditProfileOptionsBinding(view);
                        }
                        case LAYOUT_ADDMAP: {
                            if (!"layout/add_map_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for add_map is invalid. Received: " + tag);
                            }
                            return new AddMapBinding2(view);
                        }
                        case LAYOUT_SUCCESS: {
                            if (!"layout/success_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for success is invalid. Received: " + tag);
                            }
                            return new SuccessBinding(view);
                        }
                        case LAYOUT_BOTTOMSHEET: {
                            if (!"layout/bottom_sheet_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
                            }
                            return new BottomSheetBinding2(view);
                        }
                        case LAYOUT_SHEETORDERSENTFORAPPROVAL: {
                            if (!"layout/sheet_order_sent_for_approval_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for sheet_order_sent_for_approval is invalid. Received: " + tag);
                            }
                            return new ResendApprovalBottomSheetBinding(view);
                        }
                        case LAYOUT_BOTTOMUPSHEETPICKTIMESLOT: {
                            if (!"layout/bottom_up_sheet_pick_time_slot_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for bottom_up_sheet_pick_time_slot is invalid. Received: " + tag);
                            }
                            return new TimeSlotBinding(view);
                        }
                        case LAYOUT_LOGOUTCONFIRMATION: {
                            if (!"layout/logout_confirmation_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for logout_confirmation is invalid. Received: " + tag);
                            }
                            return new LogoutConfirmationBindingImpl(view);
                        }
                        case LAYOUT_NOTIFICATIONS: {
                            if (!"layout/notifications_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for notifications is invalid. Received: " + tag);
                            }
                            return new NotificationItemBinding(view);
                        }
                        case LAYOUT_TITLETEXT: {
                            if (!"layout/title_text_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for title_text is invalid. Received: " + tag);
                            }
                            return new TitleTextBinding(view);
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
