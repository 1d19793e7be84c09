// Stands for Compose's ComposedModifierKt (androidx.compose.ui.ComposedModifierKt): d(modifier, composer) = composer.materialize(modifier).
package L0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /** [d] under the name ScreenLambda uses. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = d(modifier, composer)

    /** [d] under the name app.navigation.ScreenContent uses (composer first). */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = d(modifier, composer)
}
