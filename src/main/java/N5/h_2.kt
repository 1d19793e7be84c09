// The app's own R8-merged composable lambdas under an obfuscated name (no library class): kind 9, a text field's placeholder.
package N5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Kind 9 (app.ui3.ContentLambda kind 1): the field's placeholder, [text], while the field is empty. */
@Suppress("UNUSED_PARAMETER")
class h_2(private val text: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text as String) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
