/*
 * Optional styling for an action button, made of colours and a ButtonStyle. Every field defaults
 * to null.
 */
package app.order.event

import androidx.annotation.ColorInt

data class ActionButtonUi(
    @ColorInt val textColor : Int? = null,
    @ColorInt val backgroundColor : Int? = null,
    val uiType: ButtonStyle? = null
){
    /**
     * Shared presets that set only a style and leave both colours null.
     */
    companion object{
        val PRIMARY_UI = ActionButtonUi(uiType = ButtonStyle.Primary)
        val CANCEL_UI = ActionButtonUi(uiType = ButtonStyle.Cancel)
    }
}
