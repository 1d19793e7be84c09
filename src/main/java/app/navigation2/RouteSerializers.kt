/*
 * Gives each route class the serializer object its annotation names. Each object forwards
 * descriptor, serialize and deserialize, through Kotlin's by-delegation, to the class's
 * generatedSerializer(). That call reaches the plugin's field-by-field serializer, which
 * @KeepGeneratedSerializer keeps even though the class names a custom one. Calling the class's
 * serializer() instead would return the very object being built, so the delegation would point
 * back at itself. Renaming a route's property changes its key in the encoded form, so
 * already-encoded routes would no longer decode into it.
 */
package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer

/*
 * The serializers that the first commit's route companions hand out (XCompanion.serializer() returns X.INSTANCE). Each
 * route class is `@Serializable(with = X::class)` and names its companion `Companion`, the field that the dispatchers
 * (RouteComposable, ComposableDestinations …) and kotlinx-serialization's lookup read; X writes and reads the route's
 * own fields, as the plugin lays them out (@KeepGeneratedSerializer), under the route class's name. The 28 companions
 * stand one to one for the 28 argument routes that the dispatchers decode (by name where it tells the page, the raffle
 * and other pages in turn); OfflineStoreRouteSerializer is the first commit's OfflineStore's.
 */

@OptIn(ExperimentalSerializationApi::class)
object HomeNavItemSerializer : KSerializer<HomeArgs> by HomeArgs.generatedSerializer()

/**
 * PageArgs.dismissible defaults to false, so input without it decodes to false. Under Json's
 * default settings, a false value is left out when encoding.
 */
@OptIn(ExperimentalSerializationApi::class)
object WebPageSerializer : KSerializer<PageArgs> by PageArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ResourcePageAdapter : KSerializer<ResourceArgs> by ResourceArgs.generatedSerializer()

/**
 * ScheduleArgs carries title and time as plain strings; time is not parsed here, so any text
 * decodes.
 */
@OptIn(ExperimentalSerializationApi::class)
object LocalizationNavItemSerializer : KSerializer<ScheduleArgs> by ScheduleArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ShopifyReviewSerializer : KSerializer<ResultPageArgs> by ResultPageArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ShopifyCartSerializer : KSerializer<RaffleCheckoutArgs> by RaffleCheckoutArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object DiscountCodeAdapter : KSerializer<DiscountCodeAdapter2> by DiscountCodeAdapter2.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ListEntry : KSerializer<WaitPageArgs> by WaitPageArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ShopifyAddressSerializer : KSerializer<WebNavigationItemAdapter> by WebNavigationItemAdapter.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object GiftCardSerializer : KSerializer<PaymentMethodArgs> by PaymentMethodArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ShopifyOrderDetailSerializer : KSerializer<RaffleSummaryArgs> by RaffleSummaryArgs.generatedSerializer()

/**
 * MemberCardArgs has no properties, so its encoded form is an empty structure.
 */
@OptIn(ExperimentalSerializationApi::class)
object MemberCardSerializer : KSerializer<MemberCardArgs> by MemberCardArgs.generatedSerializer()

/**
 * ProductMediaArgs.initialPage defaults to 0, so a route without it opens at the first medium.
 */
@OptIn(ExperimentalSerializationApi::class)
object ChannelWidgetContent : KSerializer<ProductMediaArgs> by ProductMediaArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ShopifyProductSerializer : KSerializer<ProductVariantsArgs> by ProductVariantsArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object PlainNavItemSerializer : KSerializer<DesignPageAdapter> by DesignPageAdapter.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object CustomerWebViewSerializer : KSerializer<AccountArgs> by AccountArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object BasicNavItemSerializer : KSerializer<BrowserState> by BrowserState.generatedSerializer()

/**
 * MobileAppInfoArgs, like MemberCardArgs, has no properties and encodes as an empty structure.
 */
@OptIn(ExperimentalSerializationApi::class)
object CustomerRankSerializer : KSerializer<MobileAppInfoArgs> by MobileAppInfoArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ErpAppCustomerPointDetailSerializer : KSerializer<CostAdapter> by CostAdapter.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object CartLinesAdapter : KSerializer<LogDetailArgs> by LogDetailArgs.generatedSerializer()

/**
 * ShowErrorEvent.condition is written through ProductQueryCondition's own serializer as a nested
 * value. When it is absent, ProductQueryCondition.DEFAULT is used.
 */
@OptIn(ExperimentalSerializationApi::class)
object CollectionDetailSerializer : KSerializer<ShowErrorEvent> by ShowErrorEvent.generatedSerializer()

/**
 * GridArgs has one required string, collectionShopifyApiId, and decoding fails without it.
 */
@OptIn(ExperimentalSerializationApi::class)
object CollectionListSerializer : KSerializer<GridArgs> by GridArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object FavoriteListSerializer : KSerializer<VendorArgs> by VendorArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object FavoriteNavItemSerializer : KSerializer<ProgramDetailArgs> by ProgramDetailArgs.generatedSerializer()

/**
 * ShowDialogEvent has no defaults: text and condition must both be present, or decoding fails.
 */
@OptIn(ExperimentalSerializationApi::class)
object ProductListSerializer : KSerializer<ShowDialogEvent> by ShowDialogEvent.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ShopifySearchSerializer : KSerializer<CategoryArgs> by CategoryArgs.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ProductDetailSerializer : KSerializer<ShowMessageEvent> by ShowMessageEvent.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object ShopifyWebViewSerializer : KSerializer<OpenLinkEvent> by OpenLinkEvent.generatedSerializer()

@OptIn(ExperimentalSerializationApi::class)
object OfflineStoreSerializer : KSerializer<OfflineStore> by OfflineStore.generatedSerializer()
