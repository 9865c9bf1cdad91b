package app.service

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
import ae.torvevik.dawak.model.schema.profile.request.CheckIfPatientAlreadyAddedRequest
import ae.torvevik.dawak.model.schema.profile.request.InsuranceType
import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationRequest
import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The patient endpoints of app.address.api.HomeApi under the names ApiRepository calls them by.
 * Many names do not tell what they fetch (getBranches is the support number, getSavedCards the
 * videos); each doc line names the endpoint's real content. Same path style and Response
 * wrapping as HomeApi.
 */
interface ApiService {

    /** Sends a new OTP to the patient's mobile. */
    @POST("patient/resend-patient-otp")
    suspend fun verifyCreateOtp(@Body request: ReVerifyOtpCreate): Response<GeneralResponseModel<ReVerifyOtpResponse>>

    /** Video tutorials. */
    @GET("video/get-videos")
    suspend fun getSavedCards(): Response<GeneralResponseModel<List<VideoTutorialResponse>>>

    @POST("patient/verify-patient-otp")
    suspend fun verifyAddPatientOtp(@Body request: VerifyAddPatientOTP): Response<GeneralResponseModel<VerifyOtpResponse>>

    /** FAQs. */
    @GET("faq/get-faqs")
    suspend fun getUserProfile(): Response<GeneralResponseModel<ArrayList<Faqs>>>

    /** Support e-mail address. */
    @GET("faq/get-support-email")
    suspend fun getCustomerProfile(): Response<GeneralResponseModel<String>>

    /** The user's notifications; the path takes the user id. */
    @GET("notification/user-notification/{id}")
    suspend fun getAddresses(@Path("id") userId: String): Response<GeneralResponseModel<ArrayList<NotificationListingResponse>>>

    /** The user's medication notifications; the path takes the user id. */
    @GET("notification/user-medication-notification/{id}")
    suspend fun getUserData(@Path("id") userId: String): Response<GeneralResponseModel<List<MedicationNotification>>>

    @POST("payment/verify-payment")
    suspend fun verifyPayment(@Body request: VerifyPaymentRequest): Response<GeneralResponseModel<VerifyPaymentResponse>>

    @GET("patient/get-patient-list")
    suspend fun getPatientList(): Response<GeneralResponseModel<List<DependentPatients>>>

    /** Filter choices for orders and prescriptions. */
    @GET("dashboard/get-filters-data")
    suspend fun getCartItems(): Response<GeneralResponseModel<FiltersForOrder>>

    @POST("patient/recreate-patient")
    suspend fun recreatePatient(@Body request: ReCreatePatient): Response<GeneralResponseModel<ReCreatePatient>>

    @POST("shipa/v2/track-order")
    suspend fun getOrderStatus(@Body request: OrderStatusRequest): Response<GeneralResponseModel<OrderStatusResponse>>

    /** Marks medication notifications as read. */
    @POST("notification/medication-mark-as-read")
    suspend fun getNotifications(@Body request: ReadNotificationsRequest): Response<GeneralResponseModel<ArrayList<Int>>>

    @POST("notification/mark-as-read")
    suspend fun markNotificationsRead(@Body request: ReadNotificationsRequest): Response<GeneralResponseModel<ArrayList<Int>>>

    /** Order cancellation reasons. */
    @GET("dashboard/get-cancel-reason-list")
    suspend fun getOrderHistory(): Response<GeneralResponseModel<ArrayList<CancelReasonModel>>>

    /** Insurance types. */
    @GET("external-prescription/insurance-types")
    suspend fun getMedicationList(): Response<GeneralResponseModel<List<InsuranceType>>>

    /** OTC product details. */
    @GET("order/otc-detail/{id}")
    suspend fun getOrderInvoice(@Path("id") id: String): Response<GeneralResponseModel<OtcProductDetails>>

    /** Removes the patient from the user's family list. */
    @GET("patient/remove-patient/{id}")
    suspend fun getOrderDetails(@Path("id") patientId: String): Response<GeneralResponseModel<RemovePatientResponse>>

    @POST("dashboard/patient-order-cancel")
    suspend fun cancelMedication(@Body request: CancelMedicaitonRequest): Response<GeneralResponseModel<RejectMedicineResponse>>

    /** Requests a call back; the data is the message to show. */
    @GET("dashboard/call-me-back")
    suspend fun getServiceAreas(): Response<GeneralResponseModel<String>>

    /** Whether the prescription can still be delivered. */
    @GET("dashboard/validate-prescription-expiry/{id}")
    suspend fun getOrderReceipt(@Path("id") id: String): Response<GeneralResponseModel<CanOrderResponse>>

    @POST("patient/resend-patient-otp")
    suspend fun recreateOtp(@Body request: ReCreateOTP): Response<GeneralResponseModel<CreateOtpResponse>>

    /** Dashboard counters, banners and the call-centre and WhatsApp numbers. */
    @GET("dashboard/v2/data")
    suspend fun getMedicationSchedule(): Response<GeneralResponseModel<HomeCountAndBanners>>

    @POST("warehouse/v3/get-warehouse-date-time")
    suspend fun getWarehouseTimeSlots(
        @Body request: GetWhereHouseTimeSlotRequest
    ): Response<GeneralResponseModel<DatesWithAvailableTimeSlots>>

    @POST("patient/reverify-patient-otp")
    suspend fun reVerifyOtp(@Body request: ReVerifyOtpRequest): Response<GeneralResponseModel<ReVerifyOtpResponse>>

    @POST("external-prescription/upload-dp")
    suspend fun uploadDubaiPrescription(
        @Body request: UploadDubaiPrescriptionRequest
    ): Response<GeneralResponseModel<UploadDubaiPrescriptionResponse>>

    @POST("dashboard/place-order")
    suspend fun placeOrder(@Body request: PlaceOrderRequest): Response<GeneralResponseModel<MedicationAcceptedResponse>>

    /** An uploaded prescription, for editing. */
    @GET("external-prescription/v3/get/{prescriptionId}")
    suspend fun getPrescriptionDetails(
        @Path("prescriptionId") prescriptionId: String
    ): Response<GeneralResponseModel<EditUploadedPrescription>>

    /** Patient relations. */
    @GET("patient/get-patient-relations")
    suspend fun getDeliveryOptions(): Response<GeneralResponseModel<List<RelationResponse>>>

    @POST("patient/v2/update-medications")
    suspend fun updateMedication(@Body request: UpdateMedicationRequest): Response<GeneralResponseModel<UpdateMedicationResponse>>

    /** Orders, by the "orderId", "prescriptionId", "prescriptionType" and page "key" queries. */
    @POST("dashboard/get-orders")
    suspend fun getFilteredOrders(
        @QueryMap queryMap: Map<String, String>
    ): Response<GeneralResponseModel<RefillOrderAgainstPrescriptionMap>>

    @POST("dashboard/get-orders-list")
    suspend fun getOrderByFilterS(
        @Body filterDate: OrderByFilterRequest,
        @QueryMap queryMap: Map<String, String>
    ): Response<GeneralResponseModel<List<OrderResponse>>>

    @POST("dashboard/reject-medication")
    suspend fun rejectMedication(@Body request: RejectMedicationRequest): Response<GeneralResponseModel<RejectMedicineResponse>>

    @POST("rate-review/add-review")
    suspend fun rateAndReviewOrder(@Body request: RateAndReviewRequest): Response<GeneralResponseModel<RateAndReviewResponse>>

    @POST("dashboard/v2/delivery-payment-confirmation")
    suspend fun confirmPayment(
        @Body request: PaymentConfirmationRequest
    ): Response<GeneralResponseModel<PaymentConfirmationResponse>>

    @POST("shipa/live-tracking")
    suspend fun getLiveTracking(@Body request: LiveTrackingRequest): Response<GeneralResponseModel<LiveTrackingResponse>>

    /** The patient's personal details. */
    @GET("patient/get-patient-detail/{id}")
    suspend fun getDeliveryStatus(@Path("id") patientId: String): Response<GeneralResponseModel<PatientInfoResponse>>

    @POST("dashboard/reschedule-on-delivery-failed")
    suspend fun rescheduleOrder(@Body request: RescheduleOrderRequest): Response<GeneralResponseModel<OrderRescheduleResponse>>

    /** Same request as refillPrescriptionOrder. */
    @POST("patient/get-patient-order-list/{id}")
    suspend fun refillOrderAgain(
        @Path("id") id: String,
        @Body request: RefillOrderAgainstPrescriptionRequest
    ): Response<GeneralResponseModel<AllRefillResponses>>

    /** Marital statuses. */
    @GET("patient/get-marital-status-list")
    suspend fun getHealthProfile(): Response<GeneralResponseModel<List<MaritalStatusOrGander>>>

    @POST("external-prescription/v3/upload")
    suspend fun uploadPrescription(@Body request: UploadPrescriptionRequest): Response<GeneralResponseModel<UploadPrescriptionResponse>>

    @POST("patient/get-patient-order-list/{id}")
    suspend fun refillPrescriptionOrder(
        @Path("id") id: String,
        @Body request: RefillOrderAgainstPrescriptionRequest
    ): Response<GeneralResponseModel<AllRefillResponses>>

    /** Medication details of a delivered order. */
    @GET("dashboard/get-medicines-detail/{orderId}")
    suspend fun getPrescriptionStatus(
        @Path("orderId") orderId: String
    ): Response<GeneralResponseModel<List<MedicationDetailsResponse>>>

    /** Edits an uploaded prescription. */
    @POST("external-prescription/v3/edit")
    suspend fun uploadAdPrescription(
        @Body request: UploadExADPrescriptionRequest
    ): Response<GeneralResponseModel<UploadPrescriptionResponse>>

    /** Support phone number. */
    @GET("faq/get-support-number")
    suspend fun getBranches(): Response<GeneralResponseModel<String>>

    @POST("patient/create-seha-patient")
    suspend fun createSehaPatient(
        @Body request: CreateSehaPatientRequest
    ): Response<GeneralResponseModel<CreateSehaPatientResponse>>

    @POST("patient/v2/create-patient")
    suspend fun createPatient(@Body request: CreatePatientRequest): Response<GeneralResponseModel<CreatePatientResponse>>

    @POST("patient/check-patient-exists")
    suspend fun checkPatientAlreadyAdded(
        @Body request: CheckIfPatientAlreadyAddedRequest
    ): Response<GeneralResponseModel<IsAlreadyAddedPatient>>

    /** Medication reject reasons. */
    @GET("dashboard/get-reasons")
    suspend fun getSubscriptions(): Response<GeneralResponseModel<List<RejectReasonsResponse>>>

    @GET("patient/get-patient-detail/{id}")
    suspend fun getPatientDetails(@Path("id") patientId: String): Response<GeneralResponseModel<PatientDetailResponse>>

    /** Medical facility types. */
    @GET("external-prescription/medical-facility")
    suspend fun getInsuranceInfo(): Response<GeneralResponseModel<List<FacilityType>>>
}
