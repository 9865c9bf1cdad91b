/*
 * Packs many unrelated one-argument callbacks into one class: the constructor's kind picks a
 * branch of invoke, and first and second carry whatever that branch captured, cast back to the
 * type it expects. Most branches return Unit after a side effect, such as removing a callback,
 * forwarding a picked option, caching a font result or finishing a shutdown. Kinds 4, 8, 13 and 17
 * return a value the caller uses. Kinds 14, 18 and 19 hand off to the private helpers below, which
 * read first and second the same way. A kind that does not match the captured values fails at its
 * first cast.
 */
package app.async

import activityresult.LauncherResult
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment
import android.content.Context
import android.graphics.Typeface
import android.hardware.Camera
import android.os.CancellationSignal
import android.support.v4.media.session.b_2
import android.view.Choreographer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.G
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.common2.DrawScopeDefaults
import app.common2.DrawStyleFill
import app.ui.base.Cancellable
import app.ui.base.PendingRequest
import app.ui.compose.ComposableLambda
import arch.Mapper
import cache.ResultCache
import collection.IdentitySet
import com.facebook.login.LoginFragment
import com.google.android.gms.internal.measurement.v_2
import drawing.ContentDrawer
import font.DefaultFontFamily
import font.FixedFontResult
import font.FontListFamily
import font.FontRequest
import font.FontResolver
import font.FontResult
import font.NamedFontFamily
import font.TypefaceFactory
import geometry.IntOffsets
import graphics.FillBrush
import graphics.OutlinePath
import graphics.PlacementNode
import layout.PlacedItem
import listeners.ListenerRegistry
import navigation.BackStackEntry
import navigation.Controller
import navigation.Destination
import navigation.DestinationGraph
import navigation.DestinationNavigator
import navigation.NavigationOptions
import navigation.OptionsBuilder
import navigation.ParentFunction
import navutil.GraphUtils
import payment.WalletStatus
import recompose.CompositionRunner
import recompose.RunnerState
import recompose.TrackedComposition
import sdk.SdkState
import shared.BackStackEntryFactory
import shared.LoginRequestCode
import sync.SyncLock
import textscan.TextCandidate
import uiplatform.CompositionLambda
import uiplatform.ConfigCallbacks
import uiplatform.ConfigCallbacksDisposer
import uiplatform.UiDispatcher
import uiplatform.UiFrameClock
import uiplatform.ViewTreeOwners
import uiplatform.WrappedComposition
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow

/**
 * Single-argument function whose behaviour is selected by [kind]; [first] and [second]
 * hold the values captured for that behaviour.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (first as MainHandler).handler.removeCallbacks(second as Runnable)
                return Unit
            }
            1 -> {
                val activityResult = p1 as LauncherResult
                val resultCode = activityResult.resultCode
                // -1 is the platform's RESULT_OK. Any other code, including a cancelled launch,
                // closes the captured activity instead of passing the result on.
                if (resultCode == -1) {
                    val preKycViewModel = (first as LoginFragment).F()
                    val loginOffset = LoginRequestCode.LOGIN
                    SdkState.ensureInitialized()
                    // The result is forwarded with the fixed login request code, not a code read
                    // from the launcher result.
                    preKycViewModel.handleActivityResult(LoginRequestCode.REQUEST_CODE, resultCode, activityResult.data)
                } else {
                    (second as FragmentActivity).finish()
                }
                return Unit
            }
            2 -> {
                val layerBlock = (second as PlacementNode).layerBlock
                val offset = b_2.b(0, 0)
                val placeable = first as PlacedItem
                // positionOffset is added one component at a time, each half summed as a separate
                // Int and then packed again, so an overflow in y cannot spill into x; the node's
                // layer block goes along with the placement.
                val correction = placeable.positionOffset
                val offsetMarker = IntOffsets.MARKER
                // Both offsets pack x in the high and y in the low 32 bits.
                placeable.placeAt(
                    b_2.b(
                        (offset shr 32).toInt() + (correction shr 32).toInt(),
                        (offset and 0xffffffffL).toInt() + (correction and 0xffffffffL).toInt(),
                    ),
                    0.0f,
                    layerBlock,
                )
                return Unit
            }
            3 -> {
                val camera = p1 as Camera
                // Both parameters and the supported-mode list can be null, and either one being
                // null counts as no torch, so the callback then gets false.
                val parameters: Camera.Parameters? = camera.parameters
                val flashModes = parameters?.supportedFlashModes
                val hasFlash = flashModes != null && flashModes.contains("torch")
                (first as Function1<Boolean, Any?>).invoke(hasFlash)
                return Unit
            }
            4 -> return (first as Context).let { context: Context ->
                val applicationContext: Context = context.applicationContext
                val componentCallbacks2 = second as ConfigCallbacks
                applicationContext.registerComponentCallbacks(componentCallbacks2)
                ConfigCallbacksDisposer(context, componentCallbacks2)
            }
            5 -> {
                val dispatcher = first as UiDispatcher
                val frameCallback = second as Choreographer.FrameCallback
                // The removal holds dispatcher.lock, so it cannot interleave with other access to
                // frameCallbacks that takes the same lock. Removing a callback that is not in the
                // list changes nothing.
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(frameCallback)
                }
                return Unit
            }
            6 -> {
                (first as UiFrameClock).choreographer.removeFrameCallback(second as Choreographer.FrameCallback)
                return Unit
            }
            7 -> {
                val owners = p1 as ViewTreeOwners
                val composition = first as WrappedComposition
                // A disposed composition ignores new owners entirely.
                if (!composition.disposed) {
                    val lifecycle: Lifecycle = owners.lifecycleOwner.lifecycle
                    val content = second as Function2<Any?, Any?, Any?>
                    // lastContent is updated even when neither branch below sets content, for
                    // example while the lifecycle is still below CREATED.
                    composition.lastContent = content
                    // On the first call the lifecycle is recorded and the composition is added as
                    // its observer, with no content set here. On later calls content is set
                    // directly, but only once that lifecycle has reached CREATED.
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if ((lifecycle as LifecycleRegistry).currentState >= Lifecycle.State.CREATED) {
                        composition.original.setContent(
                            ComposableLambda(-2000640158, true, CompositionLambda(composition, content, 1)),
                        )
                    }
                }
                return Unit
            }
            8 -> {
                // Scores a candidate against the reference by confidence, position, height and aspect ratio.
                val candidate = p1 as TextCandidate
                val detection = candidate.detection
                // Natural log of the confidence: a confidence of 1 adds 0, and lower ones add a
                // negative amount.
                val logConfidence = ln(detection.confidence.toDouble()).toFloat()
                val reference = second as TextCandidate
                val referenceBox = reference.detection
                val height = referenceBox.bounds.height()
                val left = referenceBox.bounds.left
                val bounds = detection.bounds
                // Each shape term is -0.5 times the square of a ratio shifted and scaled by fixed
                // constants. It is 0 when the ratio equals the shift, for example a left offset of
                // -0.015011064 reference heights, and it drops quadratically on either side.
                val horizontal = (((left - bounds.left) / height - -0.015011064f) / 0.4538276f).toDouble()
                val exponent = 2.0
                val horizontalScore = horizontal.pow(exponent).toFloat() * -0.5f
                val height1 = reference.detection.bounds.height()
                // The height term uses the candidate height divided by the reference height and is
                // weighted four times as much as the horizontal term.
                val heightScore =
                    ((bounds.height() / height1 - 0.7697887f) / 0.16833892f).toDouble().pow(exponent).toFloat() * -0.5f * 4
                val aspect = bounds.width() / bounds.height()
                // Beyond the squared term, each unit of aspect below 6 costs 10 and each unit
                // above 25 costs 5. The element count n costs 2·floor(|n − 2.5|): 2 or 3 elements
                // cost 0, 1 or 4 cost 2, 0 costs 4 and 6 costs 6.
                val aspectScore = ((aspect - 8.616258f) / 4.0950346f).toDouble().pow(exponent).toFloat() * -0.5f -
                    10 * max(6 - aspect, 0.0f) -
                    2.0f * floor(abs(candidate.elements.size - 2.5f).toDouble()).toFloat() -
                    5 * max(aspect - 25, 0.0f)
                // The four terms are summed with equal weight, so a higher (less negative) total
                // means a closer match; the total comes back paired with the candidate.
                val scores = arrayOf(logConfidence, horizontalScore, heightScore, aspectScore)
                var total = 0.0f
                for (index in 0 until 4) {
                    total += scores[index]
                }
                return Pair(total, candidate)
            }
            9 -> {
                // Kinds 9 and 10 differ only in whether the transform is a Kotlin function or a
                // Mapper. Both run it on the calling thread and publish the result through
                // setValue on first.
                val transform = second as Function1<Any?, Any?>
                val value = transform.invoke(p1)
                (first as G<Any?>).setValue(value)
                return Unit
            }
            10 -> {
                val mapper = second as Mapper<Any?, Any?>
                val value = mapper.apply(p1)
                (first as G<Any?>).setValue(value)
                return Unit
            }
            11 -> {
                val filePath = p1 as String
                // Only paths present in the captured list reach the view model; any other path is
                // dropped silently.
                if ((first as List<*>).contains(filePath)) {
                    (second as UploadPrescriptionFragment).getUploadViewModel().onListOptionSelected(filePath)
                }
                return Unit
            }
            12 -> {
                val fileName = p1 as String
                // The name is compared against each item's value, so a selection that matches no
                // sheet item is ignored; duplicate values in items make no difference.
                val values = (first as DawakBSArgs).items.map { it.value }
                if (values.contains(fileName)) {
                    (second as UploadPrescriptionFragment).getUploadViewModel().onSheetOptionSelected(fileName)
                }
                return Unit
            }
            13 -> {
                val resolver = first as FontResolver
                val fontListAdapter = resolver.fontListAdapter
                val request = second as FontRequest
                val platformLoader = resolver.platformLoader
                val createDefaultTypeface = resolver.createDefaultTypeface
                val family = request.family
                if (family is FontListFamily) {
                    val weight = request.weight
                    val style = request.style
                    throw NullPointerException()
                }
                val platformAdapter = resolver.platformAdapter
                // A null family counts as default, so a request without a family gets the default
                // typeface for its weight and style.
                val isDefault = if (family == null) true else family is DefaultFontFamily
                val typefaceFactory = platformAdapter.typefaceFactory as TypefaceFactory
                val style = request.style
                val weight = request.weight
                var result: Any? = null
                run {
                    val typeface: Typeface
                    if (isDefault) {
                        typeface = typefaceFactory.createDefault(weight, style)
                    } else {
                        // A family that is neither default nor named leaves result null, which
                        // ends in the IllegalStateException below.
                        if (family !is NamedFontFamily) {
                            return@run
                        }
                        typeface = typefaceFactory.createNamed(family, weight, style)
                    }
                    result = FixedFontResult(typeface, true)
                }
                if (result == null) {
                    throw IllegalStateException("Could not load font")
                }
                return result
            }
            // Stores or evicts a font result in the cache; see dispatchResult.
            14 -> return dispatchResult(p1)
            15 -> {
                val scope = p1 as ContentDrawer
                // Content is drawn first, so the outline is painted on top of it.
                scope.drawContent()
                val defaultsMarker = DrawScopeDefaults.MARKER
                val fill = DrawStyleFill.INSTANCE
                // The captured outline is filled with the captured brush in the fill style.
                scope.drawPath(first as OutlinePath, second as FillBrush, 1.0f, fill, null, 3)
                return Unit
            }
            16 -> {
                val builder = p1 as OptionsBuilder
                val state = builder.state
                // The animation fields are set before the graph check, so they apply to whatever
                // destination is passed.
                state.enterAnim = 0
                state.exitAnim = 0
                state.popEnterAnim = -1
                state.popExitAnim = -1
                val updated = first as Destination
                if (updated is DestinationGraph) {
                    val destinationMarker = Destination.MARKER
                    val controller = second as Controller
                    // Walks the graph and its parents; pops up to the start destination when
                    // none of them is the current destination.
                    val iterator = generateSequence<Destination>(updated, ParentFunction.INSTANCE).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            val graphMarker = DestinationGraph.MARKER
                            // This is reached only when no node on the chain is the current
                            // destination. The pop target is the start destination of the
                            // controller's whole graph, not of updated.
                            builder.popUpToId = GraphUtils.findStartDestination(controller.getGraph()).id
                            builder.popUpToFlag = true
                            break
                        }
                        val next = iterator.next()
                        val current = controller.getCurrentEntry()
                        // With no current entry the comparison is against null, which no
                        // destination equals, so an empty back stack always ends in the pop
                        // branch.
                        if (next == current?.destination) {
                            break
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val entry = p1 as BackStackEntry
                // A destination that is not a Destination yields null, and so does a navigate call
                // that returns null.
                val destination = entry.destination as? Destination
                var result: Any? = null
                if (destination != null) {
                    val arguments = entry.getArguments()
                    val options = second as NavigationOptions
                    val navigator = first as DestinationNavigator
                    val target = navigator.navigate(destination, arguments, options)
                    if (target != null) {
                        // If navigation keeps the same destination, the existing entry is reused.
                        // Otherwise a new entry is built for the target, with the target's default
                        // arguments added to the entry's arguments.
                        if (target == destination) {
                            result = entry
                        } else {
                            val navigatorState = navigator.getState()
                            val targetArguments = target.addDefaultArguments(entry.getArguments())
                            val controller = navigatorState.controller
                            result = BackStackEntryFactory.create(
                                controller.context,
                                target,
                                targetArguments,
                                controller.getHostState(),
                                controller.entryStore,
                            )
                        }
                    }
                }
                return result
            }
            18 -> return removeListener(p1)
            19 -> return onShutdown(p1)
            20 -> {
                (first as TrackedComposition).recordRead(p1)
                // The set is optional; without one, only the composition records the read.
                val interceptor = second as IdentitySet<Any?>?
                interceptor?.add(p1)
                return Unit
            }
            21 -> {
                (first as CancellationSignal?)?.cancel()
                (second as Cancellable).cancel(null)
                return Unit
            }
            else -> {
                // Every kind not matched above lands here, including negative values.
                val status = p1 as WalletStatus
                val layout: View = first as ConstraintLayout
                // 8 and 0 are View.GONE and View.VISIBLE, so the layout is hidden only for
                // NOT_SUPPORTED; every status, including that one, is stored on the fragment.
                if (status == WalletStatus.NOT_SUPPORTED) layout.setVisibility(8) else layout.setVisibility(0)
                (second as DeliveryDetailFragment).samsungPayStatus = status
                return Unit
            }
        }
    }

    /**
     * Keeps the cache in step with the latest result for a request. Under the lock cast from
     * first, a cacheable result replaces the entry for the request in second, and a non-cacheable
     * one removes any earlier entry, so an older result is not kept for it.
     */
    private fun dispatchResult(p1: Any?): Any? {
        val fontResult = p1 as FontResult
        val dataset = first as v_2
        val lock = dataset.b as SyncLock
        val handle = second as FontRequest
        synchronized(lock) {
            if (fontResult.isCacheable()) {
                (dataset.c as ResultCache<Any?, Any?>).put(handle, fontResult)
            } else {
                (dataset.c as ResultCache<Any?, Any?>).remove(handle)
            }
        }
        return Unit
    }

    /**
     * Removes the captured request from the registry's entries while holding the registry lock;
     * removing one already gone has no effect, and p1 is ignored.
     */
    private fun removeListener(p1: Any?): Any? {
        val registry = first as ListenerRegistry
        val lock = registry.lock
        val listener = second as PendingRequest
        synchronized(lock) {
            (registry.entries as MutableList<Any?>).remove(listener)
        }
        return Unit
    }

    /**
     * Finishes the runner's shutdown, with p1 as the termination cause and second as the runner's
     * own cause. Under stateLock the termination cause is attached to the runner cause as
     * suppressed when both exist, and then closeCause and the ShutDown state are written within
     * the same lock hold.
     */
    private fun onShutdown(p1: Any?): Any? {
        var terminationExecution = p1 as Throwable?
        val runner = first as CompositionRunner
        val lock = runner.stateLock
        val runnerCause = second as Throwable?
        synchronized(lock) {
            if (runnerCause != null && terminationExecution != null) {
                // Cancellation is not recorded as a suppressed cause.
                if (terminationExecution is CancellationException) {
                    terminationExecution = null
                }
                terminationExecution?.let { runnerCause.addSuppressed(it) }
            }
            // closeCause is written even when runnerCause is null, so a termination cause that
            // arrives alone is not kept.
            runner.closeCause = runnerCause
            runner.stateFlow.updateState(RunnerState.ShutDown)
        }
        return Unit
    }
}
