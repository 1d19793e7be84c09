// Stands for material3's OutlinedTextFieldKt (androidx.compose.material3.OutlinedTextFieldKt): b = OutlinedTextField(TextFieldValue, …) and a = OutlinedTextField(String, …) in compiled form with its defaults mask.
package v0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

object Y2_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape, colors): a set bit i of [defaults] means argument i
     * takes OutlinedTextField's default. The slots are composable lambdas.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        fun slot(bit: Int, lambda: Any?) = if (dflt(bit) || lambda == null) null else composableAs<@Composable () -> Unit>(lambda)
        // The three changed values are ignored and the field is always composed with 0, so the
        // skipping the library bases on those flags never happens here.
        val field: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange as (TextFieldValue) -> Unit,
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
                maxLines = if (dflt(18)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (dflt(19)) 1 else minLines,
                interactionSource = if (dflt(20)) null else interactionSource,
                shape = if (dflt(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
                colors = if (dflt(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
            )
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * OutlinedTextField(value: String, …) with the same arguments and mask as [b]: the text is held as a TextFieldValue
     * and each change hands its text to [onValueChange].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        val onText = onValueChange as (String) -> Unit
        // A fresh TextFieldValue is built from the string on every call, so its selection is
        // TextRange.Zero rather than the one the library's String overload remembers between
        // compositions, and every change, even a cursor move alone, reaches onValueChange, whereas
        // the library calls it only when the text differs from the last one.
        b(TextFieldValue(value), { field: TextFieldValue -> onText(field.text) }, modifier, enabled, readOnly, textStyle, label,
            placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer,
            changed, changed1, changed2, defaults)
    }
}
