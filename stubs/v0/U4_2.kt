// Stands for material3's TextFieldDefaults (androidx.compose.material3.TextFieldDefaults): a = the object, b = its DecorationBox and c its colors in compiled form.
package v0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

object U4_2 {
    @JvmField
    val a: TextFieldDefaults = TextFieldDefaults

    /**
     * TextFieldDefaults.colors(…) for a field drawn on the page: every container [containerColor] (packed), the
     * indicator line [focusedIndicatorColor] when focused and [unfocusedIndicatorColor] otherwise. The compiled form's
     * mask (2147479519) leaves only those parameters of colors() unset; every other colour is the library's.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun c(containerColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, composer: Composer, defaults: Int): TextFieldColors {
        val read: @Composable () -> TextFieldColors = {
            val container = Color(containerColor.toULong())
            TextFieldDefaults.colors(
                focusedContainerColor = container, unfocusedContainerColor = container,
                disabledContainerColor = container, errorContainerColor = container,
                focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
                unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
            )
        }
        return (read as (Composer, Int) -> TextFieldColors)(composer, 0)
    }
}

/**
 * DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError, label,
 * placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, shape, colors, contentPadding, container) with
 * the compiled form's composer, $changed, $changed1 and defaults mask: a set bit i means argument i takes the default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TextFieldDefaults.b(
    value: String, innerTextField: Function2<*, *, *>, enabled: Boolean, singleLine: Boolean,
    visualTransformation: VisualTransformation, interactionSource: InteractionSource, isError: Boolean, label: Any?,
    placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
    shape: Shape?, colors: TextFieldColors?, contentPadding: PaddingValues?, container: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    fun dflt(bit: Int) = defaults and (1 shl bit) != 0
    fun slot(bit: Int, lambda: Any?) = if (dflt(bit) || lambda == null) null else composableAs<@Composable () -> Unit>(lambda)
    val box: @Composable () -> Unit = {
        val labelSlot = slot(7, label)
        val fieldShape = if (dflt(14) || shape == null) TextFieldDefaults.shape else shape
        val fieldColors = if (dflt(15) || colors == null) TextFieldDefaults.colors() else colors
        val padding = if (dflt(16) || contentPadding == null) {
            if (labelSlot == null) TextFieldDefaults.contentPaddingWithoutLabel() else TextFieldDefaults.contentPaddingWithLabel()
        } else contentPadding
        val containerSlot = slot(17, container)
        if (containerSlot == null) {
            DecorationBox(
                value, composableAs(innerTextField), enabled, singleLine, visualTransformation, interactionSource,
                if (dflt(6)) false else isError, labelSlot, slot(8, placeholder), slot(9, leadingIcon), slot(10, trailingIcon),
                slot(11, prefix), slot(12, suffix), slot(13, supportingText), fieldShape, fieldColors, padding,
            )
        } else {
            DecorationBox(
                value, composableAs(innerTextField), enabled, singleLine, visualTransformation, interactionSource,
                if (dflt(6)) false else isError, labelSlot, slot(8, placeholder), slot(9, leadingIcon), slot(10, trailingIcon),
                slot(11, prefix), slot(12, suffix), slot(13, supportingText), fieldShape, fieldColors, padding, containerSlot,
            )
        }
    }
    (box as (Composer, Int) -> Unit)(composer, 0)
}
