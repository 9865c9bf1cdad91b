package app.api2

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.CreateOtpResponse
import ae.torvevik.dawak.model.schema.auth.VerifyOtpResponse
import ae.torvevik.dawak.model.schema.faq.Faqs
import ae.torvevik.dawak.model.schema.home.*
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadDubaiPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadDubaiPrescriptionResponse
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadExADPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadPrescriptionResponse
import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse
import ae.torvevik.dawak.model.schema.home.prescription.response.GetPrescriptionsResponse
import ae.torvevik.dawak.model.schema.profile.request.CheckIfPatientAlreadyAddedRequest
import ae.torvevik.dawak.model.schema.profile.request.InsuranceType
import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationRequest
import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationResponse
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import app.api.RequestResult
import app.api.ResultStatus
import app.common2.SessionStore
import app.db.dao.PreferencesStore
import network.NetworkUtils
import com.google.common.util.concurrent.BaseRepository
import com.google.gson.Gson
import retrofit2.Response
import app.address.api.HomeApi as PatientApi

/**
 * Implements HomeApi over the patient Retrofit API. Many method names differ from the endpoint
 * they reach (getBranches asks for the support number, getAddresses for the user's notifications);
 * the thin *Call and *Lambda wrappers in this package name the endpoint each one uses. The session
 * supplies the user id and the support numbers, the preferences store the cached login reply.
 */
class HomeRepositoryImpl(
    val api: PatientApi,
    val networkUtils: NetworkUtils,
    private val session: SessionStore,
    private val dao: PreferencesStore
) : BaseRepository(), HomeApi {

    // Several wrappers declare their result as Any?; each holds the Response of the endpoint it
    // names, so the cast restores the type that endpoint declares.
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(apiCall: suspend () -> Any?): RequestResult<T> =
        safeApiCall({ apiCall() as Response<T> }, networkUtils)

    // With no stored user id an empty string is sent; the server answers with an error.
    private fun userId(): String = session.getUserId() ?: ""

    override suspend fun getHomeSummary(): RequestResult<GeneralResponseModel<List<MedicationNotification>>> =
        call { CancelMedicationCall2(this, userId())() }

    /**
     * Dashboard data. A successful reply with data also stores the call-centre and WhatsApp
     * numbers, which getLanguageCode and getToken hand out later.
     */
    override suspend fun getMedicationSchedule(): RequestResult<GeneralResponseModel<HomeCountAndBanners>> =
        call<GeneralResponseModel<HomeCountAndBanners>> { MedicationScheduleCall(this)() }.also { response ->
            if (response.status == ResultStatus.SUCCESS) {
                response.data?.data?.let { res ->
                    session.setCallCenterNumberInPref(res.callCenterNum)
                    session.setWhatsappCenterNumberInPref(res.whatsappNum)
                }
            }
        }

    override suspend fun getMedicationList(): RequestResult<GeneralResponseModel<List<InsuranceType>>> =
        call { MedicationListCall(this)() }

    // The caller's request is given the stored user id before it is sent; a non-numeric id throws.
    override suspend fun markNotificationsRead(body: ReadNotificationsRequest): RequestResult<GeneralResponseModel<ArrayList<Int>>> {
        body.userId = userId().toInt()
        return safeApiCall({ api.markNotificationsRead(body) }, networkUtils)
    }

    // The medication counterpart of markNotificationsRead.
    override suspend fun getNotifications(body: ReadNotificationsRequest): RequestResult<GeneralResponseModel<ArrayList<Int>>> {
        body.userId = userId().toInt()
        return safeApiCall({ api.markMedicationNotificationsRead(body) }, networkUtils)
    }

    override suspend fun getPrescriptionStatus(orderId: String): RequestResult<GeneralResponseModel<List<MedicationDetailsResponse>>> =
        call(WarehouseSlotsLambda(this, orderId))

    override suspend fun getOrderStatus(body: OrderStatusRequest): RequestResult<GeneralResponseModel<OrderStatusResponse>> =
        call(OrderStatusLambda(this, body))

    override suspend fun getDeliveryStatus(orderId: String): RequestResult<GeneralResponseModel<PatientInfoResponse>> =
        call(IdRequestLambda(this, orderId))

    override suspend fun placeOrder(body: PlaceOrderRequest): RequestResult<GeneralResponseModel<MedicationAcceptedResponse>> =
        safeApiCall({ PlaceOrderServiceCall(this, body)() }, networkUtils)

    override suspend fun createPatient(body: CreatePatientRequest): RequestResult<GeneralResponseModel<CreatePatientResponse>> =
        safeApiCall({ api.createPatient(body) }, networkUtils)

    override suspend fun recreatePatient(body: ReCreatePatient): RequestResult<GeneralResponseModel<ReCreatePatient>> =
        safeApiCall({ RecreatePatientServiceCall(this, body)() }, networkUtils)

    override suspend fun recreateOtp(body: ReCreateOTP): RequestResult<GeneralResponseModel<CreateOtpResponse>> =
        safeApiCall({ RecreateOtpServiceCall(this, body)() }, networkUtils)

    override suspend fun reverifyPatientOtp(body: ReVerifyOtpRequest): RequestResult<GeneralResponseModel<ReVerifyOtpResponse>> =
        safeApiCall({ api.reverifyPatientOtp(body) }, networkUtils)

    override suspend fun createSehaPatient(body: CreateSehaPatientRequest): RequestResult<GeneralResponseModel<CreateSehaPatientResponse>> =
        safeApiCall({ api.createSehaPatient(body) }, networkUtils)

    override suspend fun verifyCreateOtp(body: ReVerifyOtpCreate): RequestResult<GeneralResponseModel<ReVerifyOtpResponse>> =
        safeApiCall({ api.resendPatientOtp(body) }, networkUtils)

    override suspend fun checkPatientAlreadyAdded(body: CheckIfPatientAlreadyAddedRequest): RequestResult<GeneralResponseModel<IsAlreadyAddedPatient>> =
        safeApiCall({ CheckPatientAlreadyAddedServiceCall(this, body)() }, networkUtils)

    override suspend fun getPatientList(): RequestResult<GeneralResponseModel<List<DependentPatients>>> =
        call { PrescriptionsPageCall(this)() }

    override suspend fun getPatientDetails(patienId: String): RequestResult<GeneralResponseModel<PatientDetailResponse>> =
        call(AddressRequestLambda(this, patienId))

    // The signed-in user's general notifications.
    override suspend fun getAddresses(): RequestResult<GeneralResponseModel<ArrayList<NotificationListingResponse>>> =
        call { PatientStatusCall(this, userId())() }

    // The relations a patient can have to the user.
    override suspend fun getDeliveryOptions(): RequestResult<GeneralResponseModel<List<RelationResponse>>> =
        safeApiCall({ PatientRelationsServiceCall(this)() }, networkUtils)

    override suspend fun getWarehouseTimeSlots(body: GetWhereHouseTimeSlotRequest): RequestResult<GeneralResponseModel<DatesWithAvailableTimeSlots>> =
        safeApiCall({ WhereHouseTimeSlotServiceCall(this, body)() }, networkUtils)

    // The call-centre number stored by getMedicationSchedule, or "" before the dashboard loaded.
    override fun getLanguageCode(): String = session.getNumber() ?: ""

    // The WhatsApp number stored by getMedicationSchedule, or "" before the dashboard loaded.
    override fun getToken(): String = session.getWhatsApp() ?: ""

    override suspend fun verifyAddPatientOtp(body: VerifyAddPatientOTP): RequestResult<GeneralResponseModel<VerifyOtpResponse>> =
        safeApiCall({ api.verifyPatientOtp(body) }, networkUtils)

    // The FAQs, as getFaqs.
    override suspend fun getUserProfile(): RequestResult<GeneralResponseModel<ArrayList<Faqs>>> =
        call { NotificationsCall(this)() }

    // The support e-mail address.
    override suspend fun getCustomerProfile(): RequestResult<GeneralResponseModel<String>> =
        safeApiCall({ SupportEmailServiceCall(this)() }, networkUtils)

    // The marital statuses and genders offered on the patient form.
    override suspend fun getHealthProfile(): RequestResult<GeneralResponseModel<List<MaritalStatusOrGander>>> =
        call { HealthProfileCall(this)() }

    // Cancels the order the request names.
    override suspend fun cancelMedication(body: CancelMedicaitonRequest): RequestResult<GeneralResponseModel<RejectMedicineResponse>> =
        safeApiCall({ api.cancelOrder(body) }, networkUtils)

    override suspend fun rejectMedication(download: RejectMedicationRequest): RequestResult<GeneralResponseModel<RejectMedicineResponse>> =
        safeApiCall({ RejectMedicationServiceCall(this, download)() }, networkUtils)

    override suspend fun rescheduleOrder(download: RescheduleOrderRequest): RequestResult<GeneralResponseModel<OrderRescheduleResponse>> =
        safeApiCall({ api.rescheduleOrder(download) }, networkUtils)

    override suspend fun updateMedication(body: UpdateMedicationRequest): RequestResult<GeneralResponseModel<UpdateMedicationResponse>> =
        safeApiCall({ api.updateMedications(body) }, networkUtils)

    override suspend fun getLiveTracking(body: LiveTrackingRequest): RequestResult<GeneralResponseModel<LiveTrackingResponse>> =
        call { LiveTrackingCall(this, body)() }

    /**
     * A page of prescriptions matching the filter body. An empty prescription id and a null page
     * are left out of the query.
     */
    override suspend fun getFilteredOrders(
        filter: String,
        pageIndex: Int?,
        body: OrderByFilterRequest,
    ): RequestResult<GeneralResponseModel<GetPrescriptionsResponse>> {
        val params = hashMapOf<String, String>()
        if (filter.isNotEmpty()) params["prescriptionId"] = filter
        if (pageIndex != null) params["key"] = "$pageIndex"
        return safeApiCall({ OrderByFilterServiceCall(this, body, params)() }, networkUtils)
    }

    /**
     * A page of orders. Empty strings and empty lists in the filter are sent as absent, so a
     * cleared field reads the same as one never set; the caller's filter is left unchanged.
     */
    override suspend fun getFilteredOrdersPage(
        body: OrderByFilterRequest,
        date: String,
        filter: String
    ): RequestResult<GeneralResponseModel<List<OrderResponse>>> {
        val params = hashMapOf<String, String>()
        if (date.isNotEmpty()) params["key"] = date
        if (filter.isNotEmpty()) params["prescriptionId"] = filter
        val request = OrderByFilterRequest(
            endDate = body.endDate?.takeIf { it.isNotEmpty() },
            isDelivered = body.isDelivered,
            orderNumber = body.orderNumber?.takeIf { it.isNotEmpty() },
            patientList = body.patientList?.takeIf { it.isNotEmpty() },
            prescriberList = body.prescriberList?.takeIf { it.isNotEmpty() },
            prescriptionNumber = body.prescriptionNumber?.takeIf { it.isNotEmpty() },
            startDate = body.startDate?.takeIf { it.isNotEmpty() },
            statusList = body.statusList?.takeIf { it.isNotEmpty() })
        return call { FilteredOrdersCall(this, request, params)() }
    }

    // The refill orders of one patient (the id goes in the path).
    override suspend fun refillPrescriptionOrder(
        token: String,
        body: RefillOrderAgainstPrescriptionRequest,
    ): RequestResult<GeneralResponseModel<AllRefillResponses>> =
        call(RefillPrescriptionLambda(this, token, body))

    override suspend fun refillPrescriptionOrderAgain(
        date: String?,
        body: RefillOrderAgainstPrescriptionRequest,
    ): RequestResult<GeneralResponseModel<AllRefillResponses>> =
        call(RefillOrderLambda(this, date.orEmpty(), body))

    override suspend fun uploadDubaiPrescription(request: UploadDubaiPrescriptionRequest): RequestResult<GeneralResponseModel<UploadDubaiPrescriptionResponse>> =
        safeApiCall({ api.uploadDubaiPrescription(request) }, networkUtils)

    override suspend fun getPrescriptionDetails(id: String): RequestResult<GeneralResponseModel<EditUploadedPrescription>> =
        safeApiCall({ StringArgServiceCall(this, id)() }, networkUtils)

    override suspend fun uploadPrescription(request: UploadPrescriptionRequest): RequestResult<GeneralResponseModel<UploadPrescriptionResponse>> =
        safeApiCall({ api.uploadPrescription(request) }, networkUtils)

    // Sends an edited prescription.
    override suspend fun uploadAdPrescription(request: UploadExADPrescriptionRequest): RequestResult<GeneralResponseModel<UploadPrescriptionResponse>> =
        safeApiCall({ api.editPrescription(request) }, networkUtils)

    /**
     * Orders filtered by the query alone: the id goes under "orderId", warehouse orders
     * (unfilled = true) add prescriptionType 3, and a page adds "key".
     */
    override suspend fun fetchPrescriptionsPage(
        patientId: String,
        page: Int?,
        unfilled: Boolean
    ): RequestResult<GeneralResponseModel<RefillOrderAgainstPrescriptionMap>> {
        val params = hashMapOf<String, String>()
        if (patientId.isNotEmpty()) params["orderId"] = patientId
        if (unfilled) params["prescriptionType"] = "3"
        if (page != null) params["key"] = "$page"
        return call { PrescriptionsFilterCall(this, params)() }
    }

    // The medical facility types.
    override suspend fun getInsuranceInfo(): RequestResult<GeneralResponseModel<List<FacilityType>>> =
        call { InsuranceInfoCall(this)() }

    // The reasons offered for cancelling an order.
    override suspend fun getOrderHistory(): RequestResult<GeneralResponseModel<ArrayList<CancelReasonModel>>> =
        call { AddressesCall(this)() }

    override suspend fun getHomeData(): RequestResult<GeneralResponseModel<HomeCountAndBanners>> =
        safeApiCall({ api.getHomeData() }, networkUtils)

    override suspend fun getCancelReasons(): RequestResult<GeneralResponseModel<ArrayList<CancelReasonModel>>> =
        safeApiCall({ api.getCancelReasons() }, networkUtils)

    override suspend fun getInsuranceTypes(): RequestResult<GeneralResponseModel<List<InsuranceType>>> =
        safeApiCall({ api.getInsuranceTypes() }, networkUtils)

    override suspend fun getMedicalFacilities(): RequestResult<GeneralResponseModel<List<FacilityType>>> =
        safeApiCall({ api.getMedicalFacilities() }, networkUtils)

    override suspend fun getMaritalStatuses(): RequestResult<GeneralResponseModel<List<MaritalStatusOrGander>>> =
        safeApiCall({ api.getMaritalStatuses() }, networkUtils)

    override suspend fun getFiltersData(): RequestResult<GeneralResponseModel<FiltersForOrder>> =
        call { RecreatePatientCall(this)() }

    override suspend fun getFaqs(): RequestResult<GeneralResponseModel<ArrayList<Faqs>>> =
        call { NotificationsCall(this)() }

    // Removes the patient with this id from the user's family.
    override suspend fun getOrderDetails(id: String): RequestResult<GeneralResponseModel<RemovePatientResponse>> =
        safeApiCall({ api.removePatient(id) }, networkUtils)

    override suspend fun confirmPayment(body: PaymentConfirmationRequest): RequestResult<GeneralResponseModel<PaymentConfirmationResponse>> =
        safeApiCall({ PaymentConfirmationServiceCall(this, body)() }, networkUtils)

    override suspend fun getUserNotifications(token: String): RequestResult<GeneralResponseModel<ArrayList<NotificationListingResponse>>> =
        safeApiCall({ api.getUserNotifications(token) }, networkUtils)

    override suspend fun getUserMedicationNotifications(token: String): RequestResult<GeneralResponseModel<List<MedicationNotification>>> =
        safeApiCall({ api.getUserMedicationNotifications(token) }, networkUtils)

    override suspend fun rateAndReviewOrder(body: RateAndReviewRequest): RequestResult<GeneralResponseModel<RateAndReviewResponse>> =
        safeApiCall({ RateAndReviewServiceCall(this, body)() }, networkUtils)

    override suspend fun verifyPayment(body: VerifyPaymentRequest): RequestResult<GeneralResponseModel<VerifyPaymentResponse>> =
        safeApiCall({ api.verifyPayment(body) }, networkUtils)

    // The support phone number.
    override suspend fun getBranches(): RequestResult<GeneralResponseModel<String>> =
        safeApiCall({ SupportNumberServiceCall(this)() }, networkUtils)

    // The call-me-back request; the reply's message is what the user is shown.
    override suspend fun getServiceAreas(): RequestResult<GeneralResponseModel<String>> =
        safeApiCall({ api.getCallMeBackNumber() }, networkUtils)

    // The video tutorials.
    override suspend fun getSavedCards(): RequestResult<GeneralResponseModel<List<VideoTutorialResponse>>> =
        safeApiCall({ VideosServiceCall(this)() }, networkUtils)

    // The reasons offered for rejecting a medication.
    override suspend fun getSubscriptions(): RequestResult<GeneralResponseModel<List<RejectReasonsResponse>>> =
        safeApiCall({ RejectReasonsServiceCall(this)() }, networkUtils)

    // Whether the prescription with this id can still be ordered.
    override suspend fun getOrderReceipt(id: String): RequestResult<GeneralResponseModel<CanOrderResponse>> =
        safeApiCall({ api.validatePrescriptionExpiry(id) }, networkUtils)

    // The details of an over-the-counter product.
    override suspend fun getOrderInvoice(id: String): RequestResult<GeneralResponseModel<OtcProductDetails>> =
        call(StringRequestLambda(this, id))

    /**
     * The cached login reply. Only when none is cached is it parsed from the user details kept in
     * the session, and stored. Never null: with nothing cached or parsable, an empty LoginResponse.
     */
    override suspend fun getPharmacyList(): LoginResponse {
        if (dao.getUser() == null) {
            val user = Gson().fromJson(session.getUserDetails(), LoginResponse::class.java)
            if (user != null) dao.insert(user)
        }
        return dao.getUser() ?: LoginResponse()
    }

    // Whether the stored user was added by hand rather than through an identity service; false
    // with no stored user.
    suspend fun getWalletBalance(): Boolean = dao.getUser()?.isManual ?: false

    override suspend fun notifyPatientAlreadyOtherUser(patientId: String): RequestResult<GeneralResponseModel<Any>> =
        safeApiCall({ api.notifyPatientAlreadyOtherUser(patientId) }, networkUtils)

    override var filteredOrders: List<OrderResponse.Order> = emptyList()
        private set

    override suspend fun clearAll() {
        filteredOrders = emptyList()
    }

    // The status filter is the orders list's tab (its KEY_FOR_STATUS: 1 pending, 2 in progress,
    // 3 history), sent as appStatus; the request's own filter goes with it.
    override suspend fun insertOrdersForFiltersTransaction(body: OrderByFilterRequest, statusFilter: String?) {
        val params = hashMapOf<String, String>()
        if (!statusFilter.isNullOrEmpty()) params["appStatus"] = statusFilter
        val groups = call<GeneralResponseModel<List<OrderResponse>>> { FilteredOrdersCall(this, body, params)() }.data?.data.orEmpty()
        filteredOrders = groups.flatMap { group ->
            group.orders.onEach { it.prescriptionNumber = group.prescriptionNumber }
        }
    }
}
