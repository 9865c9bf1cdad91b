/*
 * Declares the dashboard, order, prescription, patient, notification, payment and profile
 * endpoints as one Retrofit interface whose implementation Retrofit generates. Each method is a
 * suspend call that sends one request when awaited and returns the raw Response, whose body is a
 * GeneralResponseModel envelope around the typed payload. An HTTP error status comes back as an
 * unsuccessful Response rather than an exception, while a transport failure throws. Several paths
 * are declared more than once with different parameters or reply types, so the Kotlin method
 * chosen decides how the same server reply is parsed. The interface holds no state, and any
 * ordering between calls is left to the callers.
 */
package app.address.api

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.CreateOtpResponse
import ae.torvevik.dawak.model.schema.auth.VerifyOtpResponse
import ae.torvevik.dawak.model.schema.faq.Faqs
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.model.schema.home.CanOrderResponse
import ae.torvevik.dawak.model.schema.home.CancelMedicaitonRequest
import ae.torvevik.dawak.model.schema.home.CancelReasonModel
import ae.torvevik.dawak.model.schema.home.CreatePatientRequest
import ae.torvevik.dawak.model.schema.home.CreatePatientResponse
import ae.torvevik.dawak.model.schema.home.CreateSehaPatientRequest
import ae.torvevik.dawak.model.schema.home.CreateSehaPatientResponse
import ae.torvevik.dawak.model.schema.home.DatesWithAvailableTimeSlots
import ae.torvevik.dawak.model.schema.home.DependentPatients
import ae.torvevik.dawak.model.schema.home.EditUploadedPrescription
import ae.torvevik.dawak.model.schema.home.FacilityType
import ae.torvevik.dawak.model.schema.home.FiltersForOrder
import ae.torvevik.dawak.model.schema.home.GetWhereHouseTimeSlotRequest
import ae.torvevik.dawak.model.schema.home.HomeCountAndBanners
import ae.torvevik.dawak.model.schema.home.IsAlreadyAddedPatient
import ae.torvevik.dawak.model.schema.home.LiveTrackingRequest
import ae.torvevik.dawak.model.schema.home.LiveTrackingResponse
import ae.torvevik.dawak.model.schema.home.MaritalStatusOrGander
import ae.torvevik.dawak.model.schema.home.MedicationAcceptedResponse
import ae.torvevik.dawak.model.schema.home.MedicationNotification
import ae.torvevik.dawak.model.schema.home.NotificationListingResponse
import ae.torvevik.dawak.model.schema.home.OrderByFilterRequest
import ae.torvevik.dawak.model.schema.home.OrderRescheduleResponse
import ae.torvevik.dawak.model.schema.home.OrderResponse
import ae.torvevik.dawak.model.schema.home.OrderStatusRequest
import ae.torvevik.dawak.model.schema.home.OrderStatusResponse
import ae.torvevik.dawak.model.schema.home.OtcProductDetails
import ae.torvevik.dawak.model.schema.home.PatientDetailResponse
import ae.torvevik.dawak.model.schema.home.PatientInfoResponse
import ae.torvevik.dawak.model.schema.home.PaymentConfirmationRequest
import ae.torvevik.dawak.model.schema.home.PaymentConfirmationResponse
import ae.torvevik.dawak.model.schema.home.PlaceOrderRequest
import ae.torvevik.dawak.model.schema.home.RateAndReviewRequest
import ae.torvevik.dawak.model.schema.home.RateAndReviewResponse
import ae.torvevik.dawak.model.schema.home.ReCreateOTP
import ae.torvevik.dawak.model.schema.home.ReCreatePatient
import ae.torvevik.dawak.model.schema.home.ReVerifyOtpCreate
import ae.torvevik.dawak.model.schema.home.ReVerifyOtpRequest
import ae.torvevik.dawak.model.schema.home.ReVerifyOtpResponse
import ae.torvevik.dawak.model.schema.home.ReadNotificationsRequest
import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionMap
import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.RejectMedicationRequest
import ae.torvevik.dawak.model.schema.home.RejectMedicineResponse
import ae.torvevik.dawak.model.schema.home.RejectReasonsResponse
import ae.torvevik.dawak.model.schema.home.RelationResponse
import ae.torvevik.dawak.model.schema.home.RemovePatientResponse
import ae.torvevik.dawak.model.schema.home.RescheduleOrderRequest
import ae.torvevik.dawak.model.schema.home.UploadProfileRequest
import ae.torvevik.dawak.model.schema.home.UploadProfileResponse
import ae.torvevik.dawak.model.schema.home.VerifyAddPatientOTP
import ae.torvevik.dawak.model.schema.home.VerifyPaymentRequest
import ae.torvevik.dawak.model.schema.home.VerifyPaymentResponse
import ae.torvevik.dawak.model.schema.home.VideoTutorialResponse
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadDubaiPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadDubaiPrescriptionResponse
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadExADPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadPrescriptionResponse
import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse
import ae.torvevik.dawak.model.schema.home.prescription.response.GetPrescriptionsResponse
import ae.torvevik.dawak.model.schema.profile.request.CheckIfPatientAlreadyAddedRequest
import ae.torvevik.dawak.model.schema.profile.request.InsuranceType
import ae.torvevik.dawak.model.schema.profile.request.SetUserLanguageRequest
import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationRequest
import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationResponse

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

import retrofit2.Response

/**
 * All paths are relative, so Retrofit resolves each one against the base URL the instance was
 * built with.
 */
interface HomeApi {

    /**
     * These three GETs each reply with a bare String payload, so callers get only the text and no
     * structure around it.
     */
    @GET("faq/get-support-email")
    suspend fun getSupportEmail(): Response<GeneralResponseModel<String>>

    @GET("faq/get-support-number")
    suspend fun getSupportNumber(): Response<GeneralResponseModel<String>>

    @GET("dashboard/call-me-back")
    suspend fun getCallMeBackNumber(): Response<GeneralResponseModel<String>>

    @GET("dashboard/v2/data")
    suspend fun getHomeData(): Response<GeneralResponseModel<HomeCountAndBanners>>

    /**
     * The reply is read as MedicationAcceptedResponse rather than an order model, so callers take
     * the result of placing the order from that payload.
     */
    @POST("dashboard/place-order")
    suspend fun placeOrder(
        @Body request: PlaceOrderRequest,
    ): Response<GeneralResponseModel<MedicationAcceptedResponse>>

    @GET("faq/get-faqs")
    suspend fun getFaqs(): Response<GeneralResponseModel<ArrayList<Faqs>>>

    @POST("dashboard/get-orders")
    suspend fun getOrders(@QueryMap queryMap: Map<String, String>)
    : Response<GeneralResponseModel<RefillOrderAgainstPrescriptionMap>>

    /**
     * getPrescriptions and getPrescriptionsByFilter share this path and reply type. This one sends
     * only the query map, and the other also sends an OrderByFilterRequest body, so the server
     * receives a filter body only through the second.
     */
    @POST("dashboard/get-prescriptions")
    suspend fun getPrescriptions(@QueryMap queryMap: Map<String, String>)
    : Response<GeneralResponseModel<GetPrescriptionsResponse>>

    @POST("dashboard/get-prescriptions")
    suspend fun getPrescriptionsByFilter(
        @QueryMap queryMap: Map<String, String>,
        @Body request: OrderByFilterRequest
    ): Response<GeneralResponseModel<GetPrescriptionsResponse>>

    /**
     * The body comes before the query map here, the reverse of getPrescriptionsByFilter. That
     * matters to callers passing arguments by position but not to the request Retrofit builds.
     */
    @POST("dashboard/get-orders-list")
    suspend fun getOrdersList(
        @Body request: OrderByFilterRequest,
        @QueryMap queryMap: Map<String, String>
    ): Response<GeneralResponseModel<List<OrderResponse>>>

    /**
     * cancelOrder and rejectMedication both reply with RejectMedicineResponse, so the same
     * handling code can read either outcome.
     */
    @POST("dashboard/patient-order-cancel")
    suspend fun cancelOrder(
        @Body request: CancelMedicaitonRequest,
    ): Response<GeneralResponseModel<RejectMedicineResponse>>

    @POST("dashboard/reject-medication")
    suspend fun rejectMedication(
        @Body request: RejectMedicationRequest,
    ): Response<GeneralResponseModel<RejectMedicineResponse>>

    /**
     * Both tracking lookups are POSTs, so their request objects travel as bodies rather than as
     * path or query values.
     */
    @POST("shipa/live-tracking")
    suspend fun getLiveTracking(
        @Body request: LiveTrackingRequest,
    ): Response<GeneralResponseModel<LiveTrackingResponse>>

    @POST("shipa/v2/track-order")
    suspend fun trackOrder(@Body request: OrderStatusRequest)
    : Response<GeneralResponseModel<OrderStatusResponse>>

    /**
     * Retrofit URL-encodes id, so a value containing a slash stays one path segment instead of
     * changing the route.
     */
    @GET("order/otc-detail/{id}")
    suspend fun getOtcProductDetails(@Path("id") id: String)
    : Response<GeneralResponseModel<OtcProductDetails>>

    /**
     * The expiry check replies with a CanOrderResponse payload for the prescription whose id fills
     * the path.
     */
    @GET("dashboard/validate-prescription-expiry/{id}")
    suspend fun validatePrescriptionExpiry(@Path("id") id: String)
    : Response<GeneralResponseModel<CanOrderResponse>>

    @GET("patient/get-patient-list")
    suspend fun getPatientList(): Response<GeneralResponseModel<List<DependentPatients>>>

    /**
     * getPatientDetail and getPatientInfo request this same path. They differ only in whether the
     * payload is parsed as PatientDetailResponse or PatientInfoResponse, so a change to the server
     * reply affects both.
     */
    @GET("patient/get-patient-detail/{id}")
    suspend fun getPatientDetail(
        @Path("id") patientId: String
    ): Response<GeneralResponseModel<PatientDetailResponse>>

    /**
     * The v2 create call sends CreatePatientRequest and reads a CreatePatientResponse. The OTP
     * calls below are separate requests that this interface does not link to it.
     */
    @POST("patient/v2/create-patient")
    suspend fun createPatient(
        @Body request: CreatePatientRequest
    ): Response<GeneralResponseModel<CreatePatientResponse>>

    /**
     * resendOtp and resendPatientOtp post to the same path. resendOtp sends ReCreateOTP and reads
     * CreateOtpResponse, while resendPatientOtp sends ReVerifyOtpCreate and reads
     * ReVerifyOtpResponse.
     */
    @POST("patient/resend-patient-otp")
    suspend fun resendOtp(
        @Body request: ReCreateOTP
    ): Response<GeneralResponseModel<CreateOtpResponse>>

    /**
     * verifyPatientOtp and reverifyPatientOtp use different paths and different request and reply
     * types.
     */
    @POST("patient/verify-patient-otp")
    suspend fun verifyPatientOtp(
        @Body request: VerifyAddPatientOTP
    ): Response<GeneralResponseModel<VerifyOtpResponse>>

    @GET("patient/get-patient-relations")
    suspend fun getPatientRelations(): Response<GeneralResponseModel<List<RelationResponse>>>

    @GET("patient/get-marital-status-list")
    suspend fun getMaritalStatuses()
    : Response<GeneralResponseModel<List<MaritalStatusOrGander>>>

    /**
     * Upload and edit send different request types, UploadPrescriptionRequest and
     * UploadExADPrescriptionRequest, yet both read UploadPrescriptionResponse.
     */
    @POST("external-prescription/v3/upload")
    suspend fun uploadPrescription(
        @Body request: UploadPrescriptionRequest
    ): Response<GeneralResponseModel<UploadPrescriptionResponse>>

    @POST("external-prescription/v3/edit")
    suspend fun editPrescription(
        @Body request: UploadExADPrescriptionRequest
    ): Response<GeneralResponseModel<UploadPrescriptionResponse>>

    /**
     * Returns the stored upload as EditUploadedPrescription, the type an edit screen would load
     * before calling editPrescription.
     */
    @GET("external-prescription/v3/get/{prescriptionId}")
    suspend fun getPrescription(@Path("prescriptionId") prescriptionId: String)
    : Response<GeneralResponseModel<EditUploadedPrescription>>

    /**
     * The Dubai upload uses its own route, outside the v3 prefix, with its own request and
     * response types.
     */
    @POST("external-prescription/upload-dp")
    suspend fun uploadDubaiPrescription(
        @Body request: UploadDubaiPrescriptionRequest
    ): Response<GeneralResponseModel<UploadDubaiPrescriptionResponse>>

    /**
     * Both notification lists put the user id in the path. General notifications come back as an
     * ArrayList and medication notifications as a List.
     */
    @GET("notification/user-notification/{id}")
    suspend fun getUserNotifications(
        @Path("id") userId: String
    ): Response<GeneralResponseModel<ArrayList<NotificationListingResponse>>>

    /**
     * The two mark-as-read calls take the same ReadNotificationsRequest and reply with a list of
     * Int. Only the route differs.
     */
    @POST("notification/mark-as-read")
    suspend fun markNotificationsRead(
        @Body request: ReadNotificationsRequest
    ): Response<GeneralResponseModel<ArrayList<Int>>>

    @POST("notification/medication-mark-as-read")
    suspend fun markMedicationNotificationsRead(
        @Body request: ReadNotificationsRequest
    ): Response<GeneralResponseModel<ArrayList<Int>>>

    @GET("notification/user-medication-notification/{id}")
    suspend fun getUserMedicationNotifications(
        @Path("id") userId: String
    ): Response<GeneralResponseModel<List<MedicationNotification>>>

    /**
     * confirmDeliveryPayment and verifyPayment are independent requests with separate replies, and
     * nothing here ties them together.
     */
    @POST("dashboard/v2/delivery-payment-confirmation")
    suspend fun confirmDeliveryPayment(
        @Body request: PaymentConfirmationRequest
    ): Response<GeneralResponseModel<PaymentConfirmationResponse>>

    @POST("payment/verify-payment")
    suspend fun verifyPayment(
        @Body request: VerifyPaymentRequest
    ): Response<GeneralResponseModel<VerifyPaymentResponse>>

    /**
     * The reject-reason and medical-facility lists are plain GETs with no parameters, each
     * returning a List payload.
     */
    @GET("dashboard/get-reasons")
    suspend fun getRejectReasons(): Response<GeneralResponseModel<List<RejectReasonsResponse>>>

    @GET("external-prescription/medical-facility")
    suspend fun getMedicalFacilities(): Response<GeneralResponseModel<List<FacilityType>>>

    /**
     * The reschedule request goes as a body, and the reply is read as OrderRescheduleResponse.
     */
    @POST("dashboard/reschedule-on-delivery-failed")
    suspend fun rescheduleOrder(
        @Body request: RescheduleOrderRequest
    ): Response<GeneralResponseModel<OrderRescheduleResponse>>

    /**
     * GetWhereHouseTimeSlotRequest must travel as a body, which is why the slot lookup is a POST.
     * The reply is one DatesWithAvailableTimeSlots payload.
     */
    @POST("warehouse/v3/get-warehouse-date-time")
    suspend fun getWarehouseTimeSlots(
        @Body request: GetWhereHouseTimeSlotRequest,
    ): Response<GeneralResponseModel<DatesWithAvailableTimeSlots>>

    @GET("external-prescription/insurance-types")
    suspend fun getInsuranceTypes(): Response<GeneralResponseModel<List<InsuranceType>>>

    @GET("patient/get-patient-detail/{id}")
    suspend fun getPatientInfo(
        @Path("id") patientId: String
    ): Response<GeneralResponseModel<PatientInfoResponse>>

    /**
     * The review is sent as RateAndReviewRequest, and the reply is read as RateAndReviewResponse.
     */
    @POST("rate-review/add-review")
    suspend fun addReview(
        @Body request: RateAndReviewRequest
    ): Response<GeneralResponseModel<RateAndReviewResponse>>

    @GET("patient/remove-patient/{id}")
    suspend fun removePatient(@Path("id") id: String)
    : Response<GeneralResponseModel<RemovePatientResponse>>

    /**
     * The existence check sends the patient details in a CheckIfPatientAlreadyAddedRequest body
     * and reads an IsAlreadyAddedPatient payload.
     */
    @POST("patient/check-patient-exists")
    suspend fun checkPatientExists(
        @Body request: CheckIfPatientAlreadyAddedRequest
    ): Response<GeneralResponseModel<IsAlreadyAddedPatient>>

    /**
     * getPatientOrderList and getPatientOrderHistory are declared identically, with the same path,
     * patient id, body type and reply type. The two names send the same request.
     */
    @POST("patient/get-patient-order-list/{id}")
    suspend fun getPatientOrderList(
        @Path("id") patientId: String,
        @Body request: RefillOrderAgainstPrescriptionRequest
    ): Response<GeneralResponseModel<AllRefillResponses>>

    @POST("patient/get-patient-order-list/{id}")
    suspend fun getPatientOrderHistory(
        @Path("id") patientId: String,
        @Body request: RefillOrderAgainstPrescriptionRequest
    ): Response<GeneralResponseModel<AllRefillResponses>>

    /**
     * orderId fills the path, and the reply is one MedicationDetailsResponse per entry in the
     * list.
     */
    @GET("dashboard/get-medicines-detail/{orderId}")
    suspend fun getMedicinesDetail(
        @Path("orderId") orderId: String
    ): Response<GeneralResponseModel<List<MedicationDetailsResponse>>>

    /**
     * The payload is a single Boolean inside the envelope.
     */
    @POST("user/set-default-language")
    suspend fun setDefaultLanguage(
        @Body request: SetUserLanguageRequest
    ): Response<GeneralResponseModel<Boolean>>

    /**
     * The profile update uses the v2 path and reads UploadProfileResponse.
     */
    @POST("user/v2/update-profile")
    suspend fun updateProfile(
        @Body request: UploadProfileRequest
    ): Response<GeneralResponseModel<UploadProfileResponse>>

    @GET("video/get-videos")
    suspend fun getVideos(): Response<GeneralResponseModel<List<VideoTutorialResponse>>>

    /**
     * The cancel reasons come back as an ArrayList of CancelReasonModel.
     */
    @GET("dashboard/get-cancel-reason-list")
    suspend fun getCancelReasons(): Response<GeneralResponseModel<ArrayList<CancelReasonModel>>>

    /**
     * The Seha patient creation uses its own route and types, apart from createPatient.
     */
    @POST("patient/create-seha-patient")
    suspend fun createSehaPatient(
        @Body request: CreateSehaPatientRequest
    ): Response<GeneralResponseModel<CreateSehaPatientResponse>>

    /**
     * The reply is parsed into the same ReCreatePatient type that is sent.
     */
    @POST("patient/recreate-patient")
    suspend fun recreatePatient(
        @Body request: ReCreatePatient
    ): Response<GeneralResponseModel<ReCreatePatient>>

    @POST("patient/reverify-patient-otp")
    suspend fun reverifyPatientOtp(
        @Body request: ReVerifyOtpRequest
    ): Response<GeneralResponseModel<ReVerifyOtpResponse>>

    @POST("patient/resend-patient-otp")
    suspend fun resendPatientOtp(
        @Body request: ReVerifyOtpCreate
    ): Response<GeneralResponseModel<ReVerifyOtpResponse>>

    /**
     * The filter options come back as one FiltersForOrder payload. Its contents are what a caller
     * would put into an OrderByFilterRequest.
     */
    @GET("dashboard/get-filters-data")
    suspend fun getFiltersData()
    : Response<GeneralResponseModel<FiltersForOrder>>

    /**
     * The v2 medication update sends UpdateMedicationRequest and reads UpdateMedicationResponse.
     */
    @POST("patient/v2/update-medications")
    suspend fun updateMedications(@Body request: UpdateMedicationRequest)
    : Response<GeneralResponseModel<UpdateMedicationResponse>>

    /**
     * Tells the server that the user asked to add a patient who is already another user's
     * patient (the success screen's continue on PATIENT_ALREADY_OTHER_USER).
     */
    @GET("patient/notify-patient-already-other-user/{id}")
    suspend fun notifyPatientAlreadyOtherUser(
        @Path("id") patientId: String
    ): Response<GeneralResponseModel<Any>>
}
