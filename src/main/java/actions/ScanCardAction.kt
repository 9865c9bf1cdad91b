package actions

import app.ui.state.UiState
import card.CardSide

/**
 * Asks the self-patient screen to scan one side of the Emirates ID card.
 */
class ScanCardAction(val side: CardSide) : UiState()
