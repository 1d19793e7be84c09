// The app's own R8-merged composable lambdas under an obfuscated name (no library class): kind 3 a filter group's chip label.
package C5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.search.FilterGroup

@Suppress("UNUSED_PARAMETER")
class k(private val a: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text((a as FilterGroup).title) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
