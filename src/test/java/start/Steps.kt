package start

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.willy.ratingbar.BaseRatingBar
import org.robolectric.shadows.ShadowBiometricPrompt
import java.io.File

/**
 * The start command's steps (README), acted as a user on a phone would, separated by ";":
 * `tap:X` (the shown view whose text is X, else whose id name is X; `tap:X#N` the Nth of them,
 * as a list's rows), `type:ID=TEXT`, `otp:ID` (the OTP the stand-in last
 * sent), `back`, `pick:FILE` (answers the app's latest photo or file request), `place:LAT,LNG`
 * (answers the app's latest place search with a place there), `finger` (a finger enrolled on the
 * phone's sensor answers the biometric prompt shown), `stars:N` (taps the Nth star of the rating
 * bar shown) and `server:METHOD=ARG,ARG` (the
 * other side's action, a public method of the backend stand-in). After each step the app settles and the screen is printed.
 */
class Steps(val launcher: AppLauncher, private val out: (String) -> Unit = {}) {

    /** Runs the steps of a "step;step;..." list. */
    fun run(steps: String) = steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step(it) }

    /**
     * Runs the `server:` steps that head a "step;step;..." list before the app starts (the other
     * side's state the app starts with, e.g. a prescription a link names); returns the other steps.
     */
    fun runBeforeStart(steps: String): String {
        val list = steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }
        val first = list.takeWhile { it.startsWith("server:") }
        for (step in first) {
            out("> $step")
            server(step.substringAfter(':').substringBefore('='), step.substringAfter('=', ""))
        }
        return list.drop(first.size).joinToString(";")
    }

    fun step(step: String) {
        out("> $step")
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (verb) {
            "tap" -> tap(arg)
            "type" -> type(arg.substringBefore('='), arg.substringAfter('=', ""))
            "otp" -> type(arg, BackendStandIn.current()?.lastOtp() ?: fail("The stand-in has sent no OTP"))
            "back" -> back()
            "pick" -> pick(File(arg))
            "place" -> place(arg.split(',').map { it.trim().toDouble() })
            "finger" -> finger()
            "stars" -> stars(arg.trim().toInt())
            "server" -> server(arg.substringBefore('='), arg.substringAfter('=', ""))
            else -> fail("Unknown step \"$step\"")
        }
        launcher.settle()
        screen()
    }

    /** Prints the activity, the shown fragments and dialogs, and the texts on screen. */
    fun screen() {
        if (launcher.closed) return out("  Screen: none, the app has left (the phone's home screen)")
        out("  Screen: " + (listOf(launcher.activity.javaClass.simpleName) + launcher.shown()).joinToString(" · "))
        launcher.texts().forEach { out("    $it") }
        launcher.roots().flatMap { launcher.views(it) }.filterIsInstance<WebView>().forEach { out("    Web page: ${it.url}") }
        ShadowBiometricPrompt.getCurrentPrompt()?.let { out("    Biometric prompt: ${it.title} / ${it.description}") }
    }

    private fun tap(x: String) {
        nth(x)?.let { return click(it, x) }
        for (root in launcher.roots().reversed()) {
            val texts = launcher.views(root).filterIsInstance<TextView>()
            texts.firstOrNull { it.text.toString().trim() == x }?.let { return click(it, x) }
            for (view in texts) {
                val spanned = view.text as? Spanned ?: continue
                spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
                    .firstOrNull { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString().trim() == x }
                    ?.let { return it.onClick(view) }
            }
        }
        click(find(x), x)
    }

    /**
     * `X#N`: the Nth (from 1) shown view, in drawing order, whose text is X, or whose id name is X,
     * or that is the field X of a data binding on screen (the same view in several rows of a list).
     */
    private fun nth(x: String): View? {
        val (name, n) = Regex("(.+)#(\\d+)").matchEntire(x)?.destructured ?: return null
        val id = launcher.activity.resources.getIdentifier(name, "id", launcher.activity.packageName)
        val views = launcher.roots().flatMap { launcher.views(it) }
        val fields = views.mapNotNull { v ->
            DataBindingUtil.getBinding<ViewDataBinding>(v)?.let { b -> runCatching { b.javaClass.getField(name).get(b) as? View }.getOrNull() }
        }.toSet()
        return views.filter { (it as? TextView)?.text?.toString()?.trim() == name || id != 0 && it.id == id || it in fields }
            .getOrNull(n.toInt() - 1) ?: fail("No ${n}th shown view has the text or id \"$name\"")
    }

    private fun click(view: View, x: String) {
        var target: View? = view
        while (target != null && !target.isClickable && !target.hasOnClickListeners()) {
            val parent = target.parent as? View
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(target)
                parent.performItemClick(target, position, parent.getItemIdAtPosition(position))
                return
            }
            target = parent
        }
        when {
            target == null -> fail("\"$x\" is shown but nothing there takes a tap")
            !target.isEnabled -> out("  (\"$x\" is disabled: the tap does nothing)")
            else -> target.performClick()
        }
    }

    private fun type(id: String, text: String) {
        val found = find(id)
        val view = (found as? com.google.android.material.textfield.TextInputLayout)?.editText ?: found as? TextView
            ?: fail("\"$id\" is not a text field")
        view.requestFocus()
        view.text = text
    }

    /** The n-th (from 1) shown view with this id name, top window first: a row of a list. */
    /** The shown view with this id name, or bound as this field of a binding on screen. */
    private fun find(name: String): View {
        val res = launcher.activity.resources
        val id = res.getIdentifier(name, "id", launcher.activity.packageName)
        for (root in launcher.roots().reversed()) {
            val views = launcher.views(root)
            views.firstOrNull { id != 0 && it.id == id }?.let { return it }
            for (view in views) {
                val binding = DataBindingUtil.getBinding<ViewDataBinding>(view) ?: continue
                val field = runCatching { binding.javaClass.getField(name) }.getOrNull() ?: continue
                (field.get(binding) as? View)?.takeIf { it.isShown }?.let { return it }
            }
        }
        fail("Nothing shown has the text or id \"$name\"")
    }

    private fun back() {
        val root = launcher.roots().lastOrNull() ?: fail("No window is shown")
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** Answers the latest photo or file request with the file, as the camera or the system picker would. */
    private fun pick(file: File) {
        if (!file.isFile) fail("No file $file")
        val (caller, request) = launcher.fileRequests.removeLastOrNull() ?: fail("The app has asked for no file")
        var data: Intent? = Intent().setData(Uri.fromFile(file.absoluteFile))
        if (request.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            data = if (output == null) Intent().putExtra("data", BitmapFactory.decodeFile(file.path)) else {
                caller.contentResolver.openOutputStream(output)!!.use { file.inputStream().copyTo(it) }
                null
            }
        }
        launcher.deliver(caller, request.requestCode, Activity.RESULT_OK, data)
    }

    /** Answers the latest place search with the place at latitude, longitude, as the search screen would. */
    private fun place(at: List<Double>) {
        val i = launcher.fileRequests.indexOfLast { it.second.intent.action == Autocomplete.ACTION }
        if (i < 0) fail("The app has asked for no place")
        val (caller, request) = launcher.fileRequests.removeAt(i)
        val place = Place(null, null, LatLng(at[0], at[1]))
        launcher.deliver(caller, request.requestCode, Activity.RESULT_OK, Autocomplete.putPlace(Intent(), place))
    }

    /** Lays the finger enrolled on the phone's sensor (AppLauncher) on it: the biometric prompt shown authenticates it. */
    private fun finger() {
        ShadowBiometricPrompt.getCurrentPrompt() ?: fail("No biometric prompt is shown")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }

    /** Taps the middle of the nth star of the rating bar shown, top window first. */
    private fun stars(n: Int) {
        val bar = launcher.roots().reversed().flatMap { launcher.views(it) }.filterIsInstance<BaseRatingBar>().firstOrNull()
            ?: fail("No rating bar is shown")
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val touch = MotionEvent.obtain(time, time, action, bar.starCenterX(n), bar.height / 2f, 0)
            bar.dispatchTouchEvent(touch)
            touch.recycle()
        }
    }

    /** Calls a public method of the backend stand-in, the arguments converted to its parameter types. */
    private fun server(method: String, args: String) {
        val backend = BackendStandIn.current() ?: fail("The backend stand-in is not running")
        val values = if (args.isEmpty()) emptyList() else args.split(',').map { it.trim() }
        val m = backend.javaClass.methods.firstOrNull {
            it.name == method && (it.parameterCount == values.size || it.isVarArgs && values.size >= it.parameterCount - 1)
        } ?: fail("The stand-in has no method $method taking ${values.size} arguments")
        val params = m.parameterTypes.mapIndexed { i, type ->
            if (m.isVarArgs && i == m.parameterCount - 1) values.drop(i).toTypedArray() else when (type) {
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> values[i].toInt()
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> values[i].toLong()
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> values[i].toDouble()
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> values[i].toBoolean()
                else -> values[i]
            }
        }
        out("  Stand-in: $method -> ${m.invoke(backend, *params.toTypedArray())}")
    }

    private fun fail(message: String): Nothing {
        out("  FAILED: $message. Shown:")
        launcher.texts().forEach { out("    $it") }
        throw AssertionError(message + "; shown: " + launcher.texts())
    }
}
