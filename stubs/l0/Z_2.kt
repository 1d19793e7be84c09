// Stands for Compose's KeyboardOptions (androidx.compose.foundation.text.KeyboardOptions): Z_2(…, keyboardType, imeAction, defaults) with its defaults mask (a set bit 2 or 3: that argument takes the default); Z_2.a() = KeyboardOptions.Default.
package l0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

typealias Z_2 = KeyboardOptions

fun KeyboardOptions.Companion.a(): KeyboardOptions = Default

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun Z_2(capitalization: Any?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified },
    imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else imeActions.getOrElse(imeAction) { ImeAction.Unspecified },
)

/** KeyboardType's values by their Int value (0 Unspecified … 9 Decimal). */
private val keyboardTypes = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
    KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)

/** ImeAction's values by their Int value (0 None, 1 Default, 2 Go … 7 Done). */
private val imeActions = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done)
