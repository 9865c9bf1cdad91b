/*
 * Fetches the patient list through the home repository, unwrapping the response's nested data
 * list.
 */
package app.prescription3

import app.api2.HomeApi
import app.util.ResponseUtils
import com.google.android.gms.internal.measurement.v_2
import kotlinx.coroutines.CoroutineScope

class FetchListLambda(
    private val repository: v_2
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = (repository.homeRepository as HomeApi).getPatientList()
        if (ResponseUtils.isSuccess(result)) {
            // A successful call with a null outer or inner payload still gives an empty list
            // rather than null.
            return result.data?.data ?: emptyList<Any>()
        }
        return emptyList<Any>()
    }
}
