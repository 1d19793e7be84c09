// Stands for Compose UI's AndroidView_androidKt (androidx.compose.ui.viewinterop.AndroidView) in compiled form:
// b(factory, modifier, update, composer, changed, defaults); a set bit of defaults (2 = modifier, 4 = update) takes the library's default.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            AndroidView(
                factory = factory as (Context) -> View,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                update = if (defaults and 4 != 0 || update == null) NoOpUpdate else update as (View) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
