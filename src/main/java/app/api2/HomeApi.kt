/*
 * Declares the server operations for home data, patients, OTPs, orders, prescriptions,
 * notifications and payments. Each suspend call gives a RequestResult whose GeneralResponseModel
 * holds typed data, and a caller checks the status before reading it, as getPatients does. Only
 * getPatients has a body: it wraps getPatientList and filters the result. Declared data types
 * often do not follow the function names, so read each reply by its declared type. Implementations
 * also hold state: insertOrdersForFiltersTransaction fills filteredOrders and clearAll empties it,
 * so filteredOrders shows the latest fill.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.CancelMedicaitonRequest
import ae.torvevik.dawak.model.schema.home.CreatePatientRequest
import ae.torvevik.dawak.model.schema.home.CreateSehaPatientRequest
import ae.torvevik.dawak.model.schema.home.GetWhereHouseTimeSlotRequest
import ae.torvevik.dawak.model.schema.home.LiveTrackingRequest
import ae.torvevik.dawak.model.schema.home.OrderByFilterRequest
import ae.torvevik.dawak.model.schema.home.OrderStatusRequest
import ae.torvevik.dawak.model.schema.home.PaymentConfirmationRequest
import ae.torvevik.dawak.model.schema.home.PlaceOrderRequest
import ae.torvevik.dawak.model.schema.home.RateAndReviewRequest
import ae.torvevik.dawak.model.schema.home.ReCreateOTP
import ae.torvevik.dawak.model.schema.home.ReCreatePatient
import ae.torvevik.dawak.model.schema.home.ReVerifyOtpCreate
import ae.torvevik.dawak.model.schema.home.ReVerifyOtpRequest
import ae.torvevik.dawak.model.schema.home.ReadNotificationsRequest
import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.RejectMedicationRequest
import ae.torvevik.dawak.model.schema.home.RescheduleOrderRequest
import ae.torvevik.dawak.model.schema.home.VerifyAddPatientOTP
import ae.torvevik.dawak.model.schema.home.VerifyPaymentRequest
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadDubaiPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadExADPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadPrescriptionRequest
import ae.torvevik.dawak.model.schema.profile.request.CheckIfPatientAlreadyAddedRequest
import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationRequest
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import retrofit2.http.Body
import app.api.RequestResult
import ae.torvevik.dawak.model.schema.home.*
import ae.torvevik.dawak.model.schema.auth.CreateOtpResponse
import ae.torvevik.dawak.model.schema.auth.VerifyOtpResponse
import ae.torvevik.dawak.model.schema.faq.Faqs
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadDubaiPrescriptionResponse
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadPrescriptionResponse
import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse
import ae.torvevik.dawak.model.schema.home.prescription.response.GetPrescriptionsResponse
import ae.torvevik.dawak.model.schema.profile.request.InsuranceType
import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationResponse
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse

/**
 * Declares the home operations. Each suspend function returns the server's reply wrapped in a
 * RequestResult; many names differ from the endpoint they reach (see HomeRepositoryImpl).
 */
interface HomeApi {
    /**
     * The data types in these three do not follow their names: the summary carries a
     * MedicationNotification list, the schedule carries HomeCountAndBanners (as getHomeData does),
     * and the medication list carries InsuranceType entries (as getInsuranceTypes does).
     */
    suspend fun getHomeSummary(): RequestResult<GeneralResponseModel<List<MedicationNotification>>>
    suspend fun getMedicationSchedule(): RequestResult<GeneralResponseModel<HomeCountAndBanners>>
    suspend fun getMedicationList(): RequestResult<GeneralResponseModel<List<InsuranceType>>>
    /**
     * Both this and getNotifications send a ReadNotificationsRequest and get an ArrayList<Int>
     * back as data, so either can take the same request object.
     */
    suspend fun markNotificationsRead(body: ReadNotificationsRequest): RequestResult<GeneralResponseModel<ArrayList<Int>>>
    suspend fun getNotifications(body: ReadNotificationsRequest): RequestResult<GeneralResponseModel<ArrayList<Int>>>
    /**
     * Both this and getDeliveryStatus take the order id as a plain string; the prescription status
     * comes back as a MedicationDetailsResponse list, and the delivery status as a
     * PatientInfoResponse.
     */
    suspend fun getPrescriptionStatus(orderId:String): RequestResult<GeneralResponseModel<List<MedicationDetailsResponse>>>
    suspend fun getOrderStatus(body: OrderStatusRequest): RequestResult<GeneralResponseModel<OrderStatusResponse>>
    suspend fun getDeliveryStatus(orderId:String): RequestResult<GeneralResponseModel<PatientInfoResponse>>
    suspend fun placeOrder(
        body: PlaceOrderRequest,
    ) : RequestResult<GeneralResponseModel<MedicationAcceptedResponse>>
    suspend fun createPatient(body: CreatePatientRequest): RequestResult<GeneralResponseModel<CreatePatientResponse>>
    /**
     * The reply's data has the same ReCreatePatient type as the request sent.
     */
    suspend fun recreatePatient(body: ReCreatePatient): RequestResult<GeneralResponseModel<ReCreatePatient>>
    /**
     * recreateOtp reuses the auth schema's CreateOtpResponse, and reverifyPatientOtp and
     * verifyCreateOtp both reply with ReVerifyOtpResponse, so one reply handler can serve both
     * verify paths.
     */
    suspend fun recreateOtp(body: ReCreateOTP): RequestResult<GeneralResponseModel<CreateOtpResponse>>
    suspend fun reverifyPatientOtp(@Body body: ReVerifyOtpRequest): RequestResult<GeneralResponseModel<ReVerifyOtpResponse>>
    suspend fun createSehaPatient(body: CreateSehaPatientRequest): RequestResult<GeneralResponseModel<CreateSehaPatientResponse>>
    suspend fun verifyCreateOtp(@Body body: ReVerifyOtpCreate): RequestResult<GeneralResponseModel<ReVerifyOtpResponse>>
    /**
     * The reply's data says whether the patient is already added.
     */
    suspend fun checkPatientAlreadyAdded(body: CheckIfPatientAlreadyAddedRequest): RequestResult<GeneralResponseModel<IsAlreadyAddedPatient>>
    /**
     * This is the raw source for getPatients; call it directly when a failed request's
     * RequestResult is needed, because getPatients turns every failure into null.
     */
    suspend fun getPatientList(): RequestResult<GeneralResponseModel<List<DependentPatients>>>

    /**
     * The patients the patient picker lists: all of them, or with all false only those with an
     * Emirates ID, as the Dubai pharmacy flow needs. A failed request gives null.
     */
    suspend fun getPatients(all: Boolean): List<DependentPatients>? {
        val result = getPatientList()
        // A status other than SUCCESS, a missing body, and a missing data list all end in null, so
        // a caller cannot tell these cases apart. An empty list counts as a success and passes
        // through.
        if (result.status != app.api.ResultStatus.SUCCESS) return null
        val patients = result.data?.data ?: return null
        // With all false, a null or blank eID drops the patient: three patients with eIDs "A", ""
        // and null leave only the first. With all true, the list is returned unchanged.
        return if (all) patients else patients.filter { !it.eID.isNullOrBlank() }
    }
    suspend fun getPatientDetails(patienId:String): RequestResult<GeneralResponseModel<PatientDetailResponse>>
    /**
     * The data uses the same NotificationListingResponse type that getUserNotifications returns.
     */
    suspend fun getAddresses(): RequestResult<GeneralResponseModel<ArrayList<NotificationListingResponse>>>
    suspend fun getDeliveryOptions(
    ): RequestResult<GeneralResponseModel<List<RelationResponse>>>
    suspend fun getWarehouseTimeSlots(
        body: GetWhereHouseTimeSlotRequest,
    ): RequestResult<GeneralResponseModel<DatesWithAvailableTimeSlots>>
    /**
     * These are plain, non-suspend getters, so they can be called outside a coroutine.
     * refillPrescriptionOrder and the notification getters instead take a token as an argument.
     */
    fun getLanguageCode(): String
    fun getToken(): String
    /**
     * Like reverifyPatientOtp and verifyCreateOtp, the reply comes typed; its data carries the
     * link flags of the verified patient.
     */
    suspend fun verifyAddPatientOtp(body: VerifyAddPatientOTP) : RequestResult<GeneralResponseModel<VerifyOtpResponse>>
    /**
     * getUserProfile replies with a Faqs list, as getFaqs does. getCustomerProfile replies with a
     * String, as getBranches and getServiceAreas do.
     */
    suspend fun getUserProfile() : RequestResult<GeneralResponseModel<ArrayList<Faqs>>>
    suspend fun getCustomerProfile() : RequestResult<GeneralResponseModel<String>>
    suspend fun getHealthProfile() : RequestResult<GeneralResponseModel<List<MaritalStatusOrGander>>>
    /**
     * Cancelling and rejecting a medication both reply with RejectMedicineResponse, so one handler
     * can process either result.
     */
    suspend fun cancelMedication(
        body: CancelMedicaitonRequest,
    ): RequestResult<GeneralResponseModel<RejectMedicineResponse>>
    suspend fun rejectMedication(download: RejectMedicationRequest): RequestResult<GeneralResponseModel<RejectMedicineResponse>>
    /**
     * Like rejectMedication's, this parameter is named download, but it carries the reschedule
     * request.
     */
    suspend fun rescheduleOrder(download: RescheduleOrderRequest): RequestResult<GeneralResponseModel<OrderRescheduleResponse>>
    suspend fun updateMedication(body: UpdateMedicationRequest): RequestResult<GeneralResponseModel<UpdateMedicationResponse>>
    suspend fun getLiveTracking(body: LiveTrackingRequest): RequestResult<GeneralResponseModel<LiveTrackingResponse>>
    /**
     * Sends the filter string and an optional page index along with the body, and gets a
     * GetPrescriptionsResponse. getFilteredOrdersPage instead takes a date and gets a plain
     * OrderResponse list.
     */
    suspend fun getFilteredOrders(
        filter: String,
        pageIndex: Int?,
        body: OrderByFilterRequest,
    ): RequestResult<GeneralResponseModel<GetPrescriptionsResponse>>
    suspend fun getFilteredOrdersPage(
        body: OrderByFilterRequest,
        date: String,
        filter: String
    ): RequestResult<GeneralResponseModel<List<OrderResponse>>>
    /**
     * Both refill calls send a RefillOrderAgainstPrescriptionRequest and reply with
     * AllRefillResponses. This one takes a token explicitly; the other takes a nullable date.
     */
    suspend fun refillPrescriptionOrder(
        token: String,
        body: RefillOrderAgainstPrescriptionRequest,
        )
    : RequestResult<GeneralResponseModel<AllRefillResponses>>

    suspend fun refillPrescriptionOrderAgain(
        date: String?,
        body: RefillOrderAgainstPrescriptionRequest,
    ): RequestResult<GeneralResponseModel<AllRefillResponses>>

    /**
     * The Dubai upload has its own request and reply types, while uploadPrescription and
     * uploadAdPrescription share UploadPrescriptionResponse.
     */
    suspend fun uploadDubaiPrescription(
        request: UploadDubaiPrescriptionRequest,
    ): RequestResult<GeneralResponseModel<UploadDubaiPrescriptionResponse>>

    suspend fun getPrescriptionDetails(
        id: String,
    ): RequestResult<GeneralResponseModel<EditUploadedPrescription>>
    suspend fun uploadPrescription(
        request: UploadPrescriptionRequest,
    ): RequestResult<GeneralResponseModel<UploadPrescriptionResponse>>
    suspend fun uploadAdPrescription(
        request : UploadExADPrescriptionRequest,
    ): RequestResult<GeneralResponseModel<UploadPrescriptionResponse>>
    /**
     * Takes the patient id, a nullable page and the unfilled flag, and returns a
     * RefillOrderAgainstPrescriptionMap as data.
     */
    suspend fun fetchPrescriptionsPage(
        patientId: String,
        page: Int?,
        unfilled: Boolean
    ): RequestResult<GeneralResponseModel<RefillOrderAgainstPrescriptionMap>>
    /**
     * getInsuranceInfo and getMedicalFacilities both give FacilityType lists, getOrderHistory and
     * getCancelReasons both give CancelReasonModel lists, and getHomeData shares
     * HomeCountAndBanners with getMedicationSchedule.
     */
    suspend fun getInsuranceInfo(): RequestResult<GeneralResponseModel<List<FacilityType>>>
    suspend fun getOrderHistory(): RequestResult<GeneralResponseModel<ArrayList<CancelReasonModel>>>
    suspend fun getHomeData(): RequestResult<GeneralResponseModel<HomeCountAndBanners>>

    suspend fun getCancelReasons(): RequestResult<GeneralResponseModel<ArrayList<CancelReasonModel>>>

    suspend fun getInsuranceTypes(): RequestResult<GeneralResponseModel<List<InsuranceType>>>
    suspend fun getMedicalFacilities(): RequestResult<GeneralResponseModel<List<FacilityType>>>

    suspend fun getMaritalStatuses(): RequestResult<GeneralResponseModel<List<MaritalStatusOrGander>>>
    suspend fun getFiltersData(): RequestResult<GeneralResponseModel<FiltersForOrder>>
    suspend fun getFaqs(): RequestResult<GeneralResponseModel<ArrayList<Faqs>>>
    suspend fun getOrderDetails(id:String): RequestResult<GeneralResponseModel<RemovePatientResponse>>
    /**
     * confirmPayment and verifyPayment each send their own request type and get their own reply
     * type.
     */
    suspend fun confirmPayment(body: PaymentConfirmationRequest): RequestResult<GeneralResponseModel<PaymentConfirmationResponse>>
    /**
     * Both notification getters take the token as an argument. One gives
     * NotificationListingResponse entries; the other gives MedicationNotification entries.
     */
    suspend fun getUserNotifications(token:String): RequestResult<GeneralResponseModel<ArrayList<NotificationListingResponse>>>
    suspend fun getUserMedicationNotifications(token:String): RequestResult<GeneralResponseModel<List<MedicationNotification>>>
    suspend fun rateAndReviewOrder(body: RateAndReviewRequest): RequestResult<GeneralResponseModel<RateAndReviewResponse>>

    suspend fun verifyPayment(
        body: VerifyPaymentRequest,
    ): RequestResult<GeneralResponseModel<VerifyPaymentResponse>>

    // Called by screens under these names; each reaches the endpoint named in HomeRepositoryImpl.
    suspend fun getBranches(): RequestResult<GeneralResponseModel<String>>
    suspend fun getServiceAreas(): RequestResult<GeneralResponseModel<String>>
    suspend fun getSavedCards(): RequestResult<GeneralResponseModel<List<VideoTutorialResponse>>>
    suspend fun getSubscriptions(): RequestResult<GeneralResponseModel<List<RejectReasonsResponse>>>
    /**
     * The receipt and the invoice both take an order id string, and reply with CanOrderResponse
     * and OtcProductDetails data respectively.
     */
    suspend fun getOrderReceipt(id: String): RequestResult<GeneralResponseModel<CanOrderResponse>>
    suspend fun getOrderInvoice(id: String): RequestResult<GeneralResponseModel<OtcProductDetails>>
    /**
     * The signed-in user's stored login reply; no request is made.
     */
    suspend fun getPharmacyList(): LoginResponse

    /**
     * Tells the server that the user tried to add a patient already added by another user.
     */
    suspend fun notifyPatientAlreadyOtherUser(patientId: String): RequestResult<GeneralResponseModel<Any>>

    /**
     * Forgets the orders kept by insertOrdersForFiltersTransaction.
     */
    suspend fun clearAll()

    /**
     * Fetches the orders matching the request, narrowed to the orders list's tab that statusFilter
     * names (1 pending, 2 in progress, 3 history) when given, and keeps them in filteredOrders.
     */
    suspend fun insertOrdersForFiltersTransaction(body: OrderByFilterRequest, statusFilter: String?)

    /**
     * The orders kept by the last insertOrdersForFiltersTransaction, each with its prescription
     * number.
     */
    val filteredOrders: List<OrderResponse.Order>
}
