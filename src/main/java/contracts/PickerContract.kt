package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The upload screen's activity-result contracts in one class, [kind] choosing which: 1 picks a
 * document of the given mime type (Uri?), 2 picks images (List<Uri>), 3 picks one image (Uri?),
 * 4 asks for several permissions (Map<String, Boolean>), 5 asks for one permission (Boolean) and
 * 7 takes a photo into the given Uri (Boolean). Input and output are untyped, so one result
 * callback serves every kind; the image pickers ignore their input.
 */
class PickerContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {

    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        1 -> ActivityResultContracts.GetContent().createIntent(context, input as String)
        2 -> ActivityResultContracts.GetMultipleContents().createIntent(context, "image/*")
        3 -> ActivityResultContracts.GetContent().createIntent(context, "image/*")
        4 -> ActivityResultContracts.RequestMultiplePermissions().createIntent(context, input as Array<String>)
        5 -> ActivityResultContracts.RequestPermission().createIntent(context, input as String)
        7 -> ActivityResultContracts.TakePicture().createIntent(context, input as Uri)
        else -> throw IllegalArgumentException("Unknown picker kind $kind")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (kind) {
        1, 3 -> ActivityResultContracts.GetContent().parseResult(resultCode, intent)
        2 -> ActivityResultContracts.GetMultipleContents().parseResult(resultCode, intent)
        4 -> ActivityResultContracts.RequestMultiplePermissions().parseResult(resultCode, intent)
        5 -> ActivityResultContracts.RequestPermission().parseResult(resultCode, intent)
        7 -> ActivityResultContracts.TakePicture().parseResult(resultCode, intent)
        else -> throw IllegalArgumentException("Unknown picker kind $kind")
    }

    /** Permissions already held are answered at once, without starting an activity. */
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
        val result: SynchronousResult<*>? = when (kind) {
            4 -> ActivityResultContracts.RequestMultiplePermissions().getSynchronousResult(context, input as Array<String>)
            5 -> ActivityResultContracts.RequestPermission().getSynchronousResult(context, input as String)
            else -> null
        }
        return result?.let { SynchronousResult<Any?>(it.value) }
    }
}
