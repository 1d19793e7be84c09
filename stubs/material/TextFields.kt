// Stands for material3's TextFieldKt (androidx.compose.material3.TextField) in compiled form: textField(value: String,
// onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
// supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
// interactionSource, shape, colors, composer, $changed ×3, defaults mask); a set bit i means argument i takes its default.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object TextFields {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        fun slot(bit: Int, lambda: Any?) = if (dflt(bit) || lambda == null) null else lambda as @Composable () -> Unit
        // In material3's TextField, modifier, textStyle, visualTransformation, keyboardOptions,
        // keyboardActions, shape and colors are non-null; here a null for any of them takes its
        // default even when its bit is clear. The caller's three changed masks are ignored, and
        // the field lambda is called with 0 instead.
        val field: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (dflt(2) || modifier == null) Modifier else modifier,
                enabled = if (dflt(3)) true else enabled,
                readOnly = if (dflt(4)) false else readOnly,
                textStyle = if (dflt(5) || textStyle == null) LocalTextStyle.current else textStyle,
                label = slot(6, label),
                placeholder = slot(7, placeholder),
                leadingIcon = slot(8, leadingIcon),
                trailingIcon = slot(9, trailingIcon),
                prefix = slot(10, prefix),
                suffix = slot(11, suffix),
                supportingText = slot(12, supportingText),
                isError = if (dflt(13)) false else isError,
                visualTransformation = if (dflt(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions = if (dflt(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (dflt(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = if (dflt(17)) false else singleLine,
                maxLines = if (dflt(18)) (if (!dflt(17) && singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (dflt(19)) 1 else minLines,
                interactionSource = if (dflt(20)) null else interactionSource,
                shape = if (dflt(21) || shape == null) TextFieldDefaults.shape else shape,
                colors = if (dflt(22) || colors == null) TextFieldDefaults.colors() else colors,
            )
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }
}
