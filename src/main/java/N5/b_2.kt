// The app's own R8-merged composable lambdas under an obfuscated name (no library class): a search filter chip's kind 0 label and kind 1 trailing mark.
package N5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.search.FilterOption

class b_2(private val option: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val option = option as FilterOption
        val body: @Composable () -> Unit = { if (kind == 0) Text(option.label) else Icon(Icons.Filled.Check, null) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
