package usecase

import app.address.AddressRepository
import app.order.OrderHolder

/**
 * What the address form works with: the address repository for cities, address types and
 * saving, sessionState for the signed-in user's addresses, and data for the loaded address types.
 */
class AddressUseCase {
    lateinit var addressRepository: AddressRepository
    lateinit var sessionState: OrderHolder

    /**
     * The address types last loaded for the form, the add-new row included.
     */
    var data: Any? = null
}
