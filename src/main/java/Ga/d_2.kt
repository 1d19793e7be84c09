// The app's own R8-merged composable lambda under an obfuscated name (no library class): a gender menu item's label, the label callback's text for that gender.
package Ga

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class d_2(private val labelOf: Any?, private val gender: Any?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text((labelOf as (Any?) -> Any?)(gender).toString()) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
