/*
 * Provides CancelUiCreator's app colors through LocalAppColors, then renders content inside the
 * Material theme and a Surface via ContentLambda kind 2.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppColors = staticCompositionLocalOf(DefaultLambda)

@Composable
fun ProvideTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAppColors provides CancelUiCreator.appColors) {
        ContentLambda(2, content).Content()
    }
}
