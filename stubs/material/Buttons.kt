// Stands for material3's ButtonKt (androidx.compose.material3.Button) in compiled form: button(onClick, modifier, enabled,
// shape, colors, elevation, border, contentPadding, interactionSource, content, composer, $changed, defaults mask); a set
// bit i means argument i takes Button's default; textButton, outlinedButton and divider (HorizontalDivider) likewise.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Buttons {
    /** Button (v0.b2_2.b) under the name ScreenLambda uses. */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = v0.b2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults)

    /** TextButton (v0.b2_2.m) under the name ScreenLambda uses. */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = v0.b2_2.m(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults)

    /** OutlinedButton (v0.b2_2.j) under the name ScreenLambda uses. */
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = v0.b2_2.j(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults)

    /** HorizontalDivider (v0.b2_2.f) under the name ScreenLambda uses. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        v0.b2_2.f(modifier, thickness, color, composer, changed, defaults)

    /** [button] and [divider] under the names ComposeScreenLambda uses. */
    @JvmStatic
    fun Button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
        changed, defaults)

    @JvmStatic
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        divider(modifier, thickness, color, composer, changed, defaults)
}
