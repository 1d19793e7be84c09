// Stands for Compose foundation's ScrollKt (androidx.compose.foundation.verticalScroll, rememberScrollState) in compiled form; applyState/rememberState are the same under BarcodeTextLambda's names (its ModifierHelpers).
package components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Scrolling {
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState() }
        return (body as (Composer, Int) -> ScrollState)(composer, 0)
    }

    /** [rememberScroll] under the name the login form calls. */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = rememberScroll(composer)

    /** [verticalScroll] and [rememberScroll] under the names app.ui.components.BarcodeTextLambda's padded column calls. */
    @JvmStatic
    fun applyState(modifier: Modifier, state: ScrollState): Modifier = verticalScroll(modifier, state)

    @JvmStatic
    fun rememberState(composer: Composer): ScrollState = rememberScroll(composer)
}
