package app.ui6

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import app.action.ActionHandler
import app.cart.CartColors
import app.garrerex.GarrerexProductFavoriteButton
import app.graphql.schema.FavoriteType
import app.model.Product2
import app.ui.components.ProductLabel
import app.ui5.AppTheme
import app.ui5.PriceFormatter
import app.ui5.placeholder
import app.ui5.rectShape
import app.util.PriceFormatter as PriceParser
import settings.CatalogSettings

/** The product card's image (`productContent`): the featured image at [url] in a square, a loading block until then. */
@Composable
internal fun icon(url: String?) {
    val square = Modifier.fillMaxWidth().aspectRatio(1f)
    val loading = @Composable { Box(Modifier.fillMaxSize().placeholder(CartColors.skeleton, rectShape())) }
    if (url == null) Box(square) { loading() } else RemoteImage(square, url, ContentScale.Crop, loading)
}

/** The product card's heart: [FavoriteButton] for [product], whose [listing] the card's platform query gives. */
context(ActionHandler)
@Composable
internal fun featured(modifier: Modifier, listing: GarrerexProductFavoriteButton, product: Product2, type: FavoriteType, setLast: Boolean) =
    FavoriteButton(modifier, listing, product, type, setLast)

/** A discounted product's prices in the card: the compare-at price struck through, then the price it starts from. */
@Composable
internal fun StartingListLabel(product: Product2, settings: CatalogSettings) {
    val style = AppTheme.current.bodySmall
    val currency = settings.card.currency
    Text(PriceFormatter.format(PriceParser.parse(product.compareAtPriceRange.maxVariantPrice), currency),
        style = style.copy(textDecoration = TextDecoration.LineThrough))
    Text(PriceFormatter.format(PriceParser.parse(product.priceRange.minVariantPrice), currency), color = CartColors.salePrice, style = style)
}

/** The card's badge row scrolls sideways: [modifier] scrolled by [state]. */
internal fun scrollModifier(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

@Composable
internal fun rememberScrollPosition(): ScrollState = rememberScrollState()

/**
 * One of the card's badges (an entry of the `product_badges` metafield): [guid] its text, [shopDomain] its colour
 * (`product_badges_color`), [vip] framed and bold (`product_badges_has_frame`), as the product page's [ProductLabel].
 */
@Composable
internal fun FavoriteButton(guid: String, shopDomain: String?, textStyle: TextStyle, vip: Boolean?) =
    ProductLabel(guid, shopDomain, vip, textStyle)
