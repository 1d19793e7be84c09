/*
 * Provides a placeholder text field, an autofill modifier and two small geometry helpers. The
 * autofill modifier keeps one AutofillNode per element, adds it to the ambient autofill tree while
 * composed, and keeps its window bounds current on every layout. Focus changes request or cancel
 * autofill for that node. The text field is stateless and shows typed text only when the caller
 * feeds onValueChange back into value.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

object TextFieldUtils {

    @Composable
    @JvmStatic
    fun TextFieldWithPlaceholder(
        value: String,
        onValueChange: (String) -> Unit,
        placeholder: String,
        keyboardType: KeyboardType = KeyboardType.Text
    ) {
        // The placeholder is drawn before innerTextField in the same padded Box, so the cursor
        // sits over it. The placeholder shows only while value is empty and disappears with the
        // first character.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyMedium,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    )
                ) {
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder
                        )
                    }
                    innerTextField()
                }
            }
        )
    }

    @JvmStatic
    fun packTwoFloats(x: Float, y: Float): Long {
        // x occupies the high 32 bits, and raw bits keep NaN payloads intact.
        val xBits = x.toRawBits().toLong().shl(32)
        // The mask is needed because Int.toLong sign-extends: -1f has bits 0xBF800000, which would
        // otherwise fill the high half. Example: packTwoFloats(1f, 2f) gives 0x3F80000040000000.
        val yBits = y.toRawBits().toLong() and 0xFFFFFFFFL
        return xBits or yBits
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun Modifier.autofillModifier(
        autofillTypes: List<AutofillType>,
        onFill: (String) -> Unit
    ): Modifier {
        // composed gives each modified element its own remembered node and effect.
        return composed {
            // rememberUpdatedState lets the node call the latest onFill without being rebuilt when
            // the lambda changes.
            val currentOnFill = rememberUpdatedState(onFill)
            // A new node is built only when autofillTypes changes by equality.
            val autofillNode = remember(autofillTypes) {
                AutofillNode(
                    autofillTypes = autofillTypes,
                    onFill = { currentOnFill.value(it) }
                )
            }
            val autofillTree = LocalAutofillTree.current
            // The node is removed by id on dispose, or when the tree or node changes, so a
            // replaced node does not stay registered.
            DisposableEffect(autofillTree, autofillNode) {
                autofillTree += autofillNode
                onDispose { autofillTree.children.remove(autofillNode.id) }
            }
            val autofill = LocalAutofill.current
            onGloballyPositioned {
                // Bounds are refreshed on every global layout pass, so an autofill request uses
                // the field's current window position.
                autofillNode.boundingBox = it.boundsInWindow()
            }.onFocusChanged { focusState ->
                autofill?.run {
                    if (focusState.isFocused) {
                        requestAutofillForNode(autofillNode)
                    } else {
                        cancelAutofillForNode(autofillNode)
                    }
                }
            }
        }
    }

    /** [autofillModifier] as the compiled-form forms call it, the modifier first. */
    @JvmStatic
    fun autofill(modifier: Modifier, autofillTypes: List<AutofillType>, onFill: (String) -> Unit): Modifier =
        modifier.autofillModifier(autofillTypes, onFill)

    // Throws when the size is unspecified
    @JvmStatic
    fun halfOffset(p: Size): Offset {
        val x = p.width
        val y = p.height
        // Example: Size(100f, 40f) gives Offset(50f, 20f).
        return Offset(x / 2, y / 2)
    }
}
