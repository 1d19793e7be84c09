package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.BasicTextField as LibraryBasicTextField
import androidx.compose.foundation.text.KeyboardActions as LibraryKeyboardActions
import androidx.compose.material3.BadgedBox as LibraryBadgedBox
import androidx.compose.ui.focus.onFocusChanged as libraryOnFocusChanged

/*
 * The library calls as app/ui6/SearchComponents.kt makes them, with the first commit's callback classes in the slots
 * (a class cannot be a composable function type): each hands on to the library's call.
 */

/** material3's BadgedBox with the first commit's badge and content slot lambdas. */
@Composable
fun BadgedBox(badge: BadgeSlotLambda, content: ScaffoldSlotLambda, modifier: Modifier = Modifier) =
    LibraryBadgedBox(badge = { badge(this) }, modifier = modifier) { content(this) }

/** foundation's BasicTextField whose decoration box is a compiled-form lambda (inner text field, composer, flags). */
@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: LibraryKeyboardActions,
    singleLine: Boolean,
    interactionSource: MutableInteractionSource,
    cursorBrush: Brush,
    decorationBox: Function3<Any?, Any?, Any?, Any?>,
) = LibraryBasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    textStyle = textStyle,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    interactionSource = interactionSource,
    cursorBrush = cursorBrush,
    decorationBox = { innerTextField -> decorationBox(innerTextField, currentComposer, 0) },
)

/** Modifier.onFocusChanged with an untyped callback (the first commit's ArgForwarder, which reads the FocusState). */
fun Modifier.onFocusChanged(onFocusChanged: (Any?) -> Any?): Modifier = libraryOnFocusChanged { onFocusChanged(it) }

/** KeyboardActions whose search action is an untyped callback (it receives the KeyboardActionScope). */
fun KeyboardActions(onSearch: (Any?) -> Any?): LibraryKeyboardActions = LibraryKeyboardActions(onSearch = { onSearch(this) })
