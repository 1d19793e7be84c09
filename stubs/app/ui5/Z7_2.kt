// Stands for Coil's SingletonAsyncImageKt (coil.compose): a(url, modifier, contentDescription, composer, changed) = AsyncImage(url, contentDescription, modifier), as V6_2.b.
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Z7_2 {
    @JvmStatic
    fun a(url: String?, modifier: Modifier?, contentDescription: String?, composer: Composer, changed: Int) =
        V6_2.b(url, modifier, contentDescription, composer, changed)
}
