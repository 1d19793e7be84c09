/*
 * Shows a product node's title above its description in a Column, entering composition by casting
 * a composable lambda to a (Composer, Int) function and calling it with the given composer.
 */
package productdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ActionHandler
import schema.ProductData

/** A product's detail in compiled form: its title and description. */
object ProductDetails {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun Content(handler: ActionHandler, handle: String, node: ProductData.Node, callback: Any, composer: Composer, changed: Int) {
        // The caller's changed flags are not passed on; the lambda always gets 0.
        val body: @Composable () -> Unit = {
            Column {
                Text(node.title, style = MaterialTheme.typography.titleLarge)
                Text(node.description)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
