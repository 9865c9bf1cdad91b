/*
 * Default for LocalAppColors, yielding CancelUiCreator's colors outside any provider.
 */
package app.ui.compose

object DefaultLambda : () -> AppColors {
    override fun invoke(): AppColors = CancelUiCreator.appColors
}
