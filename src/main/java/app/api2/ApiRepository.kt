/*
 * Implements the HomeApi operations mostly by forwarding each one to ApiService inside safeApiCall
 * with the shared ApiDispatcher, so callers get the wrapped result that carries a status and data
 * rather than a raw response. Several methods first read SessionStore, for example to put the
 * stored user id into a request or a path argument. The order-listing methods build a string query
 * map from their optional arguments before picking an endpoint. A few methods make no request at
 * all: they return values from PreferencesStore or SessionStore directly, and getPharmacyList
 * fills PreferencesStore from session data when it is empty.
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
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import app.api.ApiDispatcher
import app.api.ResultStatus
import app.common2.SessionStore
import app.db.dao.PreferencesStore
import app.service.ApiService
import com.google.common.util.concurrent.BaseRepository
import com.google.gson.Gson

/**
 * ApiService issues the requests and ApiDispatcher is handed to every safeApiCall here.
 * SessionStore supplies the user id, the token and the stored contact numbers, and
 * PreferencesStore holds the locally persisted LoginResponse and flag.
 */
class ApiRepository(
    private val api: ApiService,
    private val dispatcher: ApiDispatcher,
    private val session: SessionStore,
    private val dao: PreferencesStore
) : BaseRepository(), HomeApi {

    override suspend fun verifyCreateOtp(otp: ReVerifyOtpCreate) =
        safeApiCall({ api.verifyCreateOtp(otp) }, dispatcher)

    override suspend fun getSavedCards() =
        safeApiCall({ api.getSavedCards() }, dispatcher)

    override suspend fun verifyAddPatientOtp(otp: VerifyAddPatientOTP) =
        safeApiCall({ api.verifyAddPatientOtp(otp) }, dispatcher)

    override suspend fun getUserProfile() =
        safeApiCall({ api.getUserProfile() }, dispatcher)

    /**
     * Makes no network call. It returns the LoginResponse cached in PreferencesStore, and on a
     * cache miss it first builds one from the session's user-details JSON.
     */
    override suspend fun getPharmacyList(): LoginResponse {
        var data = dao.getLoginResponse()
        if (data == null){
            // Gson parses the session's user-details string into a LoginResponse. Only a non-null
            // result is saved, so an empty or unparseable source leaves the store as it was.
            val user = Gson().fromJson<LoginResponse>(session.getUserDetails(), LoginResponse::class.java)
            if (user != null){
                dao.saveLoginResponse(user)
            }
        }
        // Reads the store again instead of returning the parsed object, so the caller always sees
        // what was persisted. When nothing could be stored, it returns an empty LoginResponse()
        // instead of null.
        return dao.getLoginResponse() ?: LoginResponse()
    }

    override suspend fun getCustomerProfile() =
        safeApiCall({ api.getCustomerProfile() }, dispatcher)

    override suspend fun getAddresses() =
        safeApiCall({
            // A missing user id is sent as an empty string; the request is still made.
            api.getAddresses(
                session.getUserId() ?: "")
        }, dispatcher)

    override suspend fun getUserData() =
        safeApiCall({
            api.getUserData(
                session.getUserId() ?: "")
        }, dispatcher)

    override suspend fun verifyPayment(verifyPaymentRequest: VerifyPaymentRequest) =
        safeApiCall({ api.verifyPayment(verifyPaymentRequest) }, dispatcher)

    override suspend fun getPatientList() = run {
        // the stored token is read, but the request does not carry it
        session.getAccessToken()
        // The call goes through safeApiCall like the others, so failures come back in the wrapped
        // result and are not thrown here.
        safeApiCall({ api.getPatientList() }, dispatcher)
    }

    override suspend fun getCartItems() =
        safeApiCall({ api.getCartItems() }, dispatcher)

    override suspend fun recreatePatient(recreatePatientRequest: ReCreatePatient) =
        safeApiCall({ api.recreatePatient(recreatePatientRequest) }, dispatcher)

    override suspend fun getOrderStatus(orderStatusRequest: OrderStatusRequest) =
        safeApiCall({ api.getOrderStatus(orderStatusRequest) }, dispatcher)

    /**
     * Overwrites userId on the caller's own request object before sending, so the session's id
     * replaces whatever the caller put there.
     */
    override suspend fun getNotifications(notificationsRequest: ReadNotificationsRequest) = run {
        // If no user id is stored, the empty-string fallback makes toInt() throw
        // NumberFormatException before safeApiCall runs. That exception reaches the caller rather
        // than being wrapped.
        notificationsRequest.userId = (session.getUserId() ?: "").toInt()
        safeApiCall({ api.getNotifications(notificationsRequest) }, dispatcher)
    }

    /**
     * Reads PreferencesStore directly and makes no request.
     */
    override suspend fun getWalletBalance() =
        dao.getIsManual()

    override suspend fun markNotificationsRead(notificationsRequest: ReadNotificationsRequest) = run {
        // Stamps the id exactly as getNotifications does, with the same NumberFormatException when
        // no id is stored.
        notificationsRequest.userId = (session.getUserId() ?: "").toInt()
        safeApiCall({ api.markNotificationsRead(notificationsRequest) }, dispatcher)
    }

    override suspend fun getOrderHistory() =
        safeApiCall({ api.getOrderHistory() }, dispatcher)

    override suspend fun getMedicationList() =
        safeApiCall({ api.getMedicationList() }, dispatcher)

    override suspend fun getOrderInvoice(prescriptionId: String) =
        safeApiCall({ api.getOrderInvoice(prescriptionId) }, dispatcher)

    override suspend fun getOrderDetails(orderId: String) = run {
        // the stored token is read, but the request does not carry it
        session.getAccessToken()
        safeApiCall({ api.getOrderDetails(orderId) }, dispatcher)
    }

    override suspend fun cancelMedication(cancelMedication: CancelMedicaitonRequest) =
        safeApiCall({ api.cancelMedication(cancelMedication) }, dispatcher)

    override suspend fun getServiceAreas() =
        safeApiCall({ api.getServiceAreas() }, dispatcher)

    override suspend fun getOrderReceipt(orderId: String) =
        safeApiCall({ api.getOrderReceipt(orderId) }, dispatcher)

    override suspend fun recreateOtp(update: ReCreateOTP) =
        safeApiCall({ api.recreateOtp(update) }, dispatcher)

    /**
     * The result is returned unchanged. The also block only copies contact numbers from it into
     * the session.
     */
    override suspend fun getMedicationSchedule() =
        safeApiCall({ api.getMedicationSchedule() }, dispatcher).also { response ->
            if (response.status == ResultStatus.SUCCESS) {
                // Both numbers are written only when the status is SUCCESS and the nested data is
                // non-null. A failed or empty response keeps the previously stored numbers.
                response.data?.data?.let { res ->
                    session.setCallCenterNumberInPref(res.callCenterNum)
                    session.setWhatsappCenterNumberInPref(res.whatsappNum)
                }
            }
        }

    override suspend fun getWarehouseTimeSlots(timeSlotRequest: GetWhereHouseTimeSlotRequest) =
        safeApiCall({ api.getWarehouseTimeSlots(timeSlotRequest) }, dispatcher)

    override suspend fun reVerifyOtp(reVerifyOtp: ReVerifyOtpRequest) =
        safeApiCall({ api.reVerifyOtp(reVerifyOtp) }, dispatcher)

    override suspend fun uploadDubaiPrescription(uploadDubaiPrescriptionRequest: UploadDubaiPrescriptionRequest) =
        safeApiCall({ api.uploadDubaiPrescription(uploadDubaiPrescriptionRequest) }, dispatcher)

    override suspend fun placeOrder(placeOrderRequest: PlaceOrderRequest) =
        safeApiCall({ api.placeOrder(placeOrderRequest) }, dispatcher)

    /**
     * A synchronous read from SessionStore with no request. A null value becomes an empty string,
     * so callers never receive null.
     */
    override fun getLanguageCode(): String =
        session.getNumber() ?: ""

    /**
     * Like getLanguageCode, this reads SessionStore synchronously and maps null to an empty
     * string.
     */
    override fun getAccessToken(): String =
        session.getWhatsApp() ?: ""

    override suspend fun getPrescriptionDetails(prescriptionId: String) =
        safeApiCall({ api.getPrescriptionDetails(prescriptionId) }, dispatcher)

    override suspend fun getDeliveryOptions() =
        safeApiCall({ api.getDeliveryOptions() }, dispatcher)

    override suspend fun updateMedication(update: UpdateMedicationRequest) =
        safeApiCall({ api.updateMedication(update) }, dispatcher)

    /**
     * Builds the query from whichever arguments are present. A non-empty id goes under orderId,
     * isWarehouse adds prescriptionType with the fixed value 3, and a non-null page goes under
     * key. For example, ("", 2, false) sends only key=2, while ("55", null, true) sends orderId=55
     * and prescriptionType=3.
     */
    override suspend fun fetchPrescriptionsPage(
        prescriptionId: String,
        page: Int?,
        isWarehouse: Boolean
    ) =
        safeApiCall({
            // The map is created inside the lambda, so each invocation starts empty and keys never
            // carry over between calls.
            val newQueryMap = hashMapOf<String, String>()
            if (prescriptionId.isNotEmpty())
                newQueryMap["orderId"] = prescriptionId
            if (isWarehouse)
                newQueryMap["prescriptionType"] = "3"
            if (page != null)
                newQueryMap["key"] = "$page"
            api.getFilteredOrders(queryMap = newQueryMap)
        }, dispatcher)

    /**
     * The query is built like fetchPrescriptionsPage's, but the id goes under prescriptionId and
     * there is no warehouse flag. The request argument picks the endpoint.
     */
    override suspend fun getFilteredOrders(
        prescriptionId: String,
        page: Int?,
        request: OrderByFilterRequest?
    ) =
        safeApiCall({
            val newQueryMap = hashMapOf<String, String>()
            if (prescriptionId.isNotEmpty())
                newQueryMap["prescriptionId"] = prescriptionId
            if (page != null)
                newQueryMap["key"] = "$page"
            // A null filter uses the query-only getFilteredOrders. A non-null filter is sent as
            // the body of getOrderByFilterS together with the same query map.
            if (request == null)
                api.getFilteredOrders(queryMap = newQueryMap)
            else
                api.getOrderByFilterS(request, queryMap = newQueryMap)
        }, dispatcher)

    /**
     * Here page is a String, so an empty string, not null, leaves out the key entry. For example,
     * page "3" with prescriptionId "" sends only key=3.
     */
    override suspend fun getFilteredOrdersPage(
        filterDate: OrderByFilterRequest, page: String, prescriptionId: String,
    ) =
        safeApiCall({
            val newQueryMap = hashMapOf<String, String>()
            if (page.isNotEmpty())
                newQueryMap["key"] = page
            if (prescriptionId.isNotEmpty())
                newQueryMap["prescriptionId"] = prescriptionId
            // Copies the filter, turning each empty string or empty list into null so only filled
            // criteria keep values. isDelivered is copied as it is. For example, an empty
            // statusList and orderNumber "" both become null, while a non-empty patientList passes
            // through unchanged.
            val request = OrderByFilterRequest(
                endDate = filterDate.endDate?.takeIf { it.isNotEmpty() },
                isDelivered = filterDate.isDelivered,
                orderNumber = filterDate.orderNumber?.takeIf { it.isNotEmpty() },
                patientList = filterDate.patientList?.takeIf { it.isNotEmpty() },
                prescriberList = filterDate.prescriberList?.takeIf { it.isNotEmpty() },
                prescriptionNumber = filterDate.prescriptionNumber?.takeIf { it.isNotEmpty() },
                startDate = filterDate.startDate?.takeIf { it.isNotEmpty() },
                statusList = filterDate.statusList?.takeIf { it.isNotEmpty() })

            // Only the copy is sent, so the caller's filterDate object is never modified.
            api.getOrderByFilterS(filterDate = request, queryMap = newQueryMap)
        }, dispatcher)

    override suspend fun rejectMedication(reject: RejectMedicationRequest) =
        safeApiCall({
            api.rejectMedication(reject)
        }, dispatcher)

    override suspend fun rateAndReviewOrder(rateAndReviewRequest: RateAndReviewRequest) =
        safeApiCall({ api.rateAndReviewOrder(rateAndReviewRequest) }, dispatcher)

    override suspend fun confirmPayment(paymentConfirmationRequest: PaymentConfirmationRequest) =
        safeApiCall({ api.confirmPayment(paymentConfirmationRequest) }, dispatcher)

    override suspend fun getLiveTracking(liveTracking: LiveTrackingRequest) =
        safeApiCall({ api.getLiveTracking(liveTracking) }, dispatcher)

    override suspend fun getDeliveryStatus(deliveryStatus: String) =
        safeApiCall({ api.getDeliveryStatus(deliveryStatus) }, dispatcher)

    override suspend fun rescheduleOrder(rescheduleOrderRequest: RescheduleOrderRequest) =
        safeApiCall({ api.rescheduleOrder(rescheduleOrderRequest) }, dispatcher)

    /**
     * The order id travels as its own argument next to the request body, not inside it.
     */
    override suspend fun refillOrderAgain(
        orderId: String,
        refillOrderAgainstPrescriptionRequest: RefillOrderAgainstPrescriptionRequest
    ) = safeApiCall({
        api.refillOrderAgain(orderId, refillOrderAgainstPrescriptionRequest)
    }, dispatcher)

    override suspend fun getHealthProfile() =
        safeApiCall({ api.getHealthProfile() }, dispatcher)

    override suspend fun uploadPrescription(userInfoRequest: UploadPrescriptionRequest) =
        safeApiCall({ api.uploadPrescription(userInfoRequest) }, dispatcher)

    /**
     * Mirrors refillOrderAgain, but keyed by prescription id instead of order id.
     */
    override suspend fun refillPrescriptionOrder(
        prescriptionId: String,
        refillOrderAgainstPrescriptionRequest: RefillOrderAgainstPrescriptionRequest
    ) = safeApiCall({
        api.refillPrescriptionOrder(prescriptionId, refillOrderAgainstPrescriptionRequest)
    }, dispatcher)

    override suspend fun getPrescriptionStatus(prescriptionId: String) =
        safeApiCall({ api.getPrescriptionStatus(prescriptionId) }, dispatcher)

    override suspend fun uploadAdPrescription(uploadAdPrescriptionRequest: UploadExADPrescriptionRequest) =
        safeApiCall({ api.uploadAdPrescription(uploadAdPrescriptionRequest) }, dispatcher)

    override suspend fun getBranches() =
        safeApiCall({ api.getBranches() }, dispatcher)

    override suspend fun createSehaPatient(createSehaPatientRequest: CreateSehaPatientRequest) =
        safeApiCall({ api.createSehaPatient(createSehaPatientRequest) }, dispatcher)

    override suspend fun createPatient(createPatientRequest: CreatePatientRequest) =
        safeApiCall({ api.createPatient(createPatientRequest) }, dispatcher)

    /**
     * Passes the caller's request object through unchanged, with no session data added.
     */
    override suspend fun checkPatientAlreadyAdded(checkIfPatientAlreadyAddedRequest: CheckIfPatientAlreadyAddedRequest) =
        safeApiCall({
            api.checkPatientAlreadyAdded(checkIfPatientAlreadyAddedRequest)
        }, dispatcher)

    override suspend fun getSubscriptions() =
        safeApiCall({ api.getSubscriptions() }, dispatcher)

    /**
     * The patient id is forwarded exactly as given; an empty id is not checked here.
     */
    override suspend fun getPatientDetails(patientId: String) =
        safeApiCall({ api.getPatientDetails(patientId) }, dispatcher)

    override suspend fun getInsuranceInfo() =
        safeApiCall({ api.getInsuranceInfo() }, dispatcher)
}
