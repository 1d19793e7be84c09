// The app's own R8-merged composable lambdas under an obfuscated name (no library class): a sort menu item's label (kinds 0 and 1: product list, search).
package Ta

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.sort.SortOrder

@Suppress("UNUSED_PARAMETER")
class h_2(private val option: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val label = when (option as SortOrder) {
            SortOrder.NEWARRIVAL -> "New arrivals"
            SortOrder.MOSTPOPULAR -> "Most popular"
        }
        val body: @Composable () -> Unit = { Text(label) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
