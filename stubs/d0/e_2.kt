// Stands for Compose's SpacerKt (androidx.compose.foundation.layout.SpacerKt): c = Spacer(modifier).
package d0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer) {
        val spacer: @Composable () -> Unit = { androidx.compose.foundation.layout.Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [c] under the name ScreenLambda uses. */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = c(modifier, composer)

    /** [c] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer) = c(modifier, composer)
}
