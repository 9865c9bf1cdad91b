/*
 * Holds a notification's nullable title and message from JSON, made Parcelable by Parcelize so it
 * can pass between Android components.
 */
package ae.torvevik.dawak.model.schema.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKey

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationItem(
    @field:JsonKey("message") var message: String? = "",
    @field:JsonKey("title") var title: String? = ""
) : Parcelable
