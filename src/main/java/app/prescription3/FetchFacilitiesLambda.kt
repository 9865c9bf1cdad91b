/*
 * Returns the address list fetched through the session state, cast to an order holder, when
 * invoked within a coroutine scope.
 */
package app.prescription3

import app.order.OrderHolder
import com.google.android.gms.internal.measurement.v_2
import kotlinx.coroutines.CoroutineScope

class FetchFacilitiesLambda(
    private val repository: v_2
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (repository.sessionState as OrderHolder).fetchAddressList()
}
