// The app's own R8-merged composable lambdas under an obfuscated name (no library class): a sort menu item's trailing check, shown on the current order (kinds 0 and 1: product list, search).
package Ta

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
class i_2(private val option: Any?, private val current: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { if (option == current) Icon(Icons.Filled.Check, null) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
