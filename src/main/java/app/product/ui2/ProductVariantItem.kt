/*
 * Draws one row of a product-variant list: an optional image, the title, a stock status line,
 * optional tags, a price block and an optional favorite button. The whole row is dimmed and
 * ignores taps when the variant is neither for sale nor restockable. The class holds a list of
 * variants together with the screen holder, store settings and action handler, and `invoke` draws
 * the entry at the given index, reading the product screen state from the holder. The top-level
 * extension wraps a single variant in a one-element list and draws index 0. The price block
 * compares price with compare-at price to choose a sale or plain layout, and store settings decide
 * which parts of it appear.
 */
package app.product.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.graphql.schema.CustomerFavoriteProductVariantAddInput as AddFavoriteVariant
import app.graphql.schema.FavoriteType
import app.graphql.schema.CustomerFavoriteProductVariantRemoveInput as RemoveFavoriteVariant
import app.storefront2.formatPrice
import app.money.toMoney
import app.product.state.ProductScreenState
import app.resources.AppColors
import app.strings.CartStrings as Strings
import app.settings.StoreSettings
import app.action.ActionHandler
import app.fragment.ProductVariantFragment
import app.storefront3.ProductVariantFull
import app.ui.FavoriteVariantButton
import app.ui.TagRow
import app.ui.VariantImage
import app.ui.VariantTags
import app.ui.components.discountPercentage
import app.ui5.formatDate
import app.ui.id
import app.ui.withAlpha
import app.ui5.ItemHolder
import kotlinx.datetime.Instant
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import logging.LogTrees as Timber
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Listing item for variant item in collections of product variant. */
class ProductVariantItem(
    private val items: ArrayList<ProductVariantFull>,
    private val store: ItemHolder,
    private val restockEnabled: Boolean,
    private val onSelect: (ProductVariantFull) -> Unit,
    private val selectedVariant: ProductVariantFragment?,
    private val actionHandler: ActionHandler,
    private val storeSettings: StoreSettings,
) {
    /**
     * Builds the row for `items[index]`, so an index outside the list throws. Both favorite
     * lookups cast `store.state` to ProductScreenState, and that cast throws if the holder carries
     * any other state type.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val variant = items[index]
        // Finds the favorite entry whose id matches this variant. A null result later hides the
        // favorite button even when variant favorites are turned on.
        val favoriteVariant = (store.state as ProductScreenState).screen.content.product.favoriteVariants
            .firstOrNull { it.id == variant.id }
        // A sold-out variant stays enabled when restock is on, so it keeps full opacity, stays
        // tappable and still shows its price column.
        val enabled = variant.availableForSale || restockEnabled
        // The interaction source is remembered so it survives recomposition. Passing it with
        // `indication = null` below makes taps show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on `enabled`, `onSelect` and `variant`, so the callback is rebuilt when any of
        // them changes and never keeps an old variant. A tap on a disabled row does nothing.
        val onClick = remember(enabled, onSelect, variant) { { if (enabled) onSelect(variant) } }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp)
                // unavailable variants are dimmed
                .withAlpha(if (enabled) 1f else 0.4f)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image slot is left out entirely when the variant has no image URL, so the text
            // starts at the row's left padding.
            val imageUrl = variant.image?.url
            if (imageUrl != null) {
                val selectedId = selectedVariant?.id()
                // The variant counts as selected only when a selected variant exists and its id
                // equals this variant's id. With no selection, every row is unselected.
                val isSelected = if (selectedId == null) false else variant.id == selectedId
                VariantImage(url = imageUrl, isSelected = isSelected)
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Name of Variant
                Column(Modifier.weight(1f).padding(2.dp)) {
                    Text(
                        variant.title,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                    )
                    // Checks run in order: available beats restock, and sold out is the fallback.
                    // A variant that is available while restock is also on shows "available".
                    val status = when {
                        variant.availableForSale -> Strings.ProductVariantsProductVariantAvailable.toString()
                        restockEnabled -> Strings.ProductVariantsProductVariantRestock.toString()
                        else -> Strings.ProductVariantsProductVariantSoldout.toString()
                    }
                    Text(
                        status,
                        color = AppColors.secondaryText,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // tags are stored as a JSON array of strings
                    val tagsJson = variant.productVariantBadges?.value
                    if (tagsJson != null) {
                        // When the value is not a JSON string array, the error is logged and no
                        // tags or spacer appear. A valid empty array still adds the spacer and an
                        // empty tag row.
                        runCatching { Json.decodeFromString(ListSerializer(String.serializer()), tagsJson) }
                            .onSuccess { tags ->
                                Spacer(Modifier.height(4.dp))
                                TagRow { VariantTags(tags) }
                            }
                            .onFailure { Timber.e(it) }
                    }
                }

                // When the variant is disabled, the price column is left out, so unavailable
                // variants without restock show no price.
                if (enabled) {
                    Column(
                        modifier = Modifier.width(IntrinsicSize.Max).padding(1.dp),
                        horizontalAlignment = Alignment.End,
                    ) {
                        val compareAtPrice = variant.compareAtPrice
                        val price = variant.price
                        val priceSettings = storeSettings.settings
                        // The variant counts as on sale only when a compare-at price exists and
                        // the parsed price amount is below it. For example, price "8.00" against
                        // compare-at "10.00" gives 8.0 < 10.0, which is on sale. An amount that
                        // does not parse counts as 0.0, so an unreadable compare-at price means
                        // not on sale.
                        var onSale = false
                        if (compareAtPrice != null) {
                            val priceAmount = price.toMoney().amount
                            val compareAtAmount = compareAtPrice.toMoney().amount
                            onSale = (priceAmount.toDoubleOrNull() ?: 0.0) < (compareAtAmount.toDoubleOrNull() ?: 0.0)
                        }
                        if (compareAtPrice != null && onSale) {
                            // The badge shows only when the product's sale-badge value is exactly
                            // the string "true". Any other value, or a missing one, takes the
                            // compare-at layout instead.
                            val showSaleBadge = variant.product.saleBadge?.value == "true"
                            if (showSaleBadge) {
                                Box(
                                    Modifier
                                        .background(Color.Red, RoundedCornerShape(4.dp))
                                        .padding(horizontal = 6.dp, vertical = 2.dp),
                                ) {
                                    Text(
                                        Strings.ProductUseCaseSaleBadge.toString(),
                                        style = MaterialTheme.typography.bodySmall.copy(
                                            color = AppColors.onBadge,
                                            fontWeight = FontWeight.SemiBold,
                                        ),
                                    )
                                }
                                // With the sale badge shown, only the current price appears next
                                // to it. The struck-through compare-at price and the discount
                                // percentage are skipped.
                                Text(
                                    formatPrice(price.toMoney(), priceSettings.currency),
                                    color = AppColors.price,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            } else {
                                // The struck-through original price depends only on
                                // `showCompareAtPrice`.
                                if (priceSettings.showCompareAtPrice) {
                                    Text(
                                        formatPrice(compareAtPrice.toMoney(), priceSettings.currency),
                                        style = MaterialTheme.typography.bodyMedium.copy(
                                            textDecoration = TextDecoration.LineThrough,
                                        ),
                                    )
                                }
                                Row {
                                    // The discount badge needs both flags, so it never appears
                                    // without the compare-at setting, even if
                                    // `showDiscountPercentage` is on.
                                    if (priceSettings.showCompareAtPrice && priceSettings.showDiscountPercentage) {
                                        Box(
                                            Modifier
                                                .background(Color.Red, RoundedCornerShape(4.dp))
                                                .padding(horizontal = 6.dp, vertical = 2.dp),
                                        ) {
                                            // The compare-at amount is passed first and the
                                            // current price second. The result fills the format
                                            // placeholder of the discount string below.
                                            val discount = discountPercentage(
                                                compareAtPrice.toMoney().amount,
                                                price.toMoney().amount,
                                            )
                                            Text(
                                                String.format(
                                                    Strings.ProductVariantsProductVariantDiscountPercentage.toString(),
                                                    discount,
                                                ),
                                                style = MaterialTheme.typography.bodySmall.copy(
                                                    color = AppColors.onBadge,
                                                    fontWeight = FontWeight.SemiBold,
                                                ),
                                            )
                                        }
                                    }
                                    Text(
                                        formatPrice(price.toMoney(), priceSettings.currency),
                                        color = AppColors.price,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                }
                            }
                            // The sale start line appears only in the on-sale branch, under
                            // whichever price layout was chosen.
                            val saleStartedAt = variant.saleStartedAt
                            if (saleStartedAt != null) {
                                // The stored instant must parse as an ISO-8601 instant, or
                                // `Instant.parse` throws. The date shown is one day after the
                                // stored instant, so a start stored on the 3rd is displayed as the
                                // 4th.
                                val shownDate = Instant.parse(saleStartedAt.value).plus(1.toDuration(DurationUnit.DAYS))
                                Text(
                                    String.format(
                                        Strings.ProductVariantsProductVariantSaleStartedAt.toString(),
                                        formatDate(shownDate),
                                    ),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        } else {
                            // Outside a sale the price uses the default text color, not the price
                            // color used in the sale layouts.
                            Text(
                                formatPrice(price.toMoney(), priceSettings.currency),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }

                // The favorite configuration is read from the screen state again. The button
                // appears only for variant-level favorites and only when this variant was found
                // among the product's favorite variants.
                val favoriteType = (store.state as ProductScreenState).screen.content.product.favoriteConfig.type
                if (favoriteType == FavoriteType.PRODUCT_VARIANT && favoriteVariant != null) {
                    // The add and remove inputs are both built from this variant's product id and
                    // its own id, so the button can toggle the variant either way.
                    FavoriteVariantButton(
                        actionHandler,
                        favoriteVariant,
                        AddFavoriteVariant(variant.product.id, variant.id),
                        RemoveFavoriteVariant(variant.product.id, variant.id),
                    )
                }
            }
        }
        // The divider sits outside the padded Row, so it is drawn below every item and is not
        // affected by the row's padding or dimming.
        HorizontalDivider()
    }
}

/**
 * One row of the variant list ([variantListContent]): [item] drawn by a [ProductVariantItem] over the screen's state
 * ([isAddingToCart]), the restock rule ([cachedOrderInfo]: a sold-out variant stays selectable), the select action
 * ([onProductId]), the chosen variant ([variant]), the handler ([session]) and the price settings
 * ([showStockActionHandler]).
 */
@Composable
fun LazyItemScope.ProductVariantItem(
    item: ProductVariantFull,
    isAddingToCart: ItemHolder,
    cachedOrderInfo: Boolean,
    onProductId: (Any?) -> Unit,
    variant: ProductVariantFragment?,
    session: ActionHandler,
    showStockActionHandler: StoreSettings,
) = ProductVariantItem(arrayListOf(item), isAddingToCart, cachedOrderInfo, onProductId, variant, session, showStockActionHandler)(this, 0)
