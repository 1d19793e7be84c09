package app.ui6

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.schema.PaymentMethodKind
import app.graphql.type.CountryCode
import app.load.LoadFailed
import app.load.Loading
import app.load.PagedState
import app.model.ProductRaffleEntryData
import app.model.ProductRaffleEntryQuery
import app.model.RaffleProductRequest
import app.navigation.ScreenContent
import app.navigation2.BrowserState
import app.navigation2.PaymentMethodArgs
import app.navigation2.ResultPageArgs
import app.navigation2.WaitPageArgs
import app.storefront3.ProductData2
import app.storefront3.SelectProductVariant
import app.strings.CartStrings
import app.util.formatPrice
import app.util.parsePrice
import coil.compose.SubcomposeAsyncImage
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.launch

/** An image from [url], [placeholder] while it loads. */
@Composable
fun RemoteImage(modifier: Modifier, url: String, contentScale: ContentScale, placeholder: @Composable () -> Unit) {
    SubcomposeAsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale, loading = { placeholder() })
}

context(ActionHandler)
@Composable
fun RafflePageTopBar() = RaffleTitleBar("Raffle")

@Composable
fun RafflePageBottomBar() {}

/** The raffle item's description in the sheet, with a close button. */
@Composable
fun RaffleDescriptionSheet(descriptionHTML: String, onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(android.text.Html.fromHtml(descriptionHTML, android.text.Html.FROM_HTML_MODE_COMPACT).toString(), style = MaterialTheme.typography.bodyMedium)
        Button(onClick = onClose, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text("Close") }
    }
}

/** How a raffle's winners pay: the payment-method page of the raffle product whose Shopify id is [productShopifyId]. */
fun ActionHandler.openOnlinePayment(productShopifyId: String) = navController.navigate(PaymentMethodArgs(productShopifyId))

fun ActionHandler.openPickup(productShopifyId: String) = navController.navigate(PaymentMethodArgs(productShopifyId))

/**
 * The raffle page's body: the raffle's entry period and state ([raffleEntry]), the first commit's variant row (ScreenContent
 * kind 19) whose sheet lists the product's variants ([variants]) to choose one from, and the first commit's entry button
 * (ShopHelpers.showRaffleEntry) with the chosen variant while not entered.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
context(ActionHandler)
@Composable
fun RafflePageBody(
    padding: PaddingValues,
    product: PagedState<RaffleProductRequest.Data>,
    raffleEntry: PagedState<Query.Data>,
    variants: PagedState<Query.Data>,
    context: Context,
    customer: String?,
    p: BrowserState,
    storefront: CountryCode,
) {
    val failure = listOf(product, raffleEntry, variants).firstNotNullOfOrNull { (it as? LoadFailed)?.error }
    val raffle = (raffleEntry.dataOrNull() as ProductRaffleEntryData?)?.productRaffle
    Box(Modifier.padding(padding).fillMaxSize()) {
        when {
            failure != null -> Text(failure.message ?: "$failure", Modifier.align(Alignment.Center).padding(16.dp))
            product is Loading || raffleEntry is Loading || raffle == null -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            else -> {
                val scope = rememberCoroutineScope()
                var selected by remember { mutableStateOf<SelectProductVariant?>(null) }
                val sheetVisible = remember { mutableStateOf(false) }
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                var entered by remember { mutableStateOf(raffle.isApplied) }
                Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
                    Text("Entries: ${formatDate(raffle.openDate)} - ${formatDate(raffle.closeDate)}", style = MaterialTheme.typography.bodyMedium)
                    Text(if (raffle.isOpen) "Open for entries" else "Closed", style = MaterialTheme.typography.bodyMedium)
                    // The first commit's variant row (ScreenContent kind 19): the prompt, the chosen variant and a chevron;
                    // a tap sets sheetVisible (StateSetter kind 27), which opens the sheet of the product's variants.
                    ScreenContent(19, sheetVisible, selected)(currentComposer, 0)
                    if (sheetVisible.value && !entered) ModalBottomSheet(onDismissRequest = { sheetVisible.value = false }, sheetState = sheetState) {
                        (variants.dataOrNull() as ProductData2?)?.product?.variants?.nodes.orEmpty().forEach { variant ->
                            Text("${variant.title}  " + formatPrice(parsePrice(variant.price.amount), variant.price.currencyCode.rawValue),
                                Modifier.fillMaxWidth().clickable {
                                    selected = variant
                                    scope.launch { sheetState.hide() }.invokeOnCompletion { sheetVisible.value = false }
                                }.padding(16.dp))
                        }
                    }
                    if (entered) {
                        // Just entered, the page's entry state may not have the entry yet: it is waiting.
                        val waiting = !raffle.isApplied || raffle.applicant?.waitingResult != null
                        Text(if (waiting) "Entered: waiting for the draw" else "Entered: the result is out", style = MaterialTheme.typography.bodyLarge)
                        TextButton(onClick = { navController.navigate(if (waiting) WaitPageArgs(p.raffleId) else ResultPageArgs(p.raffleId)) }) {
                            Text(if (waiting) "View your entry" else "See the result")
                        }
                    } else if (customerAccessToken.current() == null) Button(
                        // A guest logs in first, as the raffle checkout page's entry button has it.
                        onClick = { openLogin() },
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    ) { Text(CartStrings.ProductRafflePageLogin.toString()) }
                    // The first commit's entry button (ShopHelpers.showRaffleEntry: EnterRaffleMutation with the chosen variant,
                    // its error above the button); once entered, the raffle's pages read the server's answer from the cache.
                    else ShopHelpers.showRaffleEntry(this@ActionHandler, p.raffleId, selected, {
                        entered = true
                        scope.launch { apiClient.query(ProductRaffleEntryQuery(p.raffleId)).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
                    }, currentComposer, 0)
                    // The first commit's rows under the entry: how a winner pays (the pickup or online-payment page of the
                    // raffle's Shopify product), the item's description sheet and what a raffle is.
                    val details = product.dataOrNull()?.result?.raffle?.product?.item?.details
                    RaffleScreenContent.showRaffleDescription(details?.shopify?.id.orEmpty(), details?.descriptionHTML.orEmpty(),
                        raffle.paymentMethodKind == PaymentMethodKind.OFFLINE_STORE)
                }
            }
        }
    }
}
