/*
 * Renders a raffle product page in Jetpack Compose. CheckoutContent drives the page. It runs a
 * raffle query on apiClient, then a product query and a variant query on shopifyClient with the
 * current country and language codes. The variant id for the third query comes from the raffle
 * result. From the raffle data and the current time it decides whether to refetch all three
 * queries. It then lays out a Scaffold with taxSummary in the top bar, entryStatus's button in the
 * bottom bar, and a body of appliedPageContent, countdownTimer, priceSummary and
 * productDescription, while renderRaffleCheckout unpacks the navigation arguments.
 */
@file:JvmName("RaffleScreensKt")

package app.raffle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors as CartColors
import app.strings.CartStrings
import app.config.LocalShopSettings
import app.graphql.RaffleProductQuery.RaffleFragment as IdAndProductVariantData
import app.graphql.RaffleProductQuery
import app.model.ProductQuery
import app.model.ProductQuery.Product as ProductVariantData
import app.model.VariantQuery.Variant as ProductVariantNode2
import app.model.VariantQuery
import app.query.QuerySuccess
import app.storefront2.ShopifyApiId
import theme.ShopShapes.BUTTON as ButtonContentPadding
import app.time.rememberCurrentTime
import app.action.ActionHandler
import app.navigation2.RaffleCheckoutArgs
import app.ui.component.UrlImage as ImageFromUrl
import app.ui6.NotificationSettingsButton
import app.ui6.ShopHelpers
import app.util.formatPrice
import app.util.isExpired
import app.util.parsePrice
import app.util.rememberQuery
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * Shows the raffle's variant as a card on a translucent primary background. The image appears only
 * when the variant has an image URL. The product title is inserted into the localized template
 * with String.format, so the template is expected to hold one format placeholder. The trailing
 * weighted Spacer takes up the leftover row width.
 */
@Composable
fun appliedPageContent(product: ProductVariantNode2) {
    Row(
        modifier = Modifier
            .background(CartColors.primary.copy(alpha = 0.6f), RoundedCornerShape(8))
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        product.image?.url?.let { imageUrl ->
            ImageFromUrl(
                url = imageUrl.toString(),
                contentScale = ContentScale.FillWidth,
            )
        }
        Text(
            CartStrings.ProductRaffleCheckoutBeforePageIsApplied.toString().format(product.title),
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Shows the time left until endAt as days, hours, minutes and seconds. Each value is drawn by
 * timeUnit and separated by colons, and the current time is read inside the function itself.
 */
@Composable
fun countdownTimer(
    endAt: Instant,
) {
    val now = rememberCurrentTime()
    // Once endAt has passed, the duration is clamped to zero, so every cell shows 00 instead of a
    // negative number.
    val remaining = if (endAt <= now) Duration.ZERO else endAt - now
    val days = remaining.inWholeDays
    // Days keep the whole count, while each smaller unit keeps only its remainder within the next
    // larger unit. Example: 93,784 seconds left gives 1 day, 26 whole hours % 24 = 2, 1,563
    // minutes % 60 = 3 and 93,784 % 60 = 4 seconds, shown as 01 : 02 : 03 : 04.
    val hours = remaining.inWholeHours % 24
    val minutes = remaining.inWholeMinutes % 60
    val seconds = remaining.inWholeSeconds % 60

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            CartStrings.ProductRaffleCheckoutBeforePageEntryCloseCountDown.toString(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.bodyMedium,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            timeUnit(days, CartStrings.ProductRafflePageRemainingDays.toString())
            Text("  :  ", style = MaterialTheme.typography.bodyMedium)
            timeUnit(hours, CartStrings.ProductRafflePageRemainingHours.toString())
            Text("  :  ", style = MaterialTheme.typography.bodyMedium)
            timeUnit(minutes, CartStrings.ProductRafflePageRemainingMinutes.toString())
            Text("  :  ", style = MaterialTheme.typography.bodyMedium)
            timeUnit(seconds, CartStrings.ProductRafflePageRemainingSeconds.toString())
        }
    }

}



// 個別ユニット
@Composable
fun timeUnit(
    value: Long,
    label:String,
) {
    // One labelled cell of the countdown. "%02d" pads to at least two digits, so 5 shows as 05,
    // while 120 days still prints all three digits.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("%02d".format(value), style = MaterialTheme.typography.bodyLarge)
        Text(label, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Picks the bottom-bar button for the raffle. The branches are tested in order, so the time window
 * wins over everything else. Before startAt a no-op outlined button shows the start instant, and
 * after endAt a no-op button says entry is closed. Otherwise, disabled shop notifications lead to
 * the notification-settings button, and a missing or expired customer token leads to login. Only a
 * signed-in user with notifications on, inside the window, gets the apply button, which is
 * disabled once product.isApplied is true. The context parameter is the ActionHandler, not an
 * Android Context.
 */
@Composable
fun entryStatus(
    context:ActionHandler,
    productShopifyApiId:String,
    product: IdAndProductVariantData,
    now: Instant,
) {
    // The Android Context is needed only for the shop-notification check below.
    val uiContext = LocalContext.current
    val accessToken = context.customerAccessToken.current()
    val shopNotification = ShopHelpers.areShopNotificationsEnabled(uiContext)
    when {
        now < product.startAt -> {
            // 未開始
            OutlinedButton(
                onClick = {},
                modifier = Modifier.fillMaxWidth().height(44.dp) // 高さを44dpに
            ) {
                // Prints the start Instant through its toString, which in kotlinx.datetime is
                // ISO-8601 text in UTC rather than a localized date.
                Text(text = product.startAt.toString())
            }
        }
        now >= product.endAt -> {
            // 終了済み
            Button(
                onClick = {},
                modifier = Modifier.fillMaxWidth().height(44.dp), // 高さを44dpに
                colors = ButtonDefaults.buttonColors(containerColor = CartColors.primary),
            ) {
                Text(text = CartStrings.ProductRafflePageEntryClosed.toString())
            }
        }
        !shopNotification -> {
            // 通知OFF時
            NotificationSettingsButton(Modifier.fillMaxWidth().height(44.dp)) {
                Text(text = CartStrings.ProductRafflePageEnableNotification.toString())
            }
        }
        // Token expiry is measured against the same now passed in by the caller, the instant that
        // also drives the start and end checks above.
        accessToken == null || accessToken.isExpired(now) -> {
            // Not signed in, or the session has expired
            Button(
                onClick = { context.openLogin() },
                modifier = Modifier.fillMaxWidth().height(44.dp) // 高さを44dpに
            ) {
                Text(text = CartStrings.ProductRafflePageLogin.toString())
            }
        }
        else -> {
            // ACTION状態（抽選に参加）
            Button(
                onClick = { context.applyRaffle(productShopifyApiId) },
                modifier = Modifier.fillMaxWidth().height(44.dp), // 高さを44dpに
                enabled = !product.isApplied,
            ) {
                Text(text = CartStrings.ProductRaffleFieldLabelApply.toString())
            }
        }
    }
}

/**
 * Top-level screen composable. It takes its API clients, locale state and actions from the
 * ActionHandler context receiver.
 */
context(ActionHandler)
@Composable
fun CheckoutContent(
    productShopifyApiId: String
) {
    // 商品情報を取得
    val raffleProductResult = rememberQuery(apiClient, RaffleProductQuery(productShopifyApiId))
    // Every link of the raffle response is optional here. Any missing link, or a raffle query that
    // is still loading or has failed, leaves variantId null.
    val variantId: ShopifyApiId? = raffleProductResult.dataOrNull()
        ?.product?.raffle?.reference?.onMetaobject?.raffleFragment
        ?.variant?.reference?.id
        ?.let { ShopifyApiId(it) }
    val countryCode = countryCodeState.current()
    val languageCode = languageCodeState.current()
    val productResult = rememberQuery(
        shopifyClient,
        ProductQuery(productShopifyApiId, countryCode, languageCode)
    )
    // The variant query is skipped until the raffle names a variant
    val variantResult = rememberQuery(
        shopifyClient,
        VariantQuery(variantId ?: ShopifyApiId.EMPTY, countryCode, languageCode),
        variantId == null
    )
    // The raffle is read only from a successful result. While the query is loading or after an
    // error it stays null, which hides the bottom bar and the countdown.
    val raffle = if (raffleProductResult is QuerySuccess) {
        raffleProductResult.data.product.raffle.reference.onMetaobject.raffleFragment
    } else null
    val isApplied = raffle?.isApplied ?: false
    val result = raffle?.result
    val now = rememberCurrentTime()
    // Keep refreshing until the user has applied or the result is still pending
    val refresh = !(isApplied || result != null && now < result.publishedAt)

    // && binds tighter than ||, so refresh is true only when the user has not applied and either
    // there is no result or its publishedAt has been reached. Example: not applied with no result
    // gives true, and applied gives false whatever the result says. The effect restarts only when
    // refresh changes value. The three refetches therefore run on first composition if refresh
    // starts true, and again each time it flips back to true, not on every recomposition.
    LaunchedEffect(refresh) {
        if (refresh) {
            raffleProductResult.refetch()
            productResult.refetch()
            variantResult.refetch()
        }
    }

    // The top bar needs the product query and the bottom bar needs the raffle. Each body section
    // appears only once its own data is present. this@ActionHandler passes the context receiver
    // explicitly to helpers that take it as a plain parameter.
    Scaffold(
        topBar = {
            productResult.dataOrNull()?.product?.let { taxSummary(it) }
        },
        bottomBar = {
            raffle?.let { entryStatus(this@ActionHandler, productShopifyApiId, it, now) }
        },
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            variantResult.dataOrNull()?.variant?.let { appliedPageContent(it) }
            // The countdown disappears as soon as now reaches endAt, the same moment entryStatus
            // switches to its closed button.
            raffle?.let { if (now < it.endAt) countdownTimer(it.endAt) }
            productResult.dataOrNull()?.product?.let { product ->
                priceSummary(product)
                productDescription(this@ActionHandler, product)
            }
        }
    }
}

/**
 * Shows a description preview with a button that opens the full text in a modal bottom sheet.
 * showSheet decides whether the sheet is in composition, and skipPartiallyExpanded makes it open
 * fully expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun productDescription(
    context:ActionHandler,
    product: ProductVariantData,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    var showSheet by remember { mutableStateOf(false) }
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState,
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The close button animates the sheet away first and clears showSheet only when
                // that hide coroutine completes, so the sheet is not removed mid-animation. A
                // swipe or outside tap goes through onDismissRequest instead, which clears the
                // flag directly.
                IconButton(onClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { showSheet = false }
                }) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
                Text(product.description)
            }
        }
    }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).padding(vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
    ) {
            Text(
                CartStrings.ProductRaffleCheckoutBeforePageDescriptionTitle.toString(),
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                if (product.description.length > 200) {
                    product.description.take(200) + "..."
                } else product.description,
                lineHeight = 20.sp,
                style = MaterialTheme.typography.bodyMedium,
            )
            Button(
                onClick = { showSheet = true },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = CartColors.primary,
                    contentColor = Color.White,
                ),
                contentPadding = ButtonContentPadding,
            ) {
                Text(CartStrings.ProductRaffleCheckoutBeforePageDescriptionMore.toString())
            }
    }
}
/**
 * Body block with the optional vendor line, the bold product title and the tax-inclusive price,
 * all centered.
 */
@Composable
fun priceSummary(
    shopifyProduct: ProductVariantData
){
    val displaySettings = LocalShopSettings.current.display
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
          Column(
              verticalArrangement = Arrangement.spacedBy(6.dp),
              horizontalAlignment = Alignment.CenterHorizontally,
          ) {
              val productSettings = displaySettings.product
              // Whether the vendor line shows is decided by the shop's display settings, not by
              // the product data.
              if (productSettings.showVendor) {
                  Text(
                      shopifyProduct.vendor,
                      style = MaterialTheme.typography.bodyMedium.copy(color = CartColors.subText),
                  )
              }
              Text(
                  shopifyProduct.title,
                  style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
              )
          }
          Row(
              horizontalArrangement = Arrangement.spacedBy(4.dp),
              verticalAlignment = Alignment.CenterVertically,
          ) {
              // The price amount arrives as text. It is parsed and then formatted with the
              // currency from the shop's display settings, not a currency taken from the product.
              Text(
                  formatPrice(parsePrice(shopifyProduct.price.amount), displaySettings.product.currency),
                  style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
              )
              Text(
                  CartStrings.ProductRaffleCheckoutBeforePageTaxIncluded.toString(),
                  style = MaterialTheme.typography.bodyMedium.copy(color = CartColors.subText),
              )
          }
    }
}
/**
 * Compact header for the top bar: one ellipsized title line at 90% of the width, above the same
 * price and tax-included label that priceSummary uses.
 */
@Composable
fun taxSummary(
    product: ProductVariantData
) {
    val displaySettings = LocalShopSettings.current.display
    Column(
        modifier = Modifier.fillMaxWidth(0.9f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            product.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                formatPrice(parsePrice(product.price.amount), displaySettings.product.currency),
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                CartStrings.ProductRaffleCheckoutBeforePageTaxIncluded.toString(),
                style = MaterialTheme.typography.bodyMedium.copy(color = CartColors.subText),
            )
        }
    }
}

/** RouteComposable's raffle checkout (a won raffle's product to pay for). */
context(ActionHandler)
/**
 * Forwards only the product id from the navigation arguments. The ActionHandler receiver passes
 * implicitly to CheckoutContent.
 */
@Composable
fun renderRaffleCheckout(args: RaffleCheckoutArgs) = CheckoutContent(args.productShopifyApiId)
