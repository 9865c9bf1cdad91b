package app.mitabex.tasks

import app.ui.compose.AppTheme
import app.util.iterators.ComposeUpdateUtils
import app.util.iterators.Composer
import ui.ComposableSlot

/**
 * Cases of QuantitySelectionLambda that copy Jetpack Compose internals; the minifier had merged them into QuantitySelectionLambda.
 * Stays out of the build: Compose is not in the build (these cases recompose through its Composer and updateChangedFlags, and AppTheme is out for good).
 */
class QuantitySelectionLambdaLibraryCases(
    val target: Any,
    val idOrFlags: Int,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            1 -> {
                val composer = p1 as Composer
                (target as ComposableSlot).Content(composer, ComposeUpdateUtils.updateChangedFlags(idOrFlags or 1))
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                AppTheme.ProvideTheme(target as Function2<Composer?, Int?, Unit?>, composer, ComposeUpdateUtils.updateChangedFlags(idOrFlags or 1))
                return Unit
            }
        }
    }
}
