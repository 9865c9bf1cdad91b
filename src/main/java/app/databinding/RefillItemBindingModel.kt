package app.databinding

import ae.torvevik.dawak.ui.home.order_prescription_view.model.CompleteOrderUi
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import app.mitabex.model.RefillItemUi

// What MitaBexItemBinding2 (refil_item) reads from its item, under the names it reads them by.

/** The order number line shows only for an item that has one. */
internal val RefillItemUi.showOrderNumber: Boolean get() = orderNumber.isNotEmpty()

/** Products added to the order beside the prescribed medications. */
internal val RefillItemUi.additionalItems: List<*> get() = products

internal fun RefillItemUi.isAlreadyOrdered(): Boolean = hasOrderedMedications()

internal val RefillItemUi.hasReminder: Boolean get() = isReminder

internal val RefillItemUi.isChangeBrand: Boolean get() = isBrandChange

/** Where the order is placed from. */
internal val RefillItemUi.orderFrom: String? get() = orderLocation

internal val RefillItemUi.showProducts: Boolean get() = isAnyProductAdded

/** The medications listed under the item. */
internal val RefillItemUi.itemGroup: List<MedicationItemUi?> get() = medications

internal val RefillItemUi.statusCode: Int get() = status

/** The status heading shown on the item. */
internal val RefillItemUi.statusText: String get() = headingTitleUi

internal fun RefillItemUi.isMedicationSectionHidden(): Boolean = medications.isEmpty()

internal val RefillItemUi.medicationItems: List<MedicationItemUi> get() = medications.filterNotNull()

internal val RefillItemUi.completeOrder: CompleteOrderUi? get() = completeOrderUi

internal fun RefillItemUi.isOrderNotAllowed(): Boolean = hasNotAllowedMedications()

/** A prescription about to expire is highlighted. */
internal val RefillItemUi.isHighlighted: Boolean get() = isExpiringSoon

internal fun RefillItemUi.isAvailableToOrder(): Boolean = hasAvailableMedications()

internal val RefillItemUi.id: Int get() = itemId

/** A medication the user removed, or one deleted from the prescription, is not counted. */
internal val MedicationItemUi.isHidden: Boolean get() = removedByEndUser || isDeleted

/** The order's amount before delivery and VAT. */
internal val CompleteOrderUi.subtotal: Float? get() = totalAmount

internal val CompleteOrderUi.cancel: CompleteOrderUi.CancelUi? get() = cancelUi

internal val CompleteOrderUi.RatingUi.comment: String get() = feedback

/**
 * The label of [key] on [screen] for bindings whose screen variable may be unset; without a screen
 * the key itself is shown.
 */
internal fun app.ui2.LabelTranslator.translate(key: String, screen: app.deeplink.ScreenSource?): String =
    if (screen != null) translateOn(key, screen) else key
