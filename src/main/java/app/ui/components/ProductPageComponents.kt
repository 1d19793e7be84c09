package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.garrerex.GarrerexProductFavoriteButton
import app.graphql.schema.FavoriteType
import app.model.GarrerexShopifyProduct
import app.navigation.GarrerexUrl
import app.navigation2.ShowMessageEvent
import app.shopify.ProductData
import app.shopify.ProductPageData
import app.storefront3.ProductSummary
import app.strings.CartStrings
import app.ui5.formatDate
import app.util.formatPrice
import app.util.parsePrice
import coil.compose.AsyncImage
import kotlin.math.roundToInt
import kotlinx.datetime.Instant

/** The product page's heart (app.ui6.FavoriteButton), filled while the platform says the customer favours it. */
@Composable
fun FavoriteButton(context: ActionHandler, viewerData: GarrerexShopifyProduct, product: ProductData, type: FavoriteType) {
    val button = remember(viewerData) { GarrerexProductFavoriteButton(product.id.raw, viewerData.isCustomerFavorite) }
    with(context) {
        app.ui6.FavoriteButton(garrerexProductFavoriteButton = button,
            storefrontProduct = ProductSummary(product.id.raw, product.title, product.vendor, product.productType), favoriteType = type)
    }
}

/** A failed action's message, until it is dismissed. */
@Composable
fun ErrorDialog(context: ActionHandler, error: Throwable) {
    var shown by remember(context, error) { mutableStateOf(true) }
    if (shown) AlertDialog(
        onDismissRequest = { shown = false },
        confirmButton = { TextButton(onClick = { shown = false }) { Text(CartStrings.Ok.toString()) } },
        text = { Text(error.message ?: CartStrings.LoadError.toString()) },
    )
}

/** The box that an HTML text is shown in. */
@Composable
fun HtmlContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Box(modifier) { content() }

/** [html] as styled text (bold, links, line breaks). */
@Composable
fun HtmlText(html: String) = Text(AnnotatedString.fromHtml(html), style = MaterialTheme.typography.bodyMedium)

/** A product's label: its text in the label colour (#RRGGBB, grey without one), bold and framed where [bold], in [style]. */
@Composable
fun ProductLabel(text: String, color: String?, bold: Boolean?, style: TextStyle = MaterialTheme.typography.bodySmall) {
    val tint = color?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: Color.Gray
    Surface(border = if (bold == true) BorderStroke(1.dp, tint) else null, color = Color.Transparent) {
        Text(text, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = tint,
            fontWeight = if (bold == true) FontWeight.Bold else FontWeight.Normal, style = style)
    }
}

/** The scope of a [ProductCarousel]'s cards: at most [maxItems] of them. */
class ProductCarouselScope(val maxItems: Int)

/** Product cards in a row that scrolls sideways. */
@Composable
fun ProductCarousel(spacing: Dp, maxItems: Int, content: @Composable ProductCarouselScope.() -> Unit) {
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(spacing)) {
        ProductCarouselScope(maxItems).content()
    }
}

/** The products recommended beside the page's product; a tap opens one's page. */
@Composable
fun ProductCarouselScope.RecommendedProductCards(context: ActionHandler, data: ProductPageData) {
    data.productRecommendations.take(maxItems).forEach { product ->
        ProductCard(product.title, product.featuredImage, product.price.minVariantPrice.let { formatPrice(parsePrice(it.amount), it.currencyCode.rawValue) }) {
            context.navController.navigate(ShowMessageEvent(product.id.raw))
        }
    }
}

/** The page's associated products; a tap opens one's page. */
@Composable
fun ProductCarouselScope.AssociatedProductCards(context: ActionHandler, links: List<GarrerexUrl>) {
    links.take(maxItems).forEach { link ->
        ProductCard(link.title, link.imageUrl, link.price) { context.navController.navigate(ShowMessageEvent(link.productId)) }
    }
}

@Composable
private fun ProductCard(title: String, imageUrl: String?, price: String, onClick: () -> Unit) {
    Column(Modifier.width(140.dp).clickable(onClick = onClick)) {
        AsyncImage(model = imageUrl, contentDescription = title, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
        Text(title, maxLines = 2, style = MaterialTheme.typography.bodySmall)
        Text(price, style = MaterialTheme.typography.bodySmall)
    }
}

/** How much [price] is below [compareAt], in whole percent (0 when there is no compare-at price). */
fun discountPercentage(compareAt: String, price: String): Int {
    val before = compareAt.toDoubleOrNull() ?: 0.0
    val now = price.toDoubleOrNull() ?: 0.0
    return if (before <= 0.0) 0 else ((before - now) / before * 100).roundToInt()
}

/** The date banner's text: when the product is back in stock. */
fun formatRestockDate(instant: Instant): String = String.format(CartStrings.ProductPageRestockDate.toString(), formatDate(instant))
