package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

class ScaffoldSlotLambda(
    private val content: @Composable () -> Unit,
    private val kind: Int,
) {
    /** A compiled-form content (app.ui6.SearchComponents.BadgeSlot's, as its restart lambda IconLambda keeps it). */
    constructor(content: ComposableLambda, kind: Int) : this({ content(currentComposer, 0) }, kind)

    // Every kind (badged box, button, pull-to-refresh box, dropdown menu) shows the content as is
    @Composable
    operator fun invoke(scope: Any) {
        // Neither scope nor kind is read, so every kind renders identically.
        this.content()
    }
}
