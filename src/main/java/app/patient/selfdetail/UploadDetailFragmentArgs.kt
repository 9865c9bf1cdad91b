/*
 * Holds the navigation arguments for the upload detail fragment and rebuilds them from a Bundle.
 * Equality and hashing use eid, isSelf and relationId, so two instances match only when all three
 * agree.
 */
package app.patient.selfdetail

import android.os.Bundle
import androidx.navigation.NavArgs

public class UploadDetailFragmentArgs(
    val relationId: Int,
    public val eid: String,
    val isSelf: Boolean,
) : NavArgs {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is UploadDetailFragmentArgs) {
            return false
        }
        if (this.eid != obj.eid) {
            return false
        }
        if (this.isSelf != obj.isSelf) {
            return false
        }
        return this.relationId == obj.relationId
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the usual Boolean hash values. For example, with isSelf true and
        // relationId 5, the hash is (eid hash × 31 + 1231) × 31 + 5.
        return (this.eid.hashCode() * 31 + (if (this.isSelf) 1231 else 1237)) * 31 + this.relationId
    }

    override fun toString(): String = buildString {
        // The label says UploadSelfPatientDetailFragmentArgs and writes eid under the key name
        // EID.
        append("UploadSelfPatientDetailFragmentArgs(EID=")
        append(eid)
        append(", isSelf=")
        append(isSelf)
        append(", relationId=")
        append(relationId)
        append(')')
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UploadDetailFragmentArgs {
            // The class loader is set before any value is read.
            bundle.classLoader = UploadDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("EID")) {
                // EID and isSelf must be present, and EID must also be non-null, or an
                // IllegalArgumentException is thrown.
                throw IllegalArgumentException("Required argument \"EID\" is missing and does not have an android:defaultValue")
            }
            val eid = bundle.getString("EID") ?: throw IllegalArgumentException("Argument \"EID\" is marked as non-null but was passed a null value.")
            // relationId is optional and falls back to -1 when the key is absent.
            val relationId = if (bundle.containsKey("relationId")) bundle.getInt("relationId") else -1
            if (!bundle.containsKey("isSelf")) {
                throw IllegalArgumentException("Required argument \"isSelf\" is missing and does not have an android:defaultValue")
            }
            val isSelf = bundle.getBoolean("isSelf")
            // The constructor takes relationId first, not in the order the keys are read.
            return UploadDetailFragmentArgs(relationId, eid, isSelf)
        }
    }
}
