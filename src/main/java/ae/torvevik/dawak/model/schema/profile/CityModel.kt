/*
 * Describes a city with separate English and Arabic names, choosing between them by the language
 * held on UserProfile. It parcels itself with the same flag-then-value layout for nullable ints
 * that CREATOR reads back.
 */
package ae.torvevik.dawak.model.schema.profile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.ui2.LabelTranslator as UserProfile

@SuppressLint("ParcelCreator")
data class CityModel(
    val id: Int? = null,
    private var name: String? = null,
    private val name_ar: String? = null,
    val createdBy: Int? = null,
    val updatedBy: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) : Parcelable {

    // English name when the app language is "en", Arabic name otherwise
    fun getCityName(): String {
        // There is no fallback across languages: with language "en" and a null name, the result is
        // "" even when name_ar is set.
        return if (UserProfile.language == "en") name ?: "" else name_ar
            ?: ""
    }
    /**
     * Both plain getters ignore the current language and turn a missing name into an empty string.
     */
    fun getCityNameInArabic(): String {
        return name_ar ?: ""
    }
    fun getCityNameInEng(): String {
        return name ?: ""
    }

    override fun describeContents(): Int = 0

    /**
     * The name fields are private but still written, so a parcelled copy keeps both names. Fields
     * go out in constructor order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
        out.writeString(name_ar)
        if (createdBy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(createdBy)
        }
        out.writeString(updatedBy)
        out.writeString(createdAt)
        out.writeString(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityModel> = object : Parcelable.Creator<CityModel> {
            // Reads positionally to mirror writeToParcel, so the presence flags must come right
            // before id and createdBy exactly as they were written.
            override fun createFromParcel(parcel: Parcel): CityModel = CityModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<CityModel?> = arrayOfNulls(size)
        }
    }
}
