/*
 * Carries a time-slot request and forwards it to owner.api.getWarehouseTimeSlots when invoked from
 * a coroutine.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.GetWhereHouseTimeSlotRequest

class WhereHouseTimeSlotServiceCall(
    private val owner: HomeRepositoryImpl,
    private val request: GetWhereHouseTimeSlotRequest
) {
    suspend operator fun invoke() = owner.api.getWarehouseTimeSlots(request)
}
