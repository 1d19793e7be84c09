// Stands for material3's button and snackbar-host functions (androidx.compose.material3.ButtonKt, SnackbarHostKt, IconButtonKt): b = Button(…), g = IconButton(…), m = TextButton(…) in compiled form with its defaults mask, l = SnackbarHost(hostState, modifier, snackbar), j = OutlinedButton(…) with the same mask as m; f = HorizontalDivider(modifier, thickness, color) with its defaults mask (DividerKt).
package v0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object b2_2 {
    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     * content): a set bit i of [defaults] means argument i takes TextButton's default.
     */
    /** Button(…) with the same arguments and mask as [m], in Button's defaults. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val button: @Composable () -> Unit = {
            Button(
                onClick = onClick as () -> Unit,
                modifier = if (dflt(1) || modifier == null) Modifier else modifier,
                enabled = if (dflt(2)) true else enabled,
                shape = if (dflt(3) || shape == null) ButtonDefaults.shape else shape,
                colors = if (dflt(4) || colors == null) ButtonDefaults.buttonColors() else colors,
                elevation = if (dflt(5)) ButtonDefaults.buttonElevation() else elevation,
                border = if (dflt(6)) null else border,
                contentPadding = if (dflt(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (dflt(8)) null else interactionSource,
                content = composableAs<@Composable RowScope.() -> Unit>(content),
            )
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun m(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val button: @Composable () -> Unit = {
            TextButton(
                onClick = onClick as () -> Unit,
                modifier = if (dflt(1) || modifier == null) Modifier else modifier,
                enabled = if (dflt(2)) true else enabled,
                shape = if (dflt(3) || shape == null) ButtonDefaults.textShape else shape,
                colors = if (dflt(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
                elevation = if (dflt(5)) null else elevation,
                border = if (dflt(6)) null else border,
                contentPadding = if (dflt(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
                interactionSource = if (dflt(8)) null else interactionSource,
                content = composableAs<@Composable RowScope.() -> Unit>(content),
            )
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }

    /** OutlinedButton(…) with the same arguments and mask as [m], in OutlinedButton's defaults. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun j(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val button: @Composable () -> Unit = {
            OutlinedButton(
                onClick = onClick as () -> Unit,
                modifier = if (dflt(1) || modifier == null) Modifier else modifier,
                enabled = if (dflt(2)) true else enabled,
                shape = if (dflt(3) || shape == null) ButtonDefaults.outlinedShape else shape,
                colors = if (dflt(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
                elevation = if (dflt(5)) null else elevation,
                border = if (dflt(6)) ButtonDefaults.outlinedButtonBorder(if (dflt(2)) true else enabled) else border,
                contentPadding = if (dflt(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (dflt(8)) null else interactionSource,
                content = composableAs<@Composable RowScope.() -> Unit>(content),
            )
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }

    /** SnackbarHost(hostState, modifier, snackbar): [snackbar] is a composable lambda over SnackbarData. */
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content): a set bit i of [defaults] means argument i takes IconButton's default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun g(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val button: @Composable () -> Unit = {
            IconButton(
                onClick = onClick as () -> Unit,
                modifier = if (dflt(1) || modifier == null) Modifier else modifier,
                enabled = if (dflt(2)) true else enabled,
                colors = if (dflt(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                interactionSource = if (dflt(4)) null else interactionSource,
                content = composableAs<@Composable () -> Unit>(content),
            )
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun l(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any, composer: Composer, changed: Int) {
        val host: @Composable () -> Unit = {
            SnackbarHost(hostState, modifier ?: Modifier, composableAs<@Composable (SnackbarData) -> Unit>(snackbar))
        }
        (host as (Composer, Int) -> Unit)(composer, 0)
    }

    /** HorizontalDivider(modifier, thickness, color): a set bit i of [defaults] means argument i takes the default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val divider: @Composable () -> Unit = {
            HorizontalDivider(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
        (divider as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * A compiled-form composable lambda (Compose's ComposableLambda implements Function2..Function21) as the composable
 * function type that the library takes. Kotlin's `as` to a function type checks the arity through TypeIntrinsics,
 * which takes a ComposableLambda for a Function2, so this erased cast is used instead.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composableAs(lambda: Any): T = lambda as T
