// Stands for Compose's TextFieldValue (androidx.compose.ui.text.input.TextFieldValue): a = annotatedString, and on the
// AnnotatedString it hands out, a = text (the compiled form reads the field's text as `value.a.a`).
package z1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

typealias z_2 = TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString

val AnnotatedString.a: String get() = text
