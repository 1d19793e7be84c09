/*
 * Draws the product detail page's sections, one entry point per section. Each is marked JvmStatic,
 * so it is called as a static method with the composer and changed passed by hand. Every entry
 * point except Recommendations funnels its content through show, which wraps it in a full-width
 * column padded by 16 dp. Recommendations draws nothing and does not touch the composer.
 */
package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.DetailProduct
import app.model.ProductQueryData
import app.model.RelatedProduct
import app.ui6.ImageComponents

/** The product detail page's sections in compiled form (ComposeScreenLambda kind 6), each a padded block. */
object DetailSections {
    /**
     * Runs the padded column against the given composer with 0 as changed; the callers' changed
     * values are not forwarded.
     */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        val body: @Composable () -> Unit = { Column(Modifier.fillMaxWidth().padding(16.dp)) { content() } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The title, with the page's labels under it ([layout] names the page's layout; one layout is drawn). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Summary(handler: ActionHandler, layout: String, product: DetailProduct, labels: List<String>, composer: Composer, changed: Int) =
        show(composer) {
            Text(product.title, style = MaterialTheme.typography.titleLarge)
            // Each label is its own small line under the title, in list order; an empty list
            // leaves the title alone.
            labels.forEach { Text(it, style = MaterialTheme.typography.labelSmall) }
        }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Price(handler: ActionHandler, product: DetailProduct, composer: Composer, changed: Int) =
        show(composer) { Text(product.price, style = MaterialTheme.typography.titleMedium) }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Note(text: String, composer: Composer, changed: Int) = show(composer) { Text(text) }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Banner(url: String, composer: Composer, changed: Int) =
        show(composer) { ImageComponents.ImageFromUrl(Modifier.fillMaxWidth(), url, false, ContentScale.FillWidth) }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Options(handler: ActionHandler, product: DetailProduct, composer: Composer, changed: Int) =
        show(composer) { product.options.forEach { Text(it) } }

    /** A spec line; none when the product has no such spec. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun SpecRow(handler: ActionHandler, spec: String?, composer: Composer, changed: Int) {
        // A null spec returns before show, so no padded block is emitted at all, unlike the other
        // sections, which always emit one.
        if (spec != null) show(composer) { Text(spec) }
    }

    /**
     * Takes changed before composer, the reverse of the other sections, so callers must pass the
     * arguments in this order.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Share(changed: Int, composer: Composer) = show(composer) { Text("シェア") }

    /**
     * An empty related list still emits an empty padded column.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Related(handler: ActionHandler, product: DetailProduct, related: List<RelatedProduct>, composer: Composer, changed: Int) =
        show(composer) { related.forEach { Text(it.title) } }

    /** The products recommended with the page's product (none known here: nothing is drawn). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Recommendations(handler: ActionHandler, data: ProductQueryData, composer: Composer, changed: Int) = Unit
}
