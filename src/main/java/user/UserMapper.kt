package user

import com.google.android.gms.internal.measurement.v_2
import mapping.ItemMapper
import mapping.ListMapper
import mapping.OrderStatusCode
import profile.ProfileDefaults

/**
 * Maps the signed-in user's orders for the session; the view-model factory fills every field.
 */
class UserMapper {
    lateinit var primaryItemMapper: ItemMapper
    lateinit var profileDefaults: ProfileDefaults
    lateinit var statusMapper: v_2
    lateinit var listMapper: ListMapper
    lateinit var secondaryItemMapper: ItemMapper
    lateinit var orderStatusCode: OrderStatusCode
}
