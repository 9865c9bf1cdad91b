package activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri

/**
 * The picker and permission contracts the screens register, under one type chosen by kind:
 * 1 GetContent (a mime type in, a Uri out), 2 PickMultipleVisualMedia (a media request in, a
 * list of Uris out), 3 PickVisualMedia (a media request in, a Uri out), 4
 * RequestMultiplePermissions (permission names in, a name-to-granted map out), 5 RequestPermission
 * (a permission name in, granted out), 6 StartActivityForResult (an intent in, an activity
 * result out: the map screen's place search), 7 TakePicture (a target Uri in, success out). Input and output are
 * untyped, so every launcher and callback of a screen shares this one type; each kind casts its
 * input to what the wrapped contract takes.
 */
@Suppress("UNCHECKED_CAST")
class ResultContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {

    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        1 -> ActivityResultContracts.GetContent()
        2 -> VisualMediaPicker(true)
        3 -> VisualMediaPicker(false)
        4 -> ActivityResultContracts.RequestMultiplePermissions()
        5 -> ActivityResultContracts.RequestPermission()
        6 -> ActivityResultContracts.StartActivityForResult()
        7 -> ActivityResultContracts.TakePicture()
        else -> throw IllegalArgumentException("Unknown contract kind $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)

    /**
     * Picks images from the device's documents (the media request, if any, is not read): one
     * Uri, or with multiple a list of Uris; a cancelled pick gives null or an empty list.
     */
    private class VisualMediaPicker(private val multiple: Boolean) : ActivityResultContract<Any?, Any?>() {
        override fun createIntent(context: Context, input: Any?): Intent =
            Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)

        override fun parseResult(resultCode: Int, intent: Intent?): Any? {
            if (resultCode != android.app.Activity.RESULT_OK || intent == null) {
                return if (multiple) emptyList<Uri>() else null
            }
            if (!multiple) return intent.data
            val uris = ArrayList<Uri>()
            intent.data?.let { uris.add(it) }
            val clipData = intent.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    val uri = clipData.getItemAt(i).uri
                    if (uri != null && !uris.contains(uri)) uris.add(uri)
                }
            }
            return uris
        }
    }
}
