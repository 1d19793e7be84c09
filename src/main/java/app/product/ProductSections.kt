/*
 * Builds the product page's Compose sections and the screen that hosts them. ProductCartScreen
 * loads the product through CacheStorage with a ProductQuery and derives associated product ids
 * from that product with parseAssociatedProducts. It then loads those products with a second
 * query, which is skipped while the id list is empty, and passes all results to
 * ProductPageContent. The section composables read ProductData and the page settings in
 * LocalAppState, and ProductDetailsSection, ProductHeader, PriceDisplay and PriceRow choose
 * between a discounted and a plain price layout through ProductData.hasDiscount.
 * ProductAvailabilitySection picks one of four purchase states, while the added-to-cart snackbar
 * is driven by a boolean flag kept in the current back stack entry's saved state.
 */
@file:JvmName("ProductSections")
package app.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.action.ActionHandler
import app.ui.state.bindPaged as CacheStorage
import app.cart.CartColors
import app.strings.CartStrings
import app.graphql.schema.FavoriteType
import app.model.GarrerexProductQuery
import app.model.GarrerexShopifyProduct
import app.navigation2.CartRoute
import app.navigation2.ProductVariantsArgs
import app.model.GarrerexProductQuery.ViewerQueryData
import app.navigation.AppBottomBar
import app.navigation.GarrerexUrl
import app.navigation.ProductPageContent
import app.navigation2.LocalAppState
import app.shopify.BuyerQuery as CustomerData
import app.shopify.ProductData
import app.shopify.ProductPageData
import app.shopify.ProductQuery
import app.shopify.ProductsByIdsQuery
import app.state.MutationError
import app.state.MutationLoading
import app.load.Loading as QueryLoading
import app.state.rememberMutation
import app.storefront.StorefrontMetafield
import app.storefront2.ShopifyApiId
import app.storefront2.formatPrice
import app.common.toMoney
import app.ui.components.AssociatedProductCards
import app.ui.components.ErrorDialog
import app.ui.components.FavoriteButton
import app.ui.components.HtmlContainer
import app.ui.components.HtmlText
import app.ui.components.ProductCarousel
import app.ui.components.ProductLabel
import app.ui.components.RecommendedProductCards
import app.ui.components.discountPercentage
import app.ui5.formatDate
import app.ui.components.formatRestockDate
import app.mypage.MyPageClickActions.showChannelMessenger as openContactPage
import app.ui.lambdas.ComposeLambda
import app.ui.product.PageStateRenderer
import app.ui.screens.ComposeUpdater
import app.ui.theme.ButtonPadding
import app.util.CrashReporter
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.days

/**
 * Product Availability Section
 */
@Composable
fun ProductAvailabilitySection(
    context: ActionHandler,
    viewer: ViewerQueryData,
    data: ProductPageData,
    onShowSnackbar: () -> Unit
) {
    // Nothing is drawn when the page data carries no product, and every later step relies on a
    // non-null product.
    val product = data.product ?: return

    // Hide purchase UI for single-option legacy gift card products
    val hideLegacyGiftCardUI = product.metafield?.value?.toBoolean() == true && (product.variants.edges.size == 1)
    // Both conditions must hold: the metafield value must convert to true and there must be
    // exactly one variant edge. A flagged product with two variants still shows the purchase UI.
    if (hideLegacyGiftCardUI) return

    val appState = LocalAppState.current
    // These labels supply the purchase button text, chosen below by the language of the current
    // locale.
    val buttonLabels = appState.buttonLabels

    // The restock schedule comes from the viewer query, not from the storefront product in data,
    // so the two sources must describe the same product.
    val garrerexShopifyProduct = viewer.viewer.shop.garrerexProduct.shopifyProduct

    // Customers sharing a tag with the restock schedule get its own restock date
    val customerTags = data.customer?.tags?.toSet() ?: emptySet()
    // When restockSchedule is null, both dates below are null and the date banner never shows.
    val restockSchedule = garrerexShopifyProduct.restockSchedule
    val scheduleTags = restockSchedule?.tags?.toSet() ?: emptySet()
    // Any shared tag selects the member date. Customer tags {a, b} and schedule tags {b, c}
    // intersect to {b}, so memberRestockAt is used. A null customer gives an empty set and always
    // gets restockAt. Either field may itself be null, which leaves restockDate null.
    val restockDate = if (scheduleTags.intersect(customerTags).isNotEmpty()) {
        restockSchedule?.memberRestockAt
    } else {
        restockSchedule?.restockAt
    }

    Box(
        modifier = Modifier.padding(16.dp)
    ) {
        when {
            // The branch order matters. A restock date later than now wins even over an available
            // product, so the purchase button stays hidden until that instant passes. A date at or
            // before now falls through to the availability checks.
            restockDate != null && restockDate > Clock.System.now() -> {
                DateBanner(formatRestockDate(restockDate))
            }

            product.available -> {
                // Only the language part of the locale is compared. Any language other than "ja"
                // or "en" falls back to the "ja" label.
                val ccode = Locale.current.language
                val selectOptionsButtonText = when (ccode) {
                    "ja" -> buttonLabels.ja

                    "en" -> buttonLabels.en

                    else -> buttonLabels.ja
                }
                // The product id is given twice, inside the product and as productShopifyApiId.
                // The button uses the separate id for both the variant navigation and the add
                // mutation.
                ProductPurchaseButton(
                    context = context,
                    storefrontProduct = product,
                    productShopifyApiId = product.id,
                    showSnackbar = onShowSnackbar,
                    selectOptionsButtonText = selectOptionsButtonText.toString(),
                )
            }

            // Reached only for an unavailable product. The tag must match "Garrerex:Restock"
            // exactly.
            product.tags.contains("Garrerex:Restock") -> {
                // The restock button receives only the product id and has no disabled or loading
                // state.
                RestockButton(context, product.id)
            }

            else -> {
                // This branch covers an unavailable product with no restock tag and no future
                // restock date. The slot is then filled by a disabled button.
                PlaceholderButton()
            }
        }
    }
}

/**
 * Purchase button; adds the product to the cart or asks to choose options
 */
@Composable
fun ProductPurchaseButton(
    context: ActionHandler,
    storefrontProduct: ProductData,
    productShopifyApiId: ShopifyApiId,
    showSnackbar: () -> Unit,
    selectOptionsButtonText: String
) {
    // This scope launches the add-to-cart mutation from the click handler, which is not itself a
    // coroutine.
    val coroutineScope = rememberCoroutineScope()

    // These values are read during composition and captured by the mutation lambda below. An add
    // therefore uses the values from the button's most recent composition.
    val authToken = context.customer.current()
    val localizationCountry = context.country.current()
    val localizationLanguage = context.language.current()
    val localizationUser = context.id.current()
    // With no user id, ShopifyApiId.EMPTY fills the first slot so that the buyer identity can
    // still be built.
    val buyerIdentity = CustomerData(
        localizationUser ?: ShopifyApiId.EMPTY, localizationCountry, localizationLanguage
    )
    // The customer query is skipped while nobody is signed in
    val isClosed = localizationUser == null
    // The result here is only checked for QueryLoading to gate the button. Its data is not read in
    // this function.
    val cache = CacheStorage(context.cache, buyerIdentity, isClosed)

    // The alert dialog below is shown while this is true. Dismissing the dialog or pressing OK
    // sets it back to false.
    val showSnack = remember { mutableStateOf(false) }
    if (showSnack.value) {
        AlertDialog(
            onDismissRequest = { showSnack.value = false },
            confirmButton = {
                TextButton(onClick = { showSnack.value = false }) {
                    Text("OK")
                }
            },
            text = { Text("この商品は現在購入されていません") },
            tonalElevation = 0.dp,
        )
    }

    // The parent's snackbar callback is passed as onCompleted. The mutation adds the id it is
    // given, together with the token, user id, country and language captured above.
    val addToCartState = rememberMutation(
        onCompleted = { showSnackbar() },
        mutation = { productId: ShopifyApiId ->
            context.cart.addProduct(productId, authToken, localizationUser, localizationCountry, localizationLanguage)
        },
    )
    // The error dialog is redrawn on each composition for as long as the state stays
    // MutationError.
    if (addToCartState is MutationError) {
        ErrorDialog(context, addToCartState.error)
    }

    // More than one variant edge opens the variant list (the button reads "select options"), where
    // one is chosen and added. One or zero edges add by product id directly. The button stays
    // disabled while the mutation runs or the cache state is QueryLoading, which blocks a second tap.
    Button(
        onClick = {
            if (storefrontProduct.variants.edges.size > 1) {
                // Only the raw id string goes into the navigation arguments. The variant screen
                // reached from here is responsible for the actual add.
                context.navController.navigate(ProductVariantsArgs(productShopifyApiId.raw))
            } else {
                // The launch returns at once. The loading state that follows disables the button
                // until the mutation leaves MutationLoading.
                coroutineScope.launch { addToCartState.mutate(productShopifyApiId) }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        enabled = addToCartState !is MutationLoading && cache !is QueryLoading,
        contentPadding = ButtonPadding,
    ) {
        // While the mutation runs, a 20dp spinner replaces the label inside the same 44dp button.
        if (addToCartState is MutationLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp))
        } else {
            Text(selectOptionsButtonText)
        }
    }
}

/**
 * Shows a titled carousel of associated product cards. The title is the product's
 * associatedProductsTitle value, or the localized default when that is null. The carousel is
 * capped at 12 items, and the cards are built from the links passed in rather than from the
 * product.
 */
@Composable
fun AssociatedProductsSection(
    context: ActionHandler,
    storefrontProduct: ProductData,
    associatedProductsLinks: List<GarrerexUrl>,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = storefrontProduct.associatedProductsTitle?.value
                ?: CartStrings.ProductPageAssociatedProductTitle.toString(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(16.dp))
        ProductCarousel(spacing = 16.dp, maxItems = 12) {
            AssociatedProductCards(context, associatedProductsLinks)
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Date/Time Banner
 */
@Composable
fun DateBanner(dateText: String) {
    // Draws the date text as a disabled, full-width 44dp button so it takes the same slot and size
    // as the purchase button. Its click handler does nothing, and disabledContainerColor gives it
    // the secondary color.
    Button(
        onClick = { },
        modifier = Modifier
            .height(44.dp)
            .fillMaxWidth(),
        enabled = false,
        colors = ButtonDefaults.buttonColors(disabledContainerColor = CartColors.secondary),
    ) {
        Text(dateText)
    }
}

/**
 * Contact Section
 */
@Composable
fun ContactSection() {

    // openContactPage receives this Android context, not the ActionHandler.
    val context = LocalContext.current
    val appState = LocalAppState.current

    // The product page settings supply the optional contact paragraph.
    val section = appState.config.productPage

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 28.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = CartStrings.ProductPageContactTitle.toString(),
            style = MaterialTheme.typography.bodyLarge,
        )

        val text = section.contactText
        // An empty configured text drops only the paragraph. The title and the contact button
        // always show.
        if (text.isNotEmpty()) {
            Text(
                text = text,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Button(
            onClick = { openContactPage(context) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = CartColors.primary,
                contentColor = Color.Black,
            ),
            contentPadding = ButtonPadding,
        ) {
            Text(CartStrings.ProductPageContactButton.toString())
        }
    }
}

/**
 * Description Section
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DescriptionSection(context: ActionHandler, storefrontProduct: ProductData) {
    // skipPartiallyExpanded makes the sheet open straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // This flag is shared by the sheet and the More button. True puts the sheet in composition,
    // and every close path sets it back to false.
    var expanded by remember { mutableStateOf(false) }

    // Full description in a bottom sheet
    if (expanded) {
        ModalBottomSheet(
            onDismissRequest = { expanded = false },
            sheetState = sheetState,
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(storefrontProduct.description, style = MaterialTheme.typography.bodyMedium)
                TextButton(
                    onClick = {
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { expanded = false }
                    }
                ) {
                    Text(CartStrings.ProductPageCloseButton.toString())
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
    ) {
        Text(
            CartStrings.ProductPageDescriptionTitle.toString(),
            style = MaterialTheme.typography.bodyLarge
        )

        // The preview is cut at 200 characters. A 250-character description shows its first 200
        // characters plus "...", 203 in all, while one of exactly 200 characters is shown whole.
        var text = storefrontProduct.description
        if (text.length > 200) {
            text = text.take(200) + "..."
        }
        Text(text, lineHeight = 20.sp, style = MaterialTheme.typography.bodyMedium)

        // The More button always shows, even when the preview already holds the whole description.
        Button(
            onClick = { expanded = true },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = CartColors.primary,
                contentColor = Color.Black,
            ),
            contentPadding = ButtonPadding,
        ) {
            Text(CartStrings.ProductPageDescriptionMoreButton.toString())
        }
    }
}

/**
 * Product Details Section
 */
@Composable
fun ProductDetailsSection(
    context: ActionHandler,
    garrerexShopifyProduct: GarrerexShopifyProduct,
    storefrontProduct: ProductData,
    favoriteType: FavoriteType,
) {

    // The vendor line is shown only when the product page settings enable it.
    val appState = LocalAppState.current

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Vendor
                if (appState.config.productPage.showVendor) {
                    Text(
                        text = storefrontProduct.vendor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                    )
                }

                // Title
                Text(
                    text = storefrontProduct.title,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )

                // Price Section
                val isSoldOut = !storefrontProduct.available &&
                        !storefrontProduct.tags.contains("Garrerex:DisableSoldOutUI")

                // The "Garrerex:DisableSoldOutUI" tag keeps the price visible for an unavailable
                // product.
                if (isSoldOut) {
                    // Sold out means the product is unavailable and lacks the opt-out tag. In that
                    // case this label replaces the whole price row, including badge, prices, tax
                    // note and sale info.
                    Text(
                        text = CartStrings.ProductUseCaseSoldOut.toString(),
                        color = CartColors.gray,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    // Price Row
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // Both branches draw the price and the tax note. The sale badge is added
                        // first only when the badge value is exactly the string "true", so any
                        // other value or a null badge skips it.
                        val badge = storefrontProduct.badge

                        if (badge?.value == "true") {
                            Box(
                                modifier = Modifier
                                    .background(Color.Red, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp)
                            ) {
                                Text(
                                    CartStrings.ProductUseCaseSaleBadge.toString(),
                                    style = MaterialTheme.typography.bodySmall.copy(
                                        color = CartColors.onPrimary,
                                        fontWeight = FontWeight.Bold,
                                    ),
                                )
                            }
                            PriceDisplay(storefrontProduct)
                            Text(
                                text = CartStrings.ProductPageTaxIncluded.toString(),
                                style = MaterialTheme.typography.bodyMedium.copy(color = CartColors.gray)
                            )
                        } else {
                            PriceDisplay(storefrontProduct)
                            Text(
                                text = CartStrings.ProductPageTaxIncluded.toString(),
                                style = MaterialTheme.typography.bodyMedium.copy(color = CartColors.gray)
                            )
                        }
                        // Sale Info
                        storefrontProduct.saleInfo?.let { sale ->
                            val saleStartText = CartStrings.ProductPageSaleStartedAt.toString()
                            // The date shown is one day after startedAt. Instant.parse reads
                            // startedAt as an ISO-8601 instant before formatDate turns it into
                            // text.
                            val dateStr = formatDate(Instant.parse(sale.startedAt) + 1.days)
                            // The localized string acts as a format pattern, and the date fills
                            // its placeholder.
                            val formattedText = String.format(saleStartText, dateStr)

                            Text(
                                text = formattedText,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }

            // Favorite Button
            FavoriteButton(
                context = context,
                viewerData = garrerexShopifyProduct,
                product = storefrontProduct,
                type = favoriteType,
            )
        }

        // Labels (JSON list of strings)
        val labelsJson = storefrontProduct.labels?.value
        // A null labels value draws nothing. A value that is not a JSON array of strings is logged
        // through CrashReporter and also draws nothing.
        if (labelsJson != null) {
            runCatching {
                Json.decodeFromString(ListSerializer(String.serializer()), labelsJson)
            }.onSuccess { labels ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Every label gets the same color and bold setting. Bold is null when
                    // labelBold is absent, and true only for the value "true".
                    labels.forEach { label ->
                        ProductLabel(
                            text = label,
                            color = storefrontProduct.labelColor?.value,
                            bold = storefrontProduct.labelBold?.let { it.value == "true" },
                        )
                    }
                }
            }.onFailure { e ->
                CrashReporter.log(e)
            }
        }

        val htmlBody = storefrontProduct.htmlBody?.value
        // Both null and empty HTML skip the container entirely.
        if (!htmlBody.isNullOrEmpty()) {
            HtmlContainer(
                modifier = Modifier
                    .background(CartColors.primary, RoundedCornerShape(4.dp))
                    .padding(16.dp)
            ) {
                HtmlText(html = htmlBody)
            }
        }
    }
}

/**
 * Metafield Section
 */
@Composable
fun MetafieldSection(context: ActionHandler, storefrontMetafield: StorefrontMetafield) {

    // The metafield value must decode as ItemKeyD. A SerializationException is logged, and the
    // section then draws nothing.
    val restockJson: ItemKeyD? = try {
        Json.decodeFromString<ItemKeyD>(storefrontMetafield.value)
    } catch (e: SerializationException) {
        CrashReporter.log(e)
        null
    }
    if (restockJson == null) return

    // Clicking the link text sets this flag. The next composition reads it and opens the link.
    var expanded by remember { mutableStateOf(false) }
    // Launch URL when selected
    if (expanded) {
        val link = restockJson.link
        if (link != null) {
            val uriHandler = LocalUriHandler.current
            // A failure to open the URI is logged rather than rethrown.
            runCatching { uriHandler.openUri(link) }.onFailure { e -> CrashReporter.log(e) }
            // Resetting the flag stops the next composition from opening the same link again. It
            // is reset only when a link exists.
            expanded = false // Reset after launch
        }
    }

    // The decoded title heads the section. The link text is empty when link is null.
    PageStateRenderer(restockJson.title) {
        Text(
            text = restockJson.link.orEmpty(),
            modifier = Modifier.clickable { expanded = true },
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    HorizontalDivider()
}

/**
 * Product page scaffold with the added-to-cart snackbar
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductCartScreen(context: ActionHandler, productShopifyApiId: ShopifyApiId) {
    // Holds the added-to-cart snackbar across recompositions and is handed to the Scaffold's
    // SnackbarHost.
    val cartStore = remember { SnackbarHostState() }
    val appState = LocalAppState.current
    val config = appState.config

    val localizationCountry = context.country.current()
    val localizationLanguage = context.language.current()
    val authToken = context.customer.current()
    // When there is no customer token, an empty string is passed in its place.
    val productQuery = ProductQuery(
        localizationCountry, localizationLanguage, productShopifyApiId, authToken?.value ?: ""
    )
    val client = context.storefrontClient
    val productState = CacheStorage(client, productQuery)
    // Associated ids come from the loaded product, so the list is empty until productState has
    // data. That empty list also keeps the associated-products query below skipped.
    val associatedProductIds = productState.data?.product?.let { parseAssociatedProducts(it) } ?: emptyList()

    // A separate cache, keyed by the same product id, supplies the viewer-side product data passed
    // to ProductPageContent.
    val cart = CacheStorage(context.garrerexCache, GarrerexProductQuery(productShopifyApiId))
    val associatedProducts = CacheStorage(
        client,
        ProductsByIdsQuery(associatedProductIds, localizationCountry, localizationLanguage),
        associatedProductIds.isEmpty(),
    )

    // Flag set by the previous screen to request the added-to-cart snackbar
    val savedStateHandle = context.navController.currentBackStackEntry?.savedStateHandle
    // Without a back stack entry the flag falls back to a local false state, so no snackbar is
    // requested.
    val isShowSnackbarFlow = savedStateHandle?.getStateFlow("isShowSnackbar", false)
    val isShowSnackbarState = isShowSnackbarFlow?.collectAsState() ?: remember { mutableStateOf(false) }

    val cartStateString = isShowSnackbarState.value
    // Each time the collected flag changes, it is written back to false in saved state. A later
    // return to this entry therefore does not repeat the snackbar.
    LaunchedEffect(cartStateString) {
        context.navController.currentBackStackEntry?.savedStateHandle?.set("isShowSnackbar", false)
    }

    // remember keeps the flag's value from the first composition. The same state is passed to
    // ProductPageContent and drives the effect below.
    val cartStateChanged = remember { mutableStateOf(isShowSnackbarState.value) }

    val message = CartStrings.ProductPageItemAddedToCart.toString()
    val actionLabel = CartStrings.ProductPageOpenCartButton.toString()
    // Keyed on the boolean, so the effect restarts on each change. showSnackbar suspends until the
    // snackbar is dismissed or its action is used. Only then is the state cleared, which lets a
    // later true show the snackbar again.
    LaunchedEffect(cartStateChanged.value) {
        if (cartStateChanged.value) {
            // Its "open cart" action opens the cart.
            if (cartStore.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) {
                // Navigation to the cart happens only when the user taps the snackbar's action. A
                // timeout or swipe-away does not navigate.
                context.navController.navigate(CartRoute(true))
            }
            cartStateChanged.value = false
        }
    }

    // The product's view event, once the product is in (job 32).
    productState.data?.product?.let { ProductViewEvent(context, it) }

    // The top bar title stays empty until the product has loaded, and long titles are cut to one
    // line with an ellipsis.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = productState.data?.product?.title.orEmpty(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            )
        },
        bottomBar = { AppBottomBar(context) },
        snackbarHost = { SnackbarHost(hostState = cartStore) },
        content = { padding ->
            ProductPageContent(
                productState,
                cart,
                associatedProducts,
                context,
                productShopifyApiId,
                config,
                cartStateChanged,
                padding,
            )
        },
    )
}

@Composable
fun PriceDisplay(storefrontProduct: ProductData) {
    val appState = LocalAppState.current
    val settings = appState.config.productPage
    val priceRange = storefrontProduct.price

    // With a discount, the compare-at and selling prices are stacked in a Column. Without one, a
    // single price or the start of a range is shown.
    val hasDiscount = storefrontProduct.hasDiscount()

    if (hasDiscount) {
        Column {
            // A sale badge hides both the struck-through compare-at price and the percentage box,
            // leaving only the red selling price.
            val isSale = storefrontProduct.badge?.value == "true"

            // Compare at price (hidden for sale-badged products)
            if (settings.showCompareAtPrice && !isSale) {
                // The maximum compare-at price is both struck through and used for the percentage.
                // It is set against the minimum selling price.
                val compareAt = storefrontProduct.compareAtPrice.maxVariantPrice
                if (settings.showDiscountPercentage) {
                    Box(
                        modifier = Modifier
                            .background(Color.Red, RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        // discountPercentage receives both amounts as toMoney returns them, and
                        // its result fills the localized percentage pattern.
                        val percentage = discountPercentage(
                            compareAt.toMoney().amount,
                            priceRange.minVariantPrice.toMoney().amount,
                        )
                        Text(
                            text = String.format(
                                CartStrings.ProductVariantsProductVariantDiscountPercentage.toString(),
                                percentage,
                            ),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = CartColors.onPrimary,
                                fontWeight = FontWeight.Bold,
                            ),
                        )
                    }
                }
                Text(
                    text = formatPrice(compareAt.toMoney(), settings.useCurrencySymbol),
                    style = MaterialTheme.typography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough),
                )
            }

            // Regular price
            Text(
                text = formatPrice(priceRange.minVariantPrice.toMoney(), settings.useCurrencySymbol),
                color = Color.Red,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    } else {
        // Price range
        val minPrice = priceRange.minVariantPrice
        val maxPrice = priceRange.maxVariantPrice

        // The amounts are compared as toMoney returns them. A minimum of 1000 and a maximum of
        // 2000 shows the formatted minimum followed by " ~", while equal amounts show one price.
        if (minPrice.toMoney().amount != maxPrice.toMoney().amount) {
            Text(
                text = "${formatPrice(minPrice.toMoney(), settings.useCurrencySymbol)} ~",
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            Text(
                text = formatPrice(minPrice.toMoney(), settings.useCurrencySymbol),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Recommendations Section
 */
@Composable
fun RecommendationsSection(
    context: ActionHandler,
    storefrontProductRecommendations: ProductPageData
) {
    val appState = LocalAppState.current

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(16.dp))
        val ccode = Locale.current.language
        // The section title comes from appState.labels in the locale's language. Any language
        // other than "en" uses the "ja" label.
        val ccodes = when (ccode) {
            "ja" -> appState.labels.ja

            "en" -> appState.labels.en

            else -> appState.labels.ja
        }
        Text(
            text = ccodes,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The cards are built from the whole page data passed in and capped at 12 items.
        ProductCarousel(spacing = 16.dp, maxItems = 12) {
            RecommendedProductCards(context, storefrontProductRecommendations)
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * 在庫入荷のお知らせ登録用の関数
 */
@Composable
fun RestockButton(context: ActionHandler, productShopifyApiId: ShopifyApiId) {
    // A tap hands off to ProductSectionsHelpers.restock with the product id. The button shows no
    // loading or disabled state while that runs.
    Button(
        onClick = { ProductSectionsHelpers.restock(context, productShopifyApiId) },
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = CartColors.primary,
            contentColor = CartColors.secondary,
        ),
    ) {
        Text(ComposeUpdater.restockLabel)
    }
}

/**
 * Shipping Policy Section
 * 配送ポリシーを表示する関数
 */
@Composable
fun ShippingPolicySection(
    url: String
) {
    // The url string is shown as plain text under the localized title, not as a clickable link.
    PageStateRenderer(CartStrings.ProductPageShippingPolicyTitle.toString()) {
        Text(url, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * サイズチャートを表示する関数 (HTML)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SizeChartSection(htmlString: String) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    var expanded by remember { mutableStateOf(false) }
    // The HTML chart opens in a bottom sheet that has no close button of its own. Dismissing the
    // sheet sets expanded back to false.
    if (expanded) {
        ModalBottomSheet(
            onDismissRequest = { expanded = false },
            sheetState = sheetState,
        ) {
            HtmlText(html = htmlString)
        }
    }
    // The same localized title labels both the section and the button that opens the sheet.
    PageStateRenderer(CartStrings.ProductPageSizeChartTitle.toString()) {
        TextButton(onClick = { expanded = true }) {
            Text(CartStrings.ProductPageSizeChartTitle.toString())
        }
    }
}

/**
 * Product Information Header
 * 商品ヘッダー（タイトル、価格）
 */
@Composable
fun ProductHeader(
    storefrontProduct: ProductData
) {
    // Takes 90% of the available width and centers the one-line title above the price row.
    Column(
        modifier = Modifier.fillMaxWidth(0.9f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 商品タイトル
        Text(
            text = storefrontProduct.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )

        // 価格表示
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // PriceRow lays discounted prices out in a Row, unlike PriceDisplay's Column. The tax
            // note follows it on the same line.
            PriceRow(
                storefrontProduct
            )
            Text(
                text = CartStrings.ProductPageTaxIncluded.toString(),
                style = MaterialTheme.typography.bodyMedium.copy(color = CartColors.gray),
            )
        }
    }
}

/**
 * Shipping Vendor Section
 * 配送業者情報を表示する関数
 */
@Composable
fun ShippingVendorSection(context: ActionHandler, storefrontProduct: ProductData) {
    // Shows the product's vendor under the shipping vendor title.
    PageStateRenderer(CartStrings.ProductPageShippingVendorTitle.toString()) {
        Text(storefrontProduct.vendor, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Placeholder Button
 */
@Composable
fun PlaceholderButton() {
    // Always disabled, with an empty click handler. ProductAvailabilitySection uses it when no
    // purchase, restock or date state applies.
    Button(
        onClick = { },
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        enabled = false,
    ) {
        Text(ComposeLambda.placeholder)
    }
}

/**
 * Helper function for price display
 * 商品ページ用の価格表示
 */
@Composable
fun PriceRow(
    storefrontProduct: ProductData,
) {
    val appState = LocalAppState.current
    val settings = appState.config.productPage
    // This follows the same rules as PriceDisplay: hasDiscount decides the layout, and a sale
    // badge hides the compare-at price. No percentage box is drawn here.
    val hasDiscount = storefrontProduct.hasDiscount()

    if (hasDiscount) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        ) {
            val isSale = storefrontProduct.badge?.value == "true"

            // Compare at price
            if (settings.showCompareAtPrice && !isSale) {
                Text(
                    text = formatPrice(
                        storefrontProduct.compareAtPrice.maxVariantPrice.toMoney(),
                        settings.useCurrencySymbol,
                    ),
                    style = MaterialTheme.typography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough),
                )
            }

            // Regular price
            Text(
                text = formatPrice(storefrontProduct.price.minVariantPrice.toMoney(), settings.useCurrencySymbol),
                color = Color.Red,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    } else {
        val minPrice = storefrontProduct.price.minVariantPrice
        val maxPrice = storefrontProduct.price.maxVariantPrice

        // A price range shows only its formatted minimum followed by " ~". Equal amounts show one
        // price.
        if (minPrice.toMoney().amount != maxPrice.toMoney().amount) {
            Text(
                text = "${formatPrice(minPrice.toMoney(), settings.useCurrencySymbol)} ~",
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            Text(
                text = formatPrice(minPrice.toMoney(), settings.useCurrencySymbol),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Helper function to parse associated products
 * JSON文字列を解析して関連商品リストに変換
 */
fun parseAssociatedProducts(
    storefrontProduct: ProductData
): List<ShopifyApiId> {
    // The associatedProducts raw value must be a JSON array of strings. For example, ["a","b"]
    // becomes two ShopifyApiId values in the same order. A null value gives an empty list, and
    // malformed JSON is reported through CrashReporter.error and also gives an empty list.
    return try {
        storefrontProduct.associatedProducts?.raw?.let { jsonString ->
            Json.decodeFromString(ListSerializer(String.serializer()), jsonString)
                .map { id -> ShopifyApiId(id) }
        } ?: emptyList()
    } catch (e: SerializationException) {
        CrashReporter.error(e)
        emptyList()
    }
}

/**
 * Helper function to check if product has discount
 * ディスカウントの有無を確認
 */
fun ProductData.hasDiscount(): Boolean {
    // Any amount that does not parse as a number counts as 0.0. A missing or unparsable compare-at
    // price therefore never produces a discount.
    val maxPrice = price.maxVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0
    val compareAtMaxPrice = compareAtPrice.maxVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0
    val minPrice = price.minVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0
    val compareAtMinPrice = compareAtPrice.minVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0
    // Either end of the range is enough. A price range of 800 to 1000 against a compare-at range
    // of 1000 to 1000 returns true, because 800 is less than 1000 even though the maximums are
    // equal.
    return maxPrice < compareAtMaxPrice || minPrice < compareAtMinPrice
}
