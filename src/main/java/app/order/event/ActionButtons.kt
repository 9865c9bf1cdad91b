/*
 * Ready-made action buttons whose labels come from the Home screen's translations.
 */
package app.order.event

import app.deeplink.ScreenSource
import app.mitabex.model.RefillItemUi
import app.ui2.LabelTranslator

object ActionButtons {

    /**
     * Built once, when the object is first used, so its label is translated then and not read
     * again.
     */
    val talkToSomeoneButton: ActionButton = ActionButton(
            text = LabelTranslator.translateOn("action_talk_to_someone", ScreenSource.Home),
            clickListenerType = Dismiss.INSTANCE,
            ui = ActionButtonUi(uiType = ButtonStyle.Third)
        )
    /**
     * Builds a new button on each call, and its click carries the refill's itemId.
     */
    fun createViewOrdersButton(refill:RefillItemUi) = ActionButton(
        text = LabelTranslator.translateOn("view_orders", ScreenSource.Home),
        clickListenerType = ViewOrders(refill.itemId),
        ui = ActionButtonUi.CANCEL_UI
    )

}
