/*
 * Holds the raffle product page composables: an entry-count row for a chosen variant, the full
 * raffle page, the link list under its description, and a reusable tappable row. The raffle page
 * logs its view once and binds the raffle product and entry queries through the cache. It derives
 * a shopify id from the loaded product, binds the variants query through the store, and passes all
 * three results to the body. The description list opens pickup or online-payment info, a bottom
 * sheet with the HTML description, or an external explanation link, each through showClickableRow.
 */
package app.ui6

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.load.Loaded
import app.model.RaffleProductRequest
import app.navigation2.BrowserState as ActionState
import app.navigation.LocalAppSession
import app.storefront2.ShopifyApiId
import app.storefront3.SelectProductVariant as ImageFieldData
import app.storefront3.ProductVariantsQuery
import app.storefront3.RaffleEntryQuery
import app.ui.components.Strings
import app.ui.components.ThemeColors
import app.ui.state.bindPaged
import kotlinx.coroutines.launch
import androidx.emoji2.text.MetadataRepo as CallbackBridge

/**
 * Subclasses supply onEvent and onError. The composables live in the companion object and read no
 * instance state.
 */
abstract class RaffleScreenContent {

    abstract fun onEvent(event: CallbackBridge)

    abstract fun onError(error: Throwable)

    companion object {

        @JvmStatic
        @Composable
        fun showEntryCount(variant: ImageFieldData) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(72.dp)
                    .background(ThemeColors.cardBackground, RoundedCornerShape(8.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(12.dp))
                // Without a variant image the thumbnail is skipped and the two spacers sit side by
                // side, leaving a 28dp gap (12 + 16) before the title.
                val image = variant.image
                if (image != null) {
                    RemoteImage(
                        Modifier.size(48.dp).clip(RoundedCornerShape(4.dp)),
                        image.url.toString(),
                        ContentScale.Crop
                    ) {
                        // The trailing block fills the 48dp slot with the card background colour.
                        Box(Modifier.fillMaxSize().background(ThemeColors.cardBackground))
                    }
                }
                Spacer(Modifier.width(16.dp))
                // The localized text is used as a format pattern whose placeholder takes the
                // variant title. A pattern with no placeholder shows unchanged, since extra format
                // arguments are ignored.
                val format = "${Strings.ProductRafflePageAlreadyEntryButtonText}"
                Text(
                    text = format.format(variant.title),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // This spacer is emitted after the row, so it lands in whatever layout calls this
            // function rather than inside the card.
            Spacer(Modifier.height(24.dp))
        }

        context(ActionHandler)
        @JvmStatic
        @Composable
        fun showRafflePage(p: ActionState) {
            // Same once-per-composition page view guard as the other raffle screens.
            var shown by remember { mutableStateOf(false) }
            if (!shown) {
                trackPageView(PageId.PRODUCT_RAFFLE_PAGE)
                shown = true
            }
            val context = LocalContext.current
            val customer = LocalAppSession.current.customer
            // Storefront, country and language are read from the ActionHandler context's sources
            // at composition time. Country and language key both the entry query and the variants
            // query.
            val storefront = storefrontSource.current()
            val product = bindPaged(cache, RaffleProductRequest(p.raffleId))
            val country = countrySource.current()
            val language = languageSource.current()
            val raffleEntry = bindPaged(cache, RaffleEntryQuery(p.raffleId, country, language))
            // Until the product query is Loaded, or when its details carry no shopify entry,
            // shopId stays ShopifyApiId.EMPTY.
            val shopId = if (product is Loaded) {
                val shopify = product.data.result.raffle.product.item.details?.shopify
                if (shopify != null) ShopifyApiId(shopify.id) else ShopifyApiId.EMPTY
            } else {
                ShopifyApiId.EMPTY
            }
            // The variants query is only bound with a flag set while no Shopify id is known
            val variants = bindPaged(
                store,
                ProductVariantsQuery(shopId, country, language),
                shopId == ShopifyApiId.EMPTY
            )
            // All three bound results reach the body as they are, together with the context,
            // customer, args and storefront.
            Scaffold(
                topBar = { RafflePageTopBar() },
                bottomBar = { RafflePageBottomBar() }
            ) { padding ->
                RafflePageBody(padding, product, raffleEntry, variants, context, customer, p, storefront)
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        context(ActionHandler)
        @JvmStatic
        @Composable
        fun showRaffleDescription(
            productShopifyId: String,
            descriptionHTML: String,
            isPickup: Boolean
        ) {
            val context = LocalContext.current
            val uri = Uri.parse("${Strings.LinkProductRaffleExplanation}")
            // skipPartiallyExpanded makes the sheet open fully or not at all.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()
            // This flag alone decides whether the sheet is in the composition. The description row
            // sets it true, and both dismissal paths set it false.
            var descState by remember { mutableStateOf(false) }
            if (descState) {
                ModalBottomSheet(
                    onDismissRequest = { descState = false },
                    sheetState = sheetState
                ) {
                    RaffleDescriptionSheet(descriptionHTML) {
                        // The sheet is animated closed first and only removed from the composition
                        // once that completes, so the hide animation can play.
                        scope.launch { sheetState.hide() }.invokeOnCompletion { descState = false }
                    }
                }
            }
            Column(Modifier.fillMaxWidth()) {
                // Exactly one of the pickup or online-payment rows appears, chosen by isPickup.
                // Both pass the product's shopify id.
                if (isPickup) {
                    showClickableRow("${Strings.ProductRafflePageAboutPickup}") {
                        openPickup(productShopifyId)
                    }
                    HorizontalDivider()
                } else {
                    showClickableRow("${Strings.ProductRafflePageAboutPickupOnline}") {
                        openOnlinePayment(productShopifyId)
                    }
                    HorizontalDivider()
                }
                showClickableRow("${Strings.ProductRafflePageDescriptionTitle}") { descState = true }
                HorizontalDivider()
                // Opens the explanation link, parsed from the localized string above, through an
                // ACTION_VIEW intent handled outside the app.
                showClickableRow("${Strings.ProductRafflePageWhatRaffleIs}") {
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                HorizontalDivider()
            }
        }

        @JvmStatic
        @Composable
        fun showClickableRow(label: String, onClick: () -> Unit) {
            // Each row is 56dp tall. clickable comes before padding, so the touch area also covers
            // the 16dp side insets.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clickable { onClick() }
                    .padding(horizontal = 16.dp)
            ) {
                // weight(1f) gives the label all width left over, which pushes the trailing icon
                // to the right edge.
                Text(
                    text = label,
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    style = MaterialTheme.typography.bodyMedium
                )
                // Decorative trailing icon drawn at 60% alpha with no content description.
                Image(
                    painter = painterResource(2131231202),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    alpha = 0.6f
                )
            }
        }
    }
}
