/*
 * Holds one notification entry that Gson parses from JSON, with each property bound to its JSON
 * key through the aliased SerializedName annotation.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep their defaults. isRead, isPrescription and isEarlier are var so they can change after
 * parsing. Gson skips the transient isEarlier, so it stays true unless code sets it.
 */
data class NotificationListingResponse(
    @JsonKey("dateTime")val dateTime: String = "",
    @JsonKey("encounterId")val encounterId: String = "",
    @JsonKey("prescriptionId")val prescriptionId: String = "",
    @JsonKey("prescriptionNumber")val prescriptionNumber: String = "",
    @JsonKey("isRead") var isRead: Boolean = false,
    @JsonKey("notificationId")val notificationId: Int = 0,
    @JsonKey("notificationTypeId")val notificationTypeId: String = "",
    @JsonKey("reminderLevel")val reminderLevel: Int = 0,
    @JsonKey("text")val text: String = "",
    @JsonKey("title")val title: String = "",
    @JsonKey("type")val type: String = "",
    @JsonKey("userId")val userId: String = "",
    @JsonKey("isPrescription") var isPrescription: Boolean = false,
    // Not part of the JSON payload
    @Transient var isEarlier: Boolean = true
)
