package app.ui3

import androidx.compose.runtime.Composable

class ScaffoldSlotLambda(
    private val content: @Composable () -> Unit,
    private val kind: Int,
) {
    // Every kind (badged box, button, pull-to-refresh box, dropdown menu) shows the content as is
    @Composable
    operator fun invoke(scope: Any) {
        // Neither scope nor kind is read, so every kind renders identically.
        this.content()
    }
}
