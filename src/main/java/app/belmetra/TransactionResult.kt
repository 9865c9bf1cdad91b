/*
 * Immutable transaction outcome record, in which only isPaid can never be null.
 */
package app.belmetra

data class TransactionResult(
    val tranRef: String?,
    val isPaid: Boolean,
    val patientMrn: String?,
    val warehouseId: Int?,
    val warehouseName:String?
)
