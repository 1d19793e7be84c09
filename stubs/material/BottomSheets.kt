// Stands for material3's ModalBottomSheetKt (androidx.compose.material3): rememberSheetState = rememberModalBottomSheetState
// (skipPartiallyExpanded), modalSheet = ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
// containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content), each in
// compiled form; a set bit i of the defaults mask means argument i takes the library's default.
package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object BottomSheets {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun rememberSheetState(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): SheetState {
        // The changed and defaults arguments are not read: skipPartiallyExpanded is passed as
        // given even when its defaults bit is set, whereas the library's default is false.
        val body: @Composable () -> SheetState = { rememberModalBottomSheetState(skipPartiallyExpanded) }
        return (body as (Composer, Int) -> SheetState)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun modalSheet(
        onDismissRequest: () -> Any?, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: ModalBottomSheetProperties?, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        // The changed and changed1 arguments are not read: the body always runs with $changed 0,
        // so the library gets no stability bits to skip recomposition with.
        val body: @Composable () -> Unit = {
            val container = if (dflt(5)) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                modifier = if (dflt(1) || modifier == null) Modifier else modifier,
                sheetState = if (dflt(2) || sheetState == null) rememberModalBottomSheetState() else sheetState,
                sheetMaxWidth = if (dflt(3)) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp,
                shape = if (dflt(4) || shape == null) BottomSheetDefaults.ExpandedShape else shape,
                containerColor = container,
                contentColor = if (dflt(6)) contentColorFor(container) else Color(contentColor.toULong()),
                tonalElevation = if (dflt(7)) 0.dp else tonalElevation.dp,
                scrimColor = if (dflt(8)) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
                dragHandle = if (dflt(9)) ({ BottomSheetDefaults.DragHandle() }) else dragHandle as (@Composable () -> Unit)?,
                contentWindowInsets = if (dflt(10) || contentWindowInsets == null) ({ BottomSheetDefaults.windowInsets })
                else contentWindowInsets as @Composable () -> WindowInsets,
                properties = if (dflt(11) || properties == null) ModalBottomSheetDefaults.properties else properties,
                // A ComposableLambda is a Function2 to Kotlin's arity check, so it is invoked as its own type; a
                // compiled-form body that takes no ColumnScope (ComposeScreenLambda kind 9, a Function2 only) is
                // invoked with the composer and its $changed.
                content = if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0); Unit } }
                else if (content !is Function3<*, *, *, *>) { { (content as (Composer, Int) -> Any?)(currentComposer, 0); Unit } }
                else content as @Composable ColumnScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
