// Stands for Coil's SingletonAsyncImageKt (coil.compose): b(model, modifier, contentDescription, composer, changed) = AsyncImage(model, contentDescription, modifier).
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

object V6_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(model: Any?, modifier: Modifier?, contentDescription: String?, composer: Composer, changed: Int) {
        val image: @Composable () -> Unit = { AsyncImage(model, contentDescription, modifier ?: Modifier) }
        (image as (Composer, Int) -> Unit)(composer, 0)
    }
}
