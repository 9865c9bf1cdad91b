/*
 * Runs one suspending step: text detection always runs first, then the detector and the classifier
 * run in that order when present. Their results and both flags go into one AddressListState, and a
 * missing stage leaves its slot null.
 */
package textscan

import ml.CharacterClassifier
import ml.CompleteOrderUiCreator
import ml.TextDetectFactory
import app.bouncer.SuspendingStep

class PredictionPipeline(
    val textDetectFactory: TextDetectFactory,
    val detector: CompleteOrderUiCreator?,
    val classifier: CharacterClassifier?,
    val flagOne: Boolean,
    val flagTwo: Boolean
) : SuspendingStep {

    override suspend fun execute(): AddressListState {
        val textDetectResults = textDetectFactory.execute()
        val textResults = detector?.execute()
        val characterPredictions = classifier?.execute()
        return AddressListState(textDetectResults, textResults, characterPredictions, flagOne, flagTwo)
    }
}
