// Stands for material3's DatePickerDialog (androidx.compose.material3.DatePickerDialog_androidKt) in compiled form:
// pickerDialog(onDismissRequest, confirmButton, modifier, dismissButton, shape, tonalElevation, colors, properties,
// content, composer, $changed). The compiled call passes no defaults mask; a null shape or properties and a 0 elevation
// are the arguments left to the dialog's defaults.
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

object PickerDialogs {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun pickerDialog(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, shape: Shape?,
        tonalElevation: Float, colors: DatePickerColors?, properties: DialogProperties?, content: Any,
        composer: Composer, changed: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            DatePickerDialog(
                onDismissRequest = { onDismissRequest() },
                confirmButton = confirmButton as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                dismissButton = dismissButton as (@Composable () -> Unit)?,
                shape = shape ?: DatePickerDefaults.shape,
                tonalElevation = if (tonalElevation == 0f) DatePickerDefaults.TonalElevation else tonalElevation.dp,
                colors = colors ?: DatePickerDefaults.colors(),
                properties = properties ?: DialogProperties(usePlatformDefaultWidth = false),
                content = columnContent(content),
            )
        }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The dialog's content: a ColumnScope lambda, or a ComposableLambda (rememberLambda's), which takes the scope first. */
    @Suppress("UNCHECKED_CAST")
    private fun columnContent(content: Any): @Composable ColumnScope.() -> Unit =
        if (content is ComposableLambda) {
            { content.invoke(this, currentComposer, 0) }
        } else {
            content as @Composable ColumnScope.() -> Unit
        }
}
