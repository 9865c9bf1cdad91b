/*
 * Drives the card-scan state machine frame by frame and assembles results for the UI. aggregate
 * advances currentState with each prediction and stores an interim result, keyed by per-frame
 * details, in a buffer. Once the state reaches ScanFinished, it also returns a final result built
 * from the buffered frames, the finished PAN and a frame rate from the shared LoopStatsTracker.
 * reset2 returns the flags, state, tracker and buffer to their starting values so that a new scan
 * can begin.
 */
package app.cardscan

import Fe.M_2
import app.analyzer.FrameMetrics
import app.analyzer.MainLoopPrediction
import app.bouncer.CardScanResetLambda
import app.bouncer.LifecycleAwareAction
import app.clock.Clock
import app.duration.Duration
import app.duration.Rate
import app.frames.AddressEmptyState
import app.pool.PoolFactory
import app.shared.TaggedDispatcher
import app.stats.LoopStatsTracker
import app.validation.PanValidator
import com.getbouncer.cardscan.ui.result.MainLoopAggregator
import com.getbouncer.scan.payment.FrameDetails

class CardScanAggregator(
    dispatcher: TaggedDispatcher
): LifecycleAwareAction(dispatcher, SdkCardScanning(true, false)) {
    private val resultBuffer = PoolFactory(11)
    override fun reset2() {
        this.paused = false
        this.active = false
        this.finished = false
        this.currentState = state
        // The lazy handler must hold a LoopStatsTracker; any other value makes this cast throw.
        val aggregatorState = lazyHandler.value as LoopStatsTracker
        aggregatorState.lastDuration = null
        aggregatorState.startedAt = Clock.now()
        aggregatorState.count.set(0)
        aggregatorState.total.set(0)
        M_2.n(CardScanResetLambda(this, null))
        M_2.n { resultBuffer.clear() }
    }
    suspend fun aggregate(
        frameMetrics: FrameMetrics?,
        prediction: MainLoopPrediction
    ): Pair<MainLoopAggregator.InterimResult?, MainLoopAggregator.FinalResult?>  {
        val processingState = this.currentState.processState(prediction)
        this.currentState = processingState
        val result = MainLoopAggregator.InterimResult(
            prediction,
            frameMetrics,
            processingState
        )

        // Chooses the PAN that each state currently holds; the scanning state has none yet.
        val pan = when(processingState)
        {
            is SdkCardScanning -> {null}
            is PanDetected -> { processingState.currentPan() }
            is PanConfirmed -> { processingState.pan }
            is PanVoting -> { processingState.panCounter.d(1)?.second }
            is ScanFinished -> { processingState.pan }
        }

        // A number read by OCR on this frame takes precedence over the state's one.
        val expiry = prediction.ocr?.pan ?: pan

        // Only this frame's OCR number is validated, not the fallback taken from the state, so a
        // frame without OCR is checked with null.
        val verification = PanValidator.isValid(prediction.ocr?.pan)

        // Each confidence defaults to 0f when the frame has no detection output.
        val ocrResult = FrameDetails(
            prediction.detection?.panSideConfidence ?: 0f,
            prediction.detection?.noPanSideConfidence ?: 0f,
            prediction.detection?.noCardConfidence ?: 0f,
            verification
        )

        val resultInput = AddressEmptyState(
            expiry,
            frameMetrics,
            ocrResult
        )

        resultBuffer.add(resultInput, result)

        if(processingState !is ScanFinished)
        {
            return Pair(result, null)
        }

        // The buffer is copied before it is cleared, so the final result keeps its frames while
        // the next scan starts with an empty buffer.
        val results = resultBuffer.frames.toMap();
        resultBuffer.clear();

        val finalResult = processingState.pan;
        val aggregatorState = lazyHandler.value as LoopStatsTracker
        val frames = aggregatorState.count.get()
        // Without a recorded duration, the rate is built from zero elapsed time.
        val duration = aggregatorState.lastDuration?.elapsed() ?: Duration.ZERO

        val rate = Rate(
            frames,
            duration
        )

        val lp = MainLoopAggregator.FinalResult(
            bestResult = finalResult,
            otherResults = results,
            framesPerSecond = rate
        )

        return Pair(result, lp)
    }
}
