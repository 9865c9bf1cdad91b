/*
 * Builds themed content as a chain of nested instances. Kind 2, or any unknown kind, applies
 * MaterialTheme and recurses with kind 1. Kind 1 adds a Surface and recurses with kind 0. Kind 0
 * calls the content itself.
 */
package app.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

class ContentLambda(
    private val kind: Int,
    private val content: @Composable () -> Unit
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> content()
            1 -> {
                Surface {
                    ContentLambda(0, content).Content()
                }
            }
            else -> {
                MaterialTheme(
                    colorScheme = CancelUiCreator.colorScheme,
                    shapes = AppShapes.shapes,
                    typography = SamsungPayManager.typography
                ) {
                    ContentLambda(1, content).Content()
                }
            }
        }
    }
}
