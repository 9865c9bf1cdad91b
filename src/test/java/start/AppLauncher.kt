package start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import backend.BackendStandIn
import com.google.android.libraries.places.widget.Autocomplete
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app as Android would: the activity the manifest names as launcher, then each activity
 * the app starts from there (back to the one below when one finishes, with its result), running
 * the main looper while the app's background work finishes. Intents that leave the app are kept
 * in [left]; the app's camera, gallery and document requests in [fileRequests].
 */
class AppLauncher(private val log: (String) -> Unit = {}) {

    private val stack = ArrayList<ActivityController<out Activity>>()
    private val forResult = ArrayList<IntentForResult>()
    private val callers = HashMap<Activity, Pair<Activity, Int>>()
    private val app = RuntimeEnvironment.getApplication()
    private var toastsSeen = 0

    /** Intents the app started that no activity of its own takes (dialer, mail, browser, store...). */
    val left = ArrayList<Intent>()

    /** The app's requests for a photo, file or place, latest last, with the activity that asked. */
    val fileRequests = ArrayList<Pair<Activity, IntentForResult>>()

    /** The activity on top. */
    val activity: Activity get() = stack.last().get()

    /** The app's last activity has finished: the phone shows its home screen. */
    val closed: Boolean get() = stack.isEmpty()

    /** Launches the manifest's launcher and lets the app settle. */
    fun launch(): AppLauncher {
        camera()
        fingerprint()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity")
        start(intent)
        settle()
        return this
    }

    /** Starts the app from this intent (a link's or a notification's), as Android would, and lets it settle. */
    fun launch(intent: Intent): AppLauncher {
        start(intent)
        settle()
        return this
    }

    /**
     * Opens a link as Android would: the app's activity whose VIEW / BROWSABLE filter in the
     * manifest takes it starts with it, and the app settles.
     */
    fun launchLink(link: Uri): AppLauncher {
        camera()
        fingerprint()
        val intent = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
            ?.takeIf { it.packageName == app.packageName } ?: error("No activity of the app takes the link $link")
        log("Opens the link $link: ${target.name}")
        return launch(intent.setClassName(target.packageName, target.name))
    }

    /**
     * Runs the main looper, 100 ms of the app's clock at a time, following the activities the app
     * starts, until the screen and the stand-in's log have stayed the same for three seconds of
     * that clock with no worker thread busy (or 30 s have passed).
     */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var last = ""
        var quiet = 0
        for (tick in 0 until 300) {
            looper.idleFor(Duration.ofMillis(100))
            follow()
            if (closed) return
            Thread.sleep(5)
            val now = signature()
            if (now != last || workersBusy()) {
                last = now
                quiet = 0
            } else if (++quiet >= 30 && (texts().isNotEmpty() || quiet >= 100)) {
                // A blank screen (the splash, under a loaded machine) is given longer to move on.
                return
            }
        }
    }

    /** The activity on top is made again from its saved state, as on a rotation, and the app settles. */
    fun recreate() {
        stack.last().recreate()
        settle()
    }

    private fun signature(): String =
        activity.toString() + shown() + roots().size + texts().joinToString("|").filterNot { it.isDigit() } +
            (BackendStandIn.current()?.requests()?.size ?: 0) + ShadowToast.shownToastCount()

    private fun workersBusy() = Thread.getAllStackTraces().keys.any { t ->
        t.state == Thread.State.RUNNABLE &&
            listOf("DefaultDispatcher-worker", "OkHttp", "arch_disk_io", "pool-").any { t.name.startsWith(it) }
    }

    private fun follow() {
        if (closed) return
        val shadow = shadowOf(activity)
        while (true) forResult += shadow.nextStartedActivityForResult ?: break
        while (true) {
            val intent = shadow.nextStartedActivity ?: break
            // An answer handled just above (a permission allowed) may have asked for more.
            while (true) forResult += shadow.nextStartedActivityForResult ?: break
            val inner = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT) ?: intent else intent
            val request = forResult.lastOrNull { it.intent.filterEquals(intent) }
            val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.takeIf { it.packageName == app.packageName }?.let { android.content.ComponentName(it.packageName, it.name) }
            when {
                component != null && component.packageName == app.packageName -> {
                    val caller = activity
                    // NEW_TASK with CLEAR_TASK: the activities of the task below are finished.
                    if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
                    val started = start(Intent(intent).setComponent(component))
                    if (request != null) callers[started] = caller to request.requestCode
                }
                inner.action == PackageManager.ACTION_REQUEST_PERMISSIONS && request != null -> allow(inner, request.requestCode)
                inner.action in FILE_ACTIONS && request != null -> {
                    fileRequests += activity to IntentForResult(inner, request.requestCode)
                    log("Asks for a ${if (inner.action == Autocomplete.ACTION) "place" else "file"}: ${inner.action} ${inner.type ?: ""}")
                }
                else -> {
                    left += inner
                    log("Leaves the app: ${inner.action} ${inner.data ?: ""}")
                }
            }
        }
        for (controller in stack.toList()) {
            val finished = controller.get()
            if (!finished.isFinishing) continue
            val top = finished === activity
            controller.pause().stop().destroy()
            stack.remove(controller)
            callers.remove(finished)?.let { (caller, code) ->
                val result = shadowOf(finished)
                deliver(caller, code, result.resultCode, result.resultIntent)
            }
            if (top && stack.isNotEmpty()) stack.last().restart().resume()
            if (stack.isEmpty()) {
                log("Leaves the app: its last activity finished, the phone shows its home screen")
                return
            }
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            log("Toast: " + lastToast())
        }
    }

    /** The text of the latest toast: its own view's (the app re-uses one toast with its own view), else its text. */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        toast.view?.let { v -> views(v).filterIsInstance<TextView>().joinToString(" ") { it.text } } ?: ShadowToast.getTextOfLatestToast()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        endEarlierTests()
        if (stack.isNotEmpty()) stack.last().pause().stop()
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack += controller
        started += controller
        return controller.get()
    }

    /**
     * Ends the activities an earlier test left (each test has its own Application), as a new app
     * process finds none: their screens' coroutines, which share the app's static flows (the
     * picked address), stop with them.
     */
    private fun endEarlierTests() {
        for (controller in started.filter { it.get().application !== app }) {
            started.remove(controller)
            val state = (controller.get() as? LifecycleOwner)?.lifecycle?.currentState ?: continue
            runCatching {
                if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
                if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
                if (state.isAtLeast(Lifecycle.State.CREATED)) controller.destroy()
            }
        }
    }

    /** Hands a result to the activity that asked, as Android does when the answering one returns. */
    fun deliver(caller: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        ReflectionHelpers.callInstanceMethod<Any>(caller, "onActivityResult",
            ClassParameter.from(Int::class.javaPrimitiveType, requestCode),
            ClassParameter.from(Int::class.javaPrimitiveType, resultCode),
            ClassParameter.from(Intent::class.java, data))
    }

    /** The phone's camera app, which answers the app's capture requests (see [fileRequests]). */
    private fun camera() {
        val camera = android.content.ComponentName("com.android.camera", "com.android.camera.Camera")
        val packages = shadowOf(app.packageManager)
        packages.addActivityIfNotPresent(camera)
        packages.addIntentFilterForActivity(camera, android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /**
     * The phone's fingerprint sensor with one finger enrolled, as the system's biometric checks
     * report it; the prompt the app shows then takes that finger (Steps' `finger`).
     */
    private fun fingerprint() {
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    /** The system's permission dialog, answered as the user who allows what the app asks. */
    private fun allow(intent: Intent, requestCode: Int) {
        val names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: emptyArray()
        log("Allows: " + names.joinToString())
        shadowOf(app).grantPermissions(*names)
        activity.onRequestPermissionsResult(requestCode, names, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** The windows shown over the top activity, bottom first: its own, then dialogs, sheets and pop-ups. */
    fun roots(): List<View> {
        if (closed) return emptyList()
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        val views = ReflectionHelpers.getField<List<View>>(global, "mViews")
        return views.filter { it.isShown && (it === activity.window.decorView || owner(it) === activity) }
    }

    private fun owner(view: View): Activity? {
        var context = view.context
        while (context is android.content.ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /** The fragments shown (the innermost ones, dialogs and sheets included), as "Fragment: X" / "Dialog: X". */
    fun shown(): List<String> {
        val names = ArrayList<String>()
        fun walk(fragments: List<Fragment>) {
            for (f in fragments) {
                if (!f.isAdded || f.isHidden) continue
                if (f is DialogFragment && f.dialog?.isShowing == true) names += "Dialog: ${f.javaClass.simpleName}"
                else if (f.isVisible && f.childFragmentManager.fragments.none { it.isVisible }) names += "Fragment: ${f.javaClass.simpleName}"
                walk(f.childFragmentManager.fragments)
            }
        }
        (stack.lastOrNull()?.get() as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) }
        return names
    }

    /** The texts the user sees, top to bottom, window by window (dialogs and sheets after the screen). */
    fun texts(): List<String> = roots().flatMap { views(it).filterIsInstance<TextView>().mapNotNull { v -> v.text?.toString()?.takeIf { t -> t.isNotBlank() } } }

    /** Every shown view of a window, in drawing order. */
    fun views(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws the top activity's window and the windows over it into a PNG file. */
    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (view in roots()) {
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** Every activity started in this JVM and not yet ended by a later test. */
        private val started = ArrayList<ActivityController<out Activity>>()

        private val FILE_ACTIONS = setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK,
            android.provider.MediaStore.ACTION_IMAGE_CAPTURE, "android.provider.action.PICK_IMAGES", Autocomplete.ACTION)
    }
}
