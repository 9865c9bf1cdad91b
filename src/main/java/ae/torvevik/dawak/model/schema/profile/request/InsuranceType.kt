/*
 * Pairs an insurance type's numeric id with its name, mapped from JSON.
 */
package ae.torvevik.dawak.model.schema.profile.request

import com.google.gson.annotations.SerializedName

data class InsuranceType(@SerializedName("id") val id: Int = 0,
                         @SerializedName("name") val name:String ="")
