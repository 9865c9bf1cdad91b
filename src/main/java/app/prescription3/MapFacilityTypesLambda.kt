/*
 * Fetches insurance info through the home repository and returns each item copied with its
 * matching facility type enum entry. It returns an empty list when the call fails or carries no
 * data.
 */
package app.prescription3

import ae.torvevik.dawak.domain.model.MedicalFacilityType
import app.api2.HomeApi
import app.util.ResponseUtils
import com.google.android.gms.internal.measurement.v_2
import kotlinx.coroutines.CoroutineScope

/** Map FacilityType → MedicalFacilityType named enum. */
class MapFacilityTypesLambda(
    private val repository: v_2
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = (repository.homeRepository as HomeApi).getInsuranceInfo()
        if (ResponseUtils.isSuccess(result)) {
            val data = result.data?.data
            if (data != null) {
                // Each item's id is compared as text against every enum entry's sub type, so an id
                // of 3 matches the entry whose sub type is "3".
                return data.map { type ->
                    val subType = type.id.toString()
                    // Unknown sub types fall back to the placeholder entry
                    val medicalFacilityType = MedicalFacilityType.values().firstOrNull { it.subType == subType }
                        ?: MedicalFacilityType.SELECT_FACILITY
                    type.copy(typeEnum = medicalFacilityType)
                }
            }
        }
        return emptyList<Any>()
    }
}
