/*
 * Runs one of four unrelated jobs on whatever thread executes it, chosen by mode, with the four
 * constructor slots cast to different types in each branch. Mode 0 hands an index, request and
 * callback to a TaskDispatcher. Mode 1 posts a value to a MediatorLiveData only when it is new,
 * keeping the last posted value in a shared Ref. Mode 2 looks up a transport backend by name,
 * schedules the decorated event through the scheduler's guard and reports the outcome to a
 * ScheduleCallback. Any other mode runs the click prediction model on view data and stores the
 * result under a path id.
 */
package app.dispatch

import androidx.lifecycle.MediatorLiveData
import app.callbacks.ScheduleCallback
import app.common.Sentinel
import app.ml.ModelRunner
import app.ml.ModelTask
import app.model.IntBox
import app.safety.CrashGuard
import app.scheduler.EventScheduler
import app.sdk.AppEnvironment
import app.suggestions.ClickPredictor
import app.suggestions.FeatureBuilder
import app.suggestions.PredictionStore
import app.tasks.GuardedTask
import app.transport.DeliveryContext
import app.transport.DeliveryEvent
import app.util.AppUtils
import org.json.JSONObject
import java.util.Locale
import java.util.logging.Logger
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * The slot types must match the mode given, because each branch casts them without checks and a
 * mismatch throws ClassCastException inside run().
 */
class DispatchTask(
    val mode: Int, val app: Any?, val view: Any?,
    val session: Any?, val callback: Any?
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val index = (app as IntBox).value
                (view as TaskDispatcher).dispatch(index, session as DispatchRequest, callback as DispatchCallback)
            }
            1 -> {
                // The Ref outlives a single run and carries the last posted value between runs;
                // while it holds Sentinel.NONE, the next value is posted without calling areEqual.
                val old = app as Ref.ObjectRef<Any?>
                val areEqual = view as Function2<Any?, Any?, Boolean>
                val distinctMediator = callback as MediatorLiveData<Any?>
                val current = old.element
                // Post only the first value or one that differs from the last posted
                if (current === Sentinel.NONE || !areEqual.invoke(current, session)) {
                    // The Ref is updated before postValue, so a later run compares against this
                    // value even though postValue delivers on the main thread later.
                    old.element = session
                    distinctMediator.postValue(session)
                }
            }
            2 -> {
                val context = view as DeliveryContext
                val result = session as ScheduleCallback
                val event = callback as DeliveryEvent
                val scheduler = app as EventScheduler

                val logger: Logger = EventScheduler.logger
                // Each path ends in result.onComplete: an unregistered backend gives an
                // IllegalArgumentException, success gives null, and a thrown Exception is passed
                // through as is.
                try {
                    val backend = scheduler.registry.get(context.backendName)
                    if (backend == null) {
                        val errorMessage = "Transport backend '" + context.backendName + "' is not registered"
                        logger.warning(errorMessage)
                        result.onComplete(IllegalArgumentException(errorMessage))
                    } else {
                        val decorated = backend.decorate(event)
                        scheduler.guard.runGuarded(GuardedTask(4, scheduler, context, decorated))
                        result.onComplete(null)
                    }
                } catch (ex: Exception) {
                    logger.warning("Error scheduling event " + ex.message)
                    result.onComplete(ex)
                }
            }
            else -> {
                val viewData = app as JSONObject
                val buttonText = view as String
                val handler = session as ClickPredictor
                val pathId = callback as String

                // Prediction is skipped entirely once CrashGuard has disabled ClickPredictor. The
                // inner catch swallows every Exception, so only other Throwables reach
                // CrashGuard.handle.
                if (!CrashGuard.isDisabled(ClickPredictor::class.java)) {
                    try {
                        try {
                            val appLabel = AppUtils.getAppLabel(AppEnvironment.getContext()) as String
                            // The label is lowercased with the default locale before it feeds both
                            // the dense and the text features.
                            val lowerLabel = appLabel.lowercase(Locale.getDefault())
                            val features = FeatureBuilder.buildDenseFeatures(lowerLabel, viewData)
                            val textFeature = FeatureBuilder.buildTextFeature(buttonText, handler.screenName, lowerLabel)
                            // When no dense features can be built, nothing is predicted or saved.
                            if (features != null) {
                                val predictions = ModelRunner.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION, arrayOf(features),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // Only one feature row is passed in, so only the first
                                    // prediction is read.
                                    val prediction = predictions[0]
                                    PredictionStore.save(pathId, prediction)
                                    // The prediction is saved for pathId even when it is "other";
                                    // only other labels go on to processPrediction.
                                    if (prediction != "other") {
                                        FeatureBuilder.processPrediction(prediction, buttonText, features)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ClickPredictor::class.java)
                    }
                }
            }
        }
    }
}
