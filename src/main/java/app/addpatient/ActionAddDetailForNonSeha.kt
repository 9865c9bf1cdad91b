/*
 * Describes the navigation to the add-patient detail screen: the action id, plus a Bundle with the
 * EID, relation id and self flag. Value equality means two instances with the same three fields
 * compare and hash alike.
 */
package app.addpatient

import ae.torvevik.dawak.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ActionAddDetailForNonSeha(val relationId: Int, val eid: String, val isSelf: Boolean) : NavDirections {
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The key here is "EID" in upper case, while the other two keys match their property
            // names, so the receiving screen must read this exact key.
            result.putString("EID", eid)
            result.putInt("relationId", relationId)
            result.putBoolean("isSelf", isSelf)
            return result
        }

    override fun getActionId(): Int
        = R.id.action_nav_global_add_patient_detail

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAddDetailForNonSeha) return false

        if (eid != other.eid) return false
        if (isSelf != other.isSelf) return false
        if (relationId != other.relationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eid.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        result = 31 * result + (if (isSelf) 1231 else 1237)
        result = 31 * result + (relationId)
        return result
    }

    override fun toString(): String = "ActionAddDetailForNonSeha(EID=$eid, isSelf=$isSelf, relationId=$relationId)"
}
