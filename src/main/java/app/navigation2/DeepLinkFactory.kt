package app.navigation2

import android.content.Context
import androidx.navigation.NavDeepLinkDslBuilder

/**
 * The deep link of a route that NavGraph registers with one, by [kind]: 0 a collection's products, 1 a product, 2 a
 * page in the app's browser, 3 a design page. Route arguments travel as JSON (app.ui5.JsonNavType).
 */
class DeepLinkFactory(private val context: Context, private val kind: Int) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        val base = "${context.packageName.substringAfter('.').substringBefore('.')}://"
        builder.uriPattern = base + when (kind) {
            0 -> "collections/{collectionShopifyApiId}"
            1 -> "products/{productId}"
            2 -> "browser?url={url}"
            else -> "pages/{pageId}"
        }
    }
}
