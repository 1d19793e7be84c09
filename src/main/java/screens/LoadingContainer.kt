package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A page's body in compiled form: a spinner while [loading], else the [content] (which reads the page's state itself). */
object LoadingContainer {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(modifier: Modifier?, loading: Boolean, data: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier ?: Modifier) {
                if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
                else (content as @Composable () -> Unit)()
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
