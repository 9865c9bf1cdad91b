/*
 * Builds a table from data binding layout tags to layout resource ids, once, when the class loads.
 * Each tag is the resource name with layout/ in front and _0 behind, so fragment_home is looked up
 * as layout/fragment_home_0. The static block names 165 tags: 82 calls to e2_2.o, each given the
 * map and two id and tag pairs, then one direct put for the odd tag left over.
 */
package di;

import ae.torvevik.dawak.R;

import com.google.android.gms.internal.measurement.e2_2;

import java.util.HashMap;

/**
 * Maps data binding layout tags to their layout resource ids.
 */
public abstract class LayoutIdMap {
  /**
   * Capacity 165 equals the number of tags named below; HashMap rounds it up to a 256-bucket table
   * whose resize threshold, at the default load factor of 0.75, is 192, so 165 entries fit without
   * a rehash. Keys are compared as exact, case-sensitive strings, and get returns null for a tag
   * that is not present.
   */
  public static final HashMap<String, Integer> layoutIds = new HashMap<>(165);

  static {
    // Arguments in each call run first id, the map, its tag, then second id, its tag; keep every
    // tag directly after its own id.
    e2_2.o(R.layout.activity_auth, layoutIds, "layout/activity_auth_0", R.layout.activity_home, "layout/activity_home_0");
    e2_2.o(R.layout.activity_splash, layoutIds, "layout/activity_splash_0", R.layout.activity_video_player, "layout/activity_video_player_0");
    e2_2.o(R.layout.base_popup_dg, layoutIds, "layout/base_popup_dg_0", R.layout.bottom_address_type, "layout/bottom_address_type_0");
    e2_2.o(R.layout.bottom_cities, layoutIds, "layout/bottom_cities_0", R.layout.bottom_medicine_count, "layout/bottom_medicine_count_0");
    e2_2.o(R.layout.bottom_reject_reasons, layoutIds, "layout/bottom_reject_reasons_0", R.layout.bottom_review, "layout/bottom_review_0");
    e2_2.o(R.layout.bottom_select_address, layoutIds, "layout/bottom_select_address_0", R.layout.bottom_sheet_dawak, "layout/bottom_sheet_dawak_0");
    // Both strings in a pair carry the resource name exactly as R spells it, so renaming a layout
    // means changing the R reference and the tag together, letter for letter.
    e2_2.o(R.layout.bottom_sheet_delete_acount, layoutIds, "layout/bottom_sheet_delete_acount_0", R.layout.bottom_sheet_password_updated, "layout/bottom_sheet_password_updated_0");
    e2_2.o(R.layout.bottom_sheet_password_updated_for_setting_screen, layoutIds, "layout/bottom_sheet_password_updated_for_setting_screen_0", R.layout.bottom_sheet_phone_updated, "layout/bottom_sheet_phone_updated_0");
    e2_2.o(R.layout.bottom_sheet_pic_date_time_range, layoutIds, "layout/bottom_sheet_pic_date_time_range_0", R.layout.bottom_sheet_resend_for_insurance, "layout/bottom_sheet_resend_for_insurance_0");
    e2_2.o(R.layout.bottom_sheet_select_image, layoutIds, "layout/bottom_sheet_select_image_0", R.layout.bottom_sheet_select_image_action, "layout/bottom_sheet_select_image_action_0");
    e2_2.o(R.layout.bottom_sheet_select_patient, layoutIds, "layout/bottom_sheet_select_patient_0", R.layout.confirm_dialog, "layout/confirm_dialog_0");
    e2_2.o(R.layout.dawak_loader, layoutIds, "layout/dawak_loader_0", R.layout.delete_account_dialog, "layout/delete_account_dialog_0");
    e2_2.o(R.layout.delete_patient_popup_dg, layoutIds, "layout/delete_patient_popup_dg_0", R.layout.enter_phone_number_bottom_sheet, "layout/enter_phone_number_bottom_sheet_0");
    // The two layouts in one call need not be related; each call just takes the next two names in
    // the list.
    e2_2.o(R.layout.filter_presciption_bottom_sheet, layoutIds, "layout/filter_presciption_bottom_sheet_0", R.layout.fragment_active_and_expired_prescription, "layout/fragment_active_and_expired_prescription_0");
    e2_2.o(R.layout.fragment_add_address_detail, layoutIds, "layout/fragment_add_address_detail_0", R.layout.fragment_add_map, "layout/fragment_add_map_0");
    e2_2.o(R.layout.fragment_add_patient, layoutIds, "layout/fragment_add_patient_0", R.layout.fragment_all_orders, "layout/fragment_all_orders_0");
    e2_2.o(R.layout.fragment_all_prescription, layoutIds, "layout/fragment_all_prescription_0", R.layout.fragment_all_refil_history, "layout/fragment_all_refil_history_0");
    e2_2.o(R.layout.fragment_all_refills, layoutIds, "layout/fragment_all_refills_0", R.layout.fragment_completed_medication_detail, "layout/fragment_completed_medication_detail_0");
    e2_2.o(R.layout.fragment_confirm_patient_detail, layoutIds, "layout/fragment_confirm_patient_detail_0", R.layout.fragment_dilevery_detail, "layout/fragment_dilevery_detail_0");
    e2_2.o(R.layout.fragment_edit_profile, layoutIds, "layout/fragment_edit_profile_0", R.layout.fragment_faqs, "layout/fragment_faqs_0");
    e2_2.o(R.layout.fragment_forget_password, layoutIds, "layout/fragment_forget_password_0", R.layout.fragment_general_notifications, "layout/fragment_general_notifications_0");
    // HashMap keeps no order, so where a pair sits in this block affects only readability.
    e2_2.o(R.layout.fragment_home, layoutIds, "layout/fragment_home_0", R.layout.fragment_language_options, "layout/fragment_language_options_0");
    e2_2.o(R.layout.fragment_live_tracking, layoutIds, "layout/fragment_live_tracking_0", R.layout.fragment_main_patient_details, "layout/fragment_main_patient_details_0");
    e2_2.o(R.layout.fragment_manage_address, layoutIds, "layout/fragment_manage_address_0", R.layout.fragment_manage_patient, "layout/fragment_manage_patient_0");
    e2_2.o(R.layout.fragment_medication_notifications, layoutIds, "layout/fragment_medication_notifications_0", R.layout.fragment_notifications, "layout/fragment_notifications_0");
    e2_2.o(R.layout.fragment_order_history, layoutIds, "layout/fragment_order_history_0", R.layout.fragment_order_listing, "layout/fragment_order_listing_0");
    e2_2.o(R.layout.fragment_order_status, layoutIds, "layout/fragment_order_status_0", R.layout.fragment_otp, "layout/fragment_otp_0");
    e2_2.o(R.layout.fragment_patient_added, layoutIds, "layout/fragment_patient_added_0", R.layout.fragment_patient_history_refills, "layout/fragment_patient_history_refills_0");
    e2_2.o(R.layout.fragment_patient_personal_info, layoutIds, "layout/fragment_patient_personal_info_0", R.layout.fragment_patient_refill_history, "layout/fragment_patient_refill_history_0");
    e2_2.o(R.layout.fragment_pdf_viewer, layoutIds, "layout/fragment_pdf_viewer_0", R.layout.fragment_phone_otp, "layout/fragment_phone_otp_0");
    e2_2.o(R.layout.fragment_prescription_and_refill_listing, layoutIds, "layout/fragment_prescription_and_refill_listing_0", R.layout.fragment_prescription_listing, "layout/fragment_prescription_listing_0");
    e2_2.o(R.layout.fragment_privacy_policy, layoutIds, "layout/fragment_privacy_policy_0", R.layout.fragment_product_detail, "layout/fragment_product_detail_0");
    e2_2.o(R.layout.fragment_profile, layoutIds, "layout/fragment_profile_0", R.layout.fragment_profile_tutorial, "layout/fragment_profile_tutorial_0");
    e2_2.o(R.layout.fragment_refil_complete_detail, layoutIds, "layout/fragment_refil_complete_detail_0", R.layout.fragment_refills_detail, "layout/fragment_refills_detail_0");
    e2_2.o(R.layout.fragment_reschedule, layoutIds, "layout/fragment_reschedule_0", R.layout.fragment_reset_password, "layout/fragment_reset_password_0");
    e2_2.o(R.layout.fragment_retry_transaction, layoutIds, "layout/fragment_retry_transaction_0", R.layout.fragment_settings, "layout/fragment_settings_0");
    e2_2.o(R.layout.fragment_signin, layoutIds, "layout/fragment_signin_0", R.layout.fragment_signup, "layout/fragment_signup_0");
    e2_2.o(R.layout.fragment_signup_completed, layoutIds, "layout/fragment_signup_completed_0", R.layout.fragment_success_message, "layout/fragment_success_message_0");
    e2_2.o(R.layout.fragment_support, layoutIds, "layout/fragment_support_0", R.layout.fragment_tutorial, "layout/fragment_tutorial_0");
    e2_2.o(R.layout.fragment_uae_pass_confirmation, layoutIds, "layout/fragment_uae_pass_confirmation_0", R.layout.fragment_uae_pass_signin, "layout/fragment_uae_pass_signin_0");
    e2_2.o(R.layout.fragment_uae_pass_signup, layoutIds, "layout/fragment_uae_pass_signup_0", R.layout.fragment_upload_prescription, "layout/fragment_upload_prescription_0");
    e2_2.o(R.layout.fragment_upload_self_patient_detail, layoutIds, "layout/fragment_upload_self_patient_detail_0", R.layout.full_screen_img_dlg, "layout/full_screen_img_dlg_0");
    e2_2.o(R.layout.general_success_bottom_sheet, layoutIds, "layout/general_success_bottom_sheet_0", R.layout.it_advertisment, "layout/it_advertisment_0");
    e2_2.o(R.layout.it_delete_warning, layoutIds, "layout/it_delete_warning_0", R.layout.it_drug_quantity, "layout/it_drug_quantity_0");
    e2_2.o(R.layout.it_faq_questions, layoutIds, "layout/it_faq_questions_0", R.layout.it_faqs, "layout/it_faqs_0");
    e2_2.o(R.layout.it_faqs_heading, layoutIds, "layout/it_faqs_heading_0", R.layout.it_home_order_drug, "layout/it_home_order_drug_0");
    e2_2.o(R.layout.it_home_order_drug_expire, layoutIds, "layout/it_home_order_drug_expire_0", R.layout.it_home_profile, "layout/it_home_profile_0");
    e2_2.o(R.layout.it_live_tracking_detail, layoutIds, "layout/it_live_tracking_detail_0", R.layout.it_medicine_detail_patient, "layout/it_medicine_detail_patient_0");
    e2_2.o(R.layout.it_medicine_images, layoutIds, "layout/it_medicine_images_0", R.layout.it_notification, "layout/it_notification_0");
    e2_2.o(R.layout.it_notification_catagory, layoutIds, "layout/it_notification_catagory_0", R.layout.it_order, "layout/it_order_0");
    e2_2.o(R.layout.it_order_placed_successuflly, layoutIds, "layout/it_order_placed_successuflly_0", R.layout.it_order_status, "layout/it_order_status_0");
    e2_2.o(R.layout.it_order_status_bottom_sheet, layoutIds, "layout/it_order_status_bottom_sheet_0", R.layout.it_order_status_filter, "layout/it_order_status_filter_0");
    e2_2.o(R.layout.it_out_of_stack_medication, layoutIds, "layout/it_out_of_stack_medication_0", R.layout.it_patient_detail, "layout/it_patient_detail_0");
    e2_2.o(R.layout.it_patient_list, layoutIds, "layout/it_patient_list_0", R.layout.it_prescription, "layout/it_prescription_0");
    e2_2.o(R.layout.it_prescription_patient_filter, layoutIds, "layout/it_prescription_patient_filter_0", R.layout.it_prescription_prescriber_filter, "layout/it_prescription_prescriber_filter_0");
    e2_2.o(R.layout.it_prescripton_order_status_filter, layoutIds, "layout/it_prescripton_order_status_filter_0", R.layout.it_profile_lanauge_selection, "layout/it_profile_lanauge_selection_0");
    e2_2.o(R.layout.it_profile_primary_options, layoutIds, "layout/it_profile_primary_options_0", R.layout.it_profile_secondary_options, "layout/it_profile_secondary_options_0");
    e2_2.o(R.layout.it_quick_action, layoutIds, "layout/it_quick_action_0", R.layout.it_refills_count_information, "layout/it_refills_count_information_0");
    e2_2.o(R.layout.it_refills_history, layoutIds, "layout/it_refills_history_0", R.layout.it_reject_reason, "layout/it_reject_reason_0");
    e2_2.o(R.layout.it_show_medication_image, layoutIds, "layout/it_show_medication_image_0", R.layout.it_space_profile_options, "layout/it_space_profile_options_0");
    e2_2.o(R.layout.it_spinner_relation, layoutIds, "layout/it_spinner_relation_0", R.layout.it_support, "layout/it_support_0");
    e2_2.o(R.layout.it_tutorial, layoutIds, "layout/it_tutorial_0", R.layout.it_tutorial_catagory, "layout/it_tutorial_catagory_0");
    e2_2.o(R.layout.it_warning_view, layoutIds, "layout/it_warning_view_0", R.layout.it_welcome, "layout/it_welcome_0");
    // Tags are plain strings, so a typo in one is not caught at build time; only the R reference
    // is checked.
    e2_2.o(R.layout.item_add_prescription, layoutIds, "layout/item_add_prescription_0", R.layout.item_address, "layout/item_address_0");
    e2_2.o(R.layout.item_address_type, layoutIds, "layout/item_address_type_0", R.layout.item_bottom_date_time, "layout/item_bottom_date_time_0");
    e2_2.o(R.layout.item_bottom_sheet_address, layoutIds, "layout/item_bottom_sheet_address_0", R.layout.item_bottom_sheet_patient, "layout/item_bottom_sheet_patient_0");
    e2_2.o(R.layout.item_city, layoutIds, "layout/item_city_0", R.layout.item_normal_list, "layout/item_normal_list_0");
    e2_2.o(R.layout.item_refill, layoutIds, "layout/item_refill_0", R.layout.item_selected_date_for_delivery, "layout/item_selected_date_for_delivery_0");
    e2_2.o(R.layout.lapsed_medication_dlg, layoutIds, "layout/lapsed_medication_dlg_0", R.layout.layout_confrim_order, "layout/layout_confrim_order_0");
    e2_2.o(R.layout.layout_confrim_reschedule, layoutIds, "layout/layout_confrim_reschedule_0", R.layout.layout_date_and_time_slot, "layout/layout_date_and_time_slot_0");
    e2_2.o(R.layout.layout_patient_info, layoutIds, "layout/layout_patient_info_0", R.layout.layout_payment_mode, "layout/layout_payment_mode_0");
    e2_2.o(R.layout.loader_dialog, layoutIds, "layout/loader_dialog_0", R.layout.logout_dg, "layout/logout_dg_0");
    e2_2.o(R.layout.no_service_area_dlg, layoutIds, "layout/no_service_area_dlg_0", R.layout.on_reject_medication_dlg, "layout/on_reject_medication_dlg_0");
    e2_2.o(R.layout.phone_email_confirmation_dlg, layoutIds, "layout/phone_email_confirmation_dlg_0", R.layout.phone_email_succss_bottom_sheet, "layout/phone_email_succss_bottom_sheet_0");
    e2_2.o(R.layout.refil_item, layoutIds, "layout/refil_item_0", R.layout.refill_patient_and_doctor_item, "layout/refill_patient_and_doctor_item_0");
    e2_2.o(R.layout.rejection_reason_dlg, layoutIds, "layout/rejection_reason_dlg_0", R.layout.select_eid_bottom_sheet, "layout/select_eid_bottom_sheet_0");
    e2_2.o(R.layout.shimmer_it_patient_list, layoutIds, "layout/shimmer_it_patient_list_0", R.layout.switch_language_bottom_sheet, "layout/switch_language_bottom_sheet_0");
    e2_2.o(R.layout.top_bar_back_and_title, layoutIds, "layout/top_bar_back_and_title_0", R.layout.top_bar_filter, "layout/top_bar_filter_0");
    e2_2.o(R.layout.top_bar_home, layoutIds, "layout/top_bar_home_0", R.layout.top_bar_signin, "layout/top_bar_signin_0");
    e2_2.o(R.layout.transaction_retry_dialog, layoutIds, "layout/transaction_retry_dialog_0", R.layout.user_already_exist_bottom_sheet, "layout/user_already_exist_bottom_sheet_0");
    e2_2.o(R.layout.verify_opt_for_phone_bottom_sheet, layoutIds, "layout/verify_opt_for_phone_bottom_sheet_0", R.layout.widget_dawak_card_view, "layout/widget_dawak_card_view_0");
    // Last paired call, the 82nd: 82 × 2 gives 164 tags, one short of the 165 the map was sized
    // for.
    e2_2.o(R.layout.widget_info_message, layoutIds, "layout/widget_info_message_0", R.layout.widget_price_view, "layout/widget_price_view_0");
    // The remaining tag goes in with a plain put, boxed through Integer.valueOf; put replaces any
    // value already under the same key, so repeating a tag from above would keep only this id.
    layoutIds.put("layout/widget_selected_file_0", Integer.valueOf(R.layout.widget_selected_file));
  }
}
