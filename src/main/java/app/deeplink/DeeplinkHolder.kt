/*
 * Serializable holder for a deep link's content string, whose equality, hash and text form all
 * treat the event type as a fixed constant.
 */
package app.deeplink

import java.io.Serializable

// The event type is always OPEN_PRESCRIPTION_DETAILS; only the content is stored.
data class DeeplinkHolder(
    @JvmField val content: String,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeeplinkHolder) return false
        return content == other.content
    }

    /**
     * The constant event type's hash is still mixed in, so equal contents always give equal
     * hashes, matching equals().
     */
    override fun hashCode(): Int = EventType.OPEN_PRESCRIPTION_DETAILS.hashCode() * 31 + content.hashCode()

    override fun toString(): String =
        "DeeplinkHolder(eventType=${EventType.OPEN_PRESCRIPTION_DETAILS}, content=$content)"
}
