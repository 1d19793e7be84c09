/*
 * Draws a product card in Compose, plus a skeleton placeholder that imitates its layout while
 * loading. productContent reads card settings from ComposeDefaults and most of what it shows from
 * the Product2 it receives: image, optional description, title, a price or stock label, and a row
 * of buttons decoded from a JSON metafield. A per-handle product query is used only to decide
 * whether the favorite control appears and which listing and type it gets. The price label comes
 * from an ordered if/else chain in which stock tags are tested before any price branch.
 */
package app.ui6

import app.action.ActionHandler as ActionDispatcher
import app.model.Product2
import app.model.ProductByHandleQuery as ProductQuery
import app.state.IdleState
import app.state.value
import app.ui5.AppTheme
import app.ui5.NetworkClient
import app.ui5.PriceFormatter
import app.util.PriceFormatter as PriceParser
import app.ui5.placeholder
import app.ui5.rectShape
import app.navigation2.ComposeDefaults
import app.cart.CartColors
import app.strings.CartStrings
import app.graphql.schema.FavoriteType as ProductType
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import oc.urlString

/**
 * Skeleton with the card's rough shape: a full-width square block, then two 16dp bars standing in
 * for the text lines, each separated by 8dp.
 */
@Composable
internal fun loadingPlaceholder() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One dimmed copy of the skeleton color, at 0.75 alpha, is shared by all three blocks so
        // they shade alike.
        val shimmerBrush = CartColors.skeleton.copy(alpha = 0.75f)
        Box(Modifier.fillMaxWidth(1.0f).aspectRatio(1.0f).placeholder(shimmerBrush, rectShape()))
        Spacer(Modifier.height(8.dp))
        Box(Modifier.fillMaxWidth(1.0f).height(16.dp).placeholder(shimmerBrush, rectShape()))
        Spacer(Modifier.height(8.dp))
        Box(
            Modifier.fillMaxWidth(1.0f)
                .height(16.dp).placeholder(shimmerBrush, rectShape())
        )
    }
}

/**
 * Can only be called where an ActionDispatcher is in scope. textStyle is not applied to the title;
 * it picks the favorite icon size and is passed on to each FavoriteButton.
 */
context(ActionDispatcher)
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun productContent(
    storefrontProduct: Product2,
    textStyle: TextStyle = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold),
    onClick: () -> Unit = {}
) {
    val style = ComposeDefaults.smallTextStyle.current
    val productSettings = style.productSettings
    val card = productSettings.card
    // The query is keyed by the product handle and starts in IdleState; until it leaves that state
    // the favorite slot stays empty.
    val response =
        NetworkClient.rememberQuery(
            client,
            ProductQuery(storefrontProduct.handle)
        )
    Column(
        modifier = Modifier
            .clickable {
                onClick()
            },
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Any null along featuredImage, url or urlString passes null to icon.
        icon(storefrontProduct.featuredImage?.url?.urlString)

        Column(Modifier, Arrangement.spacedBy(4.dp), Alignment.Start) {

            Row(
                Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the text column the leftover width, so the favorite icon keeps
                // its size at the end of the row.
                Column(Modifier.weight(1f)) {
                    // card.showDescription gates the description text placed above the title.
                    val shouldShowVendor = card.showDescription
                    if (shouldShowVendor) {
                        val vendor = storefrontProduct.description

                        Text(
                            text = vendor,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
                        )
                    }
                    val title = storefrontProduct.title
                    val style = AppTheme.current.bodySmall
                    Text(text = title, textAlign = TextAlign.Start, maxLines = 2, style = style)
                }

                // Both the query state and the card setting must allow it, and a missing listing
                // also hides the icon and its 8dp spacer.
                if (response !is IdleState && card.showFavorite) {
                    val product = response.value?.product?.fragments?.details?.listing
                    if (product != null) {
                        Spacer(Modifier.width(8.dp))

                        // smaller icon when the caller keeps the default label size
                        val sizeModifier = Modifier.size(
                            if (textStyle.fontSize == AppTheme.current.labelSmall.fontSize) 20.dp else 24.dp
                        )
                        // A missing category type falls back to ProductType.PRODUCT.
                        featured(
                            sizeModifier,
                            product,
                            storefrontProduct,
                            response.value?.product?.fragments?.details?.category?.type
                                ?: ProductType.PRODUCT,
                            false
                        )
                    }
                }
            }

            // on sale when the price range sits below the compare-at price range
            val isPriceRangeAvailable = try {
                // Example: price range 8–10 with compare-at 10–12 gives 10 < 12, so true;
                // identical ranges of 10–10 give false. Any parse or conversion exception also
                // yields false, which routes the card to the plain last branch.
                val minPrice = PriceParser.parse(storefrontProduct.priceRange.minVariantPrice).amount.toDouble()
                val minCompareAtPrice =
                    PriceParser.parse(storefrontProduct.compareAtPriceRange.minVariantPrice).amount.toDouble()
                PriceParser.parse(storefrontProduct.priceRange.maxVariantPrice).amount.toDouble() <
                    PriceParser.parse(storefrontProduct.compareAtPriceRange.maxVariantPrice).amount.toDouble() ||
                    minPrice < minCompareAtPrice
            } catch (e: Exception) {
                false
            }
            // Only the exact string "true" counts; a null metafield counts as not on sale. On its
            // own this shows no badge: the price comparison must also hold.
            val isOnSale = storefrontProduct.onSale?.value == "true"

            val style = AppTheme.current.bodySmall
            val isAvailable = storefrontProduct.availableForSale

            // Exact, case-sensitive matches against the tag list.
            val isSoldOutUIDisabled = storefrontProduct.tags.contains("Garrerex:DisableSoldOutUI")
            val isBackInStockEnabled = storefrontProduct.tags.contains("Garrerex:Restock")

            // The branch order decides the label. An unavailable product tagged "Garrerex:Restock"
            // shows out-of-stock text even if it is also tagged "Garrerex:DisableSoldOutUI".
            if (!isAvailable && isBackInStockEnabled) {
                Text(
                    CartStrings.ProductUseCaseOutOfStock.toString(),
                    color = CartColors.unavailable,
                    textAlign = TextAlign.Start,
                    style = style
                )

            } else if (!isAvailable && !isSoldOutUIDisabled) {
                // Reached only for an unavailable product without the restock tag. If the
                // sold-out-UI tag is present, the unavailable product falls through to the price
                // branches instead.
                Text(
                    CartStrings.ProductUseCaseSoldOut.toString(),
                    color = CartColors.unavailable,
                    textAlign = TextAlign.Start,
                    style = style
                )

            } else if (isPriceRangeAvailable && isOnSale) {
                // Sale layout: a red rounded badge followed by the minimum variant price in the
                // card's currency; the upper end of the range is not shown.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .background(Color.Red, RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        Text(
                            text = CartStrings.ProductUseCaseSaleBadge.toString(),
                            style = style.copy(
                                color = CartColors.saleBadgeText,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                    }
                    val formatted = PriceFormatter.format(
                        PriceParser.parse(storefrontProduct.priceRange.minVariantPrice), card.currency
                    )

                    Text(
                        text = formatted,
                        color = CartColors.salePrice,
                        style = AppTheme.current.bodySmall
                    )
                }

            } else if (isPriceRangeAvailable && card.showCompareAtPrice) {
                // FlowRow lets the compare-at labels wrap onto a new line when the card is narrow.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    StartingListLabel(storefrontProduct, productSettings)
                }
            } else if (isPriceRangeAvailable) {
                // Discounted but not flagged on sale and with compare-at display off: shows the
                // minimum price only, in the sale color.
                Text(
                    text = PriceFormatter.format(
                        PriceParser.parse(storefrontProduct.priceRange.minVariantPrice), card.currency
                    ),
                    color = CartColors.salePrice,
                    style = AppTheme.current.bodySmall
                )

            } else {
                // Reached when the price comparison is false or could not be parsed; the minimum
                // price is drawn in the default text color.
                Text(
                    text = PriceFormatter.format(
                        PriceParser.parse(storefrontProduct.priceRange.minVariantPrice),
                        card.currency
                    ),
                    style = AppTheme.current.bodySmall
                )

            }

            // the metafield value holds a JSON array of strings
            val id = storefrontProduct.guids
            // With no guids metafield the whole button row is left out.
            if (id != null) {
                // runCatching means malformed JSON simply hides the row. For example, the value
                // ["a","b"] decodes to two strings and so two buttons.
                val decode =
                    runCatching {
                        Json.decodeFromString(
                            ListSerializer(String.serializer()),
                            id.value
                        )
                    }
                if (decode.isSuccess) {
                    // The row is wrapped in scrollModifier with a remembered position, so a long
                    // list of buttons stays on one line.
                    Row(
                        scrollModifier(Modifier.fillMaxWidth(1f), rememberScrollPosition()),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // getOrThrow cannot throw here because isSuccess was checked just above.
                        decode
                            .getOrThrow().forEach {
                                // shopDomain is null when its metafield is missing. vip is null
                                // when its metafield is missing, true only for the exact string
                                // "true" and false for anything else.
                                FavoriteButton(
                                    guid = it,
                                    shopDomain = storefrontProduct.shopDomain?.value,
                                    textStyle = textStyle,
                                    vip = storefrontProduct.vip?.let { vip -> vip.value == "true" },
                                )
                            }
                    }
                }
            }
        }
    }
}
