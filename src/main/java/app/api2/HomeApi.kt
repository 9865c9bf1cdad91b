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
import app.addpatient.AddPatientViewModelContinuation
import retrofit2.http.Body
import app.api.RequestResult
import app.home.timeslots.LoadSlotsContinuation
import app.medication.CancelMedicationBody
import app.order.event.ServiceContinuation
import app.order.event.SuspendResultContinuation
import app.payment.VerifyPaymentBody
import app.prescription3.BuildUploadContinuation
import app.prescription3.LoadPrescriptionContinuation
import app.prescription3.UploadPrescriptionContinuation

/**
 * Declares the home operations. Most are suspend functions returning Any?, so the result is
 * untyped and callers must check its shape. The rest are plain functions that take a continuation
 * object and also return Any?.
 */
interface HomeApi {
    /**
     * Takes no arguments. Every request detail, such as the token or language, must come from the
     * implementation.
     */
    suspend fun getHomeSummary():Any?
    suspend fun getMedicationSchedule(): Any?
    suspend fun getMedicationList(): Any?
    suspend fun markNotificationsRead(body: ReadNotificationsRequest):Any?
    suspend fun getNotifications(body: ReadNotificationsRequest):Any?
    suspend fun getPrescriptionStatus(orderId:String):Any?
    suspend fun getOrderStatus(body: OrderStatusRequest):Any?
    suspend fun getDeliveryStatus(orderId:String):Any?
    fun placeOrder(
        body: PlaceOrderRequest,
        listener: SuspendResultContinuation<Any?>,
    ) : Any?
    suspend fun createPatient(body: CreatePatientRequest):Any?
    suspend fun recreatePatient(body: ReCreatePatient):Any?
    suspend fun recreateOtp(body: ReCreateOTP):Any?
    suspend fun reverifyPatientOtp(@Body body: ReVerifyOtpRequest): RequestResult
    /**
     * The OTP verifications on either side of this call return RequestResult, so their outcome can
     * be read without a cast.
     */
    suspend fun createSehaPatient(body: CreateSehaPatientRequest):Any?
    suspend fun verifyCreateOtp(@Body body: ReVerifyOtpCreate): RequestResult
    /**
     * Returns Any?, so how an already-added patient is reported depends entirely on the
     * implementation.
     */
    suspend fun checkPatientAlreadyAdded(body: CheckIfPatientAlreadyAddedRequest):Any?
    suspend fun getPatientList():Any?
    suspend fun getPatientDetails(patienId:String):Any?
    suspend fun getAddresses():Any?
    fun getDeliveryOptions(
        viewModel: AddPatientViewModelContinuation<Any?>
    ):Any?
    fun getWarehouseTimeSlots(
        body: GetWhereHouseTimeSlotRequest,
        viewModel: LoadSlotsContinuation<Any?>
    ):Any?
    fun getLanguageCode(): String
    /**
     * getToken and getLanguageCode are non-suspending and non-null, so they can be called outside
     * a coroutine. A missing value must still come back as some String, never null.
     */
    fun getToken(): String
    /**
     * Unlike reverifyPatientOtp and verifyCreateOtp, this OTP check returns Any?, so callers
     * cannot handle the three the same way.
     */
    suspend fun verifyAddPatientOtp(body: VerifyAddPatientOTP) : Any?
    suspend fun getUserProfile() : Any?
    suspend fun getCustomerProfile() : Any?
    suspend fun getHealthProfile() : Any?
    fun cancelMedication(
        body: CancelMedicaitonRequest,
        body1: CancelMedicationBody
    ): Any?
    suspend fun rejectMedication(download: RejectMedicationRequest): Any?
    suspend fun rescheduleOrder(download: RescheduleOrderRequest): Any?
    suspend fun updateMedication(body: UpdateMedicationRequest): Any?
    suspend fun getLiveTracking(body: LiveTrackingRequest):Any?
    fun getFilteredOrders(
        filter: String,
        pageIndex: Int?,
        body: OrderByFilterRequest,
        listener: ServiceContinuation<Any?>
    ):Any?
    suspend fun getFilteredOrdersPage(
        body: OrderByFilterRequest,
        date: String,
        filter: String
    ):Any?
    suspend fun refillPrescriptionOrder(
        token: String,
        body: RefillOrderAgainstPrescriptionRequest,
        )
    :Any?

    suspend fun refillPrescriptionOrderAgain(
        date: String?,
        body: RefillOrderAgainstPrescriptionRequest,
    ):Any?

    fun uploadDubaiPrescription(
        request: UploadDubaiPrescriptionRequest,
        uploader: BuildUploadContinuation<Any?>,
    ): Any?

    fun getPrescriptionDetails(
        id: String,
        loader: LoadPrescriptionContinuation<Any?>
    ): Any?
    fun uploadPrescription(
        request: UploadPrescriptionRequest,
        uploader: UploadPrescriptionContinuation<Any?>,
    ): Any?
    fun uploadAdPrescription(
        request : UploadExADPrescriptionRequest,
        uploader: UploadPrescriptionContinuation<Any?>,
    ): Any?
    suspend fun fetchPrescriptionsPage(
        patientId: String,
        page: Int?,
        unfilled: Boolean
    ):Any?
    suspend fun getInsuranceInfo():Any?
    suspend fun getOrderHistory():Any?
    suspend fun getHomeData():Any?

    suspend fun getCancelReasons():Any?

    suspend fun getInsuranceTypes():Any?
    suspend fun getMedicalFacilities():Any?

    suspend fun getMaritalStatuses():Any?
    suspend fun getFiltersData():Any?
    suspend fun getFaqs():Any?
    suspend fun getOrderDetails(id:String):Any?
    suspend fun confirmPayment(body: PaymentConfirmationRequest):Any?
    suspend fun getUserNotifications(token:String):Any?
    suspend fun getUserMedicationNotifications(token:String):Any?
    suspend fun rateAndReviewOrder(body: RateAndReviewRequest):Any?

    fun verifyPayment(
        body: VerifyPaymentRequest,
        body1: VerifyPaymentBody
    ):Any?
}
