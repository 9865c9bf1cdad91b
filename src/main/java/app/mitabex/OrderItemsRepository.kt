package app.mitabex

import ae.torvevik.dawak.model.network.ApiError
import ae.torvevik.dawak.domain.usecases.prescription.PrescriptionDetailsUiVisibility
import ae.torvevik.dawak.model.schema.home.Medication
import ae.torvevik.dawak.model.schema.home.Product
import ae.torvevik.dawak.model.schema.home.OrderByFilterRequest
import ae.torvevik.dawak.model.schema.home.OrderResponse
import ae.torvevik.dawak.model.schema.home.prescription.response.PrescriptionResponse
import ae.torvevik.dawak.ui.home.order_prescription_view.args.ArgsOrderType
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import app.api.ResultStatus
import app.api2.HomeApi
import app.belmetra.MedicationViewType
import app.mitabex.model.RefillItemUi
import app.prescription.parcel.Order
import app.prescription.parcel.PrescriptionTabType
import availability.MedicationAvailability

/**
 * The prescriptions the order-prescription screen lists, fetched with the screen's filter (the
 * prescription of the args, when it names one; the patient and tab of the args) and mapped to its
 * rows; for an Order view type, the orders instead (getOrders). A failed request throws
 * an ApiError with the server's message.
 */
class OrderItemsRepository(private val api: HomeApi) {

    suspend fun getOrderItems(args: MitaBexArgs, filter: OrderByFilterRequest?): List<RefillItemUi> {
        (args.viewType as? Order)?.let { return getOrders(args, it.type, filter) }
        // Without a filter, a list opened for a patient lists that patient's prescriptions; a tab
        // of the active / expired screen asks for its own ones (isDelivered: expired or delivered).
        val request = (filter ?: OrderByFilterRequest(patientList = listOfNotNull(args.patientId?.takeIf { it > 0 })))
            .let { if (args.tabType == null) it else it.copy(isDelivered = args.tabType != PrescriptionTabType.ACTIVE) }
        val result = api.getFilteredOrders(args.prescriptionId.orEmpty(), null, request)
        if (result.status != ResultStatus.SUCCESS) throw ApiError(result.message)
        // A single prescription is shown in detail, a list of them as cards.
        val viewType = if (args.prescriptionId != null) MedicationViewType.DETAIL else MedicationViewType.LIST
        return result.data?.data?.result.orEmpty().map { it.toItem(viewType, args.reminder) }
    }

    /**
     * The orders (dashboard/get-orders-list): the active (not delivered) or the delivered ones, or
     * for Normal the prescription's orders; an id in the args keeps only the order it names.
     */
    private suspend fun getOrders(args: MitaBexArgs, type: ArgsOrderType, filter: OrderByFilterRequest?): List<RefillItemUi> {
        val delivered = when (type) {
            ArgsOrderType.Active -> false
            ArgsOrderType.Delivered -> true
            ArgsOrderType.Normal -> null
        }
        val result = api.getFilteredOrdersPage((filter ?: OrderByFilterRequest()).copy(isDelivered = delivered), "", args.prescriptionId.orEmpty())
        if (result.status != ResultStatus.SUCCESS) throw ApiError(result.message)
        val viewType = if (args.id != null) MedicationViewType.DETAIL else MedicationViewType.LIST
        return result.data?.data.orEmpty()
            .flatMap { group -> group.orders.onEach { it.prescriptionNumber = group.prescriptionNumber } }
            .filter { args.id == null || it.orderId.toString() == args.id }
            .map { it.toItem(viewType) }
    }

    /** An order as a card: its own status code (9 delivered), number and totals; the list gives no medications. */
    private fun OrderResponse.Order.toItem(viewType: MedicationViewType) = RefillItemUi(
        itemId = orderId,
        encounterId = orderId.toString(),
        orderNumber = orderNumber,
        prescriptionNumber = prescriptionNumber,
        isChanged = null,
        isHomeDelivery = false,
        isReviewed = null,
        isVerify = null,
        medications = emptyList(),
        isAnyProductAdded = false,
        mobileNumber = "",
        patientBirthDate = null,
        patientId = 0,
        patientName = patientName,
        patientWeight = "",
        prescribedBy = null,
        prescriptionType = 0,
        orderLocation = null,
        processInstanceId = 0,
        refillDate = prescriptionDate,
        relationWithPatient = null,
        status = statusId,
        selfPay = subTotal > 0,
        subTotal = subTotal.toFloat(),
        taskId = 0,
        newMedicationCount = null,
        viewType = viewType,
        channel = "",
        isExternalPrescription = isExternalPrescription,
        isExpiringSoon = false,
        isOrder = true,
    )

    private fun PrescriptionResponse.toItem(viewType: MedicationViewType, reminder: Boolean): RefillItemUi {
        val external = isExternalPrescription == true
        // An external prescription's status is its server status plus 100 (see PrescriptionStatus).
        val statusCode = if (external) mapStatusEnum() + 100 else mapStatusEnum()
        val rows = medications.map { it.toRow(viewType, statusCode, external) }
        return RefillItemUi(
            itemId = prescriptionId,
            encounterId = prescriptionId.toString(),
            prescriptionNumber = prescriptionNumber.orEmpty(),
            // A row just loaded is not changed by the user yet (RefillItemUi.isChanged); with the
            // server's flag a confirmed change kept the row's earlier medications on screen.
            isChanged = false,
            isHomeDelivery = isHomeDelivery,
            isReviewed = null,
            isVerify = null,
            medications = rows + products.map { it.toOtcRow(viewType, statusCode) },
            normalMedications = rows.filter { !it.isOrderable && it.status !in ORDERED },
            availableMedications = rows.filter { it.isOrderable },
            notAllowedMedications = rows.filter { !it.canOrder },
            orderedMedications = rows.filter { it.status in ORDERED },
            products = products,
            isAnyProductAdded = products.isNotEmpty(),
            mobileNumber = mobileNumber,
            patientBirthDate = patientBirthDate,
            patientId = patientId,
            patientName = patientName,
            patientWeight = patientWeight.orEmpty(),
            prescribedBy = prescribedBy,
            prescriptionType = mapPrescription(),
            orderLocation = orderLocation,
            processInstanceId = 0,
            refillDate = prescriptionDate.orEmpty(),
            relationWithPatient = relationWithPatient,
            status = statusCode,
            selfPay = rows.any { it.copay > 0f },
            subTotal = rows.filter { it.checked }.sumOf { (it.copay * it.selectedQty).toDouble() }.toFloat(),
            taskId = 0,
            isReminder = reminder,
            newMedicationCount = newMedicationCount,
            viewType = viewType,
            channel = channel.orEmpty(),
            isExternalPrescription = external,
            isExpiringSoon = isExpiredSoon == true,
            canOrder = canOrder != false,
            isOrder = false,
        )
    }

    private fun Medication.toRow(viewType: MedicationViewType, orderStatus: Int, external: Boolean): MedicationItemUi {
        // The server's medication status code is the availability's ordinal plus one.
        val status = MedicationAvailability.entries.getOrElse(medicationStatusId - 1) { MedicationAvailability.STATUS_3 }
        return MedicationItemUi(
            status = status,
            statusValue = medicationStatus.orEmpty(),
            isNewPrescription = false,
            brandName = brandName,
            copay = copay,
            drugDescription = drugDescription,
            insuranceStatus = insuranceStatus,
            insuranceStatusId = insuranceStatusId,
            medicationRequestId = medicationRequestId,
            medicineImage = medicineImage,
            quantity = quantity,
            rejectionReason = rejectionReason,
            selectedQty = quantity ?: 0,
            isDeleted = isRemoved,
            checked = !isRemoved && status == MedicationAvailability.AVAILABLE_TO_ORDER,
            removedByEndUser = isRemoved && removedBy != 0,
            isDeletedOriginal = isRemoved,
            showReinsuranceViews = false,
            orderStatus = orderStatus,
            isEternalPrescription = external,
            isExpiredSoon = isExpiredSoon,
            canOrder = canOrder,
            viewType = viewType,
            stopDate = stopDate,
            // A medication the patient may order now shows its quantity picker in the detail view.
            uiVisibility = PrescriptionDetailsUiVisibility(showSelectQty = viewType == MedicationViewType.DETAIL &&
                status == MedicationAvailability.AVAILABLE_TO_ORDER && canOrder && !isRemoved),
        )
    }

    /** A suggested OTC product as a row of the card's OTC list; the row opens the product's details by its id. */
    private fun Product.toOtcRow(viewType: MedicationViewType, orderStatus: Int) = MedicationItemUi(
        status = MedicationAvailability.STATUS_3,
        statusValue = insuranceStatus.orEmpty(),
        isNewPrescription = false,
        brandName = productName,
        copay = productPrice.toFloatOrNull() ?: 0f,
        drugDescription = productDescription,
        insuranceStatus = insuranceStatus,
        insuranceStatusId = insuranceStatusId,
        medicationRequestId = productId,
        medicineImage = productImage,
        quantity = productQuantity,
        rejectionReason = rejectionReason,
        selectedQty = productQuantity,
        isDeleted = isRemoved,
        removedByEndUser = false,
        isDeletedOriginal = isRemoved,
        showReinsuranceViews = false,
        orderStatus = orderStatus,
        isOTCProduct = true,
        viewType = viewType,
    )

    private companion object {
        /** The states of a medication that already went into an order. */
        val ORDERED = setOf(MedicationAvailability.IN_PROGRESS, MedicationAvailability.DELIVERED)
    }
}
