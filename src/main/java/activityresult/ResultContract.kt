package activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri

/**
 * The picker and permission contracts the screens register, under one type chosen by kind:
 * 1 GetContent (a mime type in, a Uri out), 2 PickMultipleVisualMedia (a media request in, a
 * list of Uris out), 3 PickVisualMedia (a media request in, a Uri out), 4
 * RequestMultiplePermissions (permission names in, a name-to-granted map out), 5 RequestPermission
 * (a permission name in, granted out), 6 StartIntentSenderForResult (an intent sender request in,
 * an activity result out), 7 TakePicture (a target Uri in, success out). Input and output are
 * untyped, so every launcher and callback of a screen shares this one type; each kind casts its
 * input to what the wrapped contract takes.
 */
@Suppress("UNCHECKED_CAST")
class ResultContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {

    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        1 -> ActivityResultContracts.GetContent()
        2 -> ActivityResultContracts.PickMultipleVisualMedia()
        3 -> ActivityResultContracts.PickVisualMedia()
        4 -> ActivityResultContracts.RequestMultiplePermissions()
        5 -> ActivityResultContracts.RequestPermission()
        6 -> ActivityResultContracts.StartIntentSenderForResult()
        7 -> ActivityResultContracts.TakePicture()
        else -> throw IllegalArgumentException("Unknown contract kind $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
