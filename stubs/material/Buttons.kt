// Stands for material3's ButtonKt (androidx.compose.material3.Button) in compiled form: button(onClick, modifier, enabled,
// shape, colors, elevation, border, contentPadding, interactionSource, content, composer, $changed, defaults mask); a set
// bit i means argument i takes Button's default; textButton, outlinedButton and divider (HorizontalDivider) likewise.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Buttons {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            Button(
                onClick = { onClick() },
                modifier = if (dflt(1) || modifier == null) Modifier else modifier,
                enabled = if (dflt(2)) true else enabled,
                shape = if (dflt(3) || shape == null) ButtonDefaults.shape else shape,
                colors = if (dflt(4) || colors == null) ButtonDefaults.buttonColors() else colors,
                elevation = if (dflt(5)) ButtonDefaults.buttonElevation() else elevation,
                border = if (dflt(6)) null else border,
                contentPadding = if (dflt(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (dflt(8)) null else interactionSource,
                // A ComposableLambda is a Function2 to Kotlin's arity check, so it is invoked as its own type.
                content = if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0); Unit } }
                else content as @Composable RowScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** TextButton (v0.b2_2.m) under the name ScreenLambda uses. */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = v0.b2_2.m(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults)

    /** OutlinedButton(…) with the same arguments and mask as [button], in OutlinedButton's defaults. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            OutlinedButton(
                onClick = { onClick() },
                modifier = if (dflt(1) || modifier == null) Modifier else modifier,
                enabled = if (dflt(2)) true else enabled,
                shape = if (dflt(3) || shape == null) ButtonDefaults.outlinedShape else shape,
                colors = if (dflt(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
                elevation = if (dflt(5)) null else elevation,
                border = if (dflt(6)) ButtonDefaults.outlinedButtonBorder(if (dflt(2)) true else enabled) else border,
                contentPadding = if (dflt(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (dflt(8)) null else interactionSource,
                content = if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0); Unit } }
                else content as @Composable RowScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** HorizontalDivider (v0.b2_2.f) under the name ScreenLambda uses. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        v0.b2_2.f(modifier, thickness, color, composer, changed, defaults)
}
