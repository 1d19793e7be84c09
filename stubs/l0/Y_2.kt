// Stands for Compose's KeyboardActions (androidx.compose.foundation.text.KeyboardActions) in compiled form: Y_2(action, …, defaults) runs [action] (handed the KeyboardActionScope) for the field's IME action.
package l0

import androidx.compose.foundation.text.KeyboardActions

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun Y_2(action: Function1<*, *>?, second: Any?, third: Any?, defaults: Int): KeyboardActions {
    val run = action as ((Any?) -> Any?)? ?: return KeyboardActions.Default
    return KeyboardActions(onAny = { run(this) })
}
