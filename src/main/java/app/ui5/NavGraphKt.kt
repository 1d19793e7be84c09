/*
 * Builds the app's Compose navigation graph from type-safe route classes and shows it in a
 * NavHost. showNavHost maps argument KTypes to JSON-backed nav types, opens a NavHost that starts
 * at StartEvent with no enter or exit animations, and passes its NavGraphBuilder to buildNavGraph.
 * buildNavGraph registers one destination per route class, all sharing the same type map. Every
 * destination except the first three hands its content to RouteComposable, ComposableDestinations
 * or ComposableDestinationsSecondary. Each of these factories is chosen by an integer index and is
 * invoked with the destination's scope and back stack entry. centeredColumn is a standalone
 * full-screen loading spinner.
 */
package app.ui5

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.list.ProductQueryCondition
import app.pelmeto.WebNavigationBarItem
import app.pelmeto.WebTabScreen
import app.navigation2.NavItems
import androidx.navigation.toRoute
import app.ui.content.NavContent
import app.action.ActionHandler
import app.model.PageItemData
import app.navigation2.*
import app.storefront2.ShopifyApiId
import kotlin.String as ValueEscaper
import kotlin.String
import app.customer.password.*
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navDeepLink
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Composable that shows the navigation host and needs an ActionHandler in context. That handler is
 * forwarded to buildNavGraph as this@ActionHandler, so every destination gets the same handler.
 * initialFooterTab and s are not used here and are only passed through.
 */
context(ActionHandler)
@Composable
fun showNavHost(
    initialFooterTab: PageItemData,
    s: String,
) {
    // Read here and passed down because buildNavGraph is a plain function and cannot read
    // LocalContext itself. The context is used only to build the deep links.
    val context = LocalContext.current
    // Nav types for the custom argument types used by the routes
    val providers = mapOf(
        typeOf<ValueEscaper>() to JsonNavType(Json, 0),
        typeOf<ValueEscaper?>() to JsonNavType(Json, 1, false),
        typeOf<ShopifyApiId>() to JsonNavType(Json, 2),
        typeOf<ShopifyApiId?>() to JsonNavType(Json, 3, false),
        typeOf<ProductQueryCondition>() to JsonNavType(Json, 4),
        typeOf<List<WebNavigationBarItem>>() to JsonNavType(Json, 5),
    )
    // StartEvent.INSTANCE is the object instance of the StartEvent route, so the first screen is
    // the one registered for StartEvent in buildNavGraph, NavContent(3, s, handler). Both
    // transition lambdas return None, so switching destinations has no animation.
    NavHost(
        navController = navController,
        startDestination = StartEvent.INSTANCE,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // this@ActionHandler is the context-receiver handler and the trailing this is the
        // NavGraphBuilder receiver of the NavHost lambda. Every destination is registered inside
        // this one call.
        buildNavGraph(providers, s, this@ActionHandler, initialFooterTab, context, this)
    }
}

/**
 * Each composable<T> call derives the route and its arguments from T's serializer and resolves
 * argument types through providers. A property type that is neither built in nor in the map makes
 * the call throw while the graph is built. Lookup uses the exact KType, nullability included. That
 * is why ValueEscaper, an import alias of kotlin.String, and ShopifyApiId each have a nullable and
 * a non-null entry in showNavHost.
 */
fun buildNavGraph(
    providers: Map<KType, NavType<*>>,
    s: String,
    handler: ActionHandler,
    initialFooterTab: PageItemData,
    context: Context,
    navHost: NavGraphBuilder
) {
    // The start destination reads nothing from its back stack entry and renders NavContent with 3,
    // s and the handler.
    navHost.composable<StartEvent>(typeMap = providers) {
        NavContent(3, s, handler)
    }
    // Uses the other NavContent overload, seeded with the footer tab given to showNavHost.
    navHost.composable<HomeRoute>(typeMap = providers) {
        NavContent(handler, initialFooterTab)
    }
    // The footer's web tab (FooterRouteBuilder's WebNavigationRoute, whose items the providers' List<WebNavigationBarItem> carries).
    navHost.composable<NavItems>(typeMap = providers) { with(handler) { WebTabScreen(it.toRoute()) } }
    // Only FavoriteListRoute, ShowMessageEvent, OpenLinkEvent and PageArgs are registered
    // with deep links. They use DeepLinkFactory indexes 0 to 3.
    navHost.composable<FavoriteListRoute>(typeMap = providers, deepLinks = listOf(navDeepLink(DeepLinkFactory(context, 0)))) {
        // The factory gets only the handler and an index and returns a composable lambda. That
        // lambda is called right away with the AnimatedContentScope receiver, the
        // NavBackStackEntry it, the current composer and 0 as its last Int. So the index is what
        // ties this route to its content, and the route's arguments reach the lambda only through
        // it.
        ComposableDestinations(handler, 9)(this, it, currentComposer, 0)
    }
    // Registered without a deep link, so this screen is reached only by navigating with a
    // ShowErrorEvent instance inside the app.
    navHost.composable<ShowErrorEvent>(typeMap = providers) {
        ComposableDestinations(handler, 20)(this, it, currentComposer, 0)
    }
    // Uses ComposableDestinationsSecondary index 5, and OpenLinkEvent below uses index 6. Indexes
    // 0 to 4 are registered at the end of this function.
    navHost.composable<ShowMessageEvent>(typeMap = providers, deepLinks = listOf(navDeepLink(DeepLinkFactory(context, 1)))) {
        ComposableDestinationsSecondary(handler, 5)(this, it, currentComposer, 0)
    }
    navHost.composable<OpenLinkEvent>(typeMap = providers, deepLinks = listOf(navDeepLink(DeepLinkFactory(context, 2)))) {
        ComposableDestinationsSecondary(handler, 6)(this, it, currentComposer, 0)
    }
    // From here the routes take RouteComposable indexes 0 to 29 in registration order, one per
    // route, with none skipped or reused.
    navHost.composable<HomeArgs>(typeMap = providers) {
        RouteComposable(handler, 0)(this, it, currentComposer, 0)
    }
    navHost.composable<AnnouncementsRoute>(typeMap = providers) {
        RouteComposable(handler, 1)(this, it, currentComposer, 0)
    }
    // Deep link index 3 goes with RouteComposable index 2, because the deep link numbering and the
    // factory numbering are independent of each other.
    navHost.composable<PageArgs>(typeMap = providers, deepLinks = listOf(navDeepLink(DeepLinkFactory(context, 3)))) {
        RouteComposable(handler, 2)(this, it, currentComposer, 0)
    }
    navHost.composable<ResourceArgs>(typeMap = providers) {
        RouteComposable(handler, 3)(this, it, currentComposer, 0)
    }
    navHost.composable<ScheduleArgs>(typeMap = providers) {
        RouteComposable(handler, 4)(this, it, currentComposer, 0)
    }
    navHost.composable<SearchCategoryRoute>(typeMap = providers) {
        RouteComposable(handler, 5)(this, it, currentComposer, 0)
    }
    navHost.composable<FavoriteRoute>(typeMap = providers) {
        RouteComposable(handler, 6)(this, it, currentComposer, 0)
    }
    navHost.composable<ResultPageArgs>(typeMap = providers) {
        RouteComposable(handler, 7)(this, it, currentComposer, 0)
    }
    navHost.composable<AccountRoute>(typeMap = providers) {
        RouteComposable(handler, 8)(this, it, currentComposer, 0)
    }
    navHost.composable<ErpAccountEvent>(typeMap = providers) {
        RouteComposable(handler, 9)(this, it, currentComposer, 0)
    }
    navHost.composable<SettingRoute>(typeMap = providers) {
        RouteComposable(handler, 10)(this, it, currentComposer, 0)
    }
    navHost.composable<CartRoute>(typeMap = providers) {
        RouteComposable(handler, 11)(this, it, currentComposer, 0)
    }
    navHost.composable<RaffleCheckoutArgs>(typeMap = providers) {
        RouteComposable(handler, 12)(this, it, currentComposer, 0)
    }
    navHost.composable<SearchRoute>(typeMap = providers) {
        RouteComposable(handler, 13)(this, it, currentComposer, 0)
    }
    navHost.composable<DiscountCodeAdapter2>(typeMap = providers) {
        RouteComposable(handler, 14)(this, it, currentComposer, 0)
    }
    navHost.composable<WaitPageArgs>(typeMap = providers) {
        RouteComposable(handler, 15)(this, it, currentComposer, 0)
    }
    navHost.composable<WebNavigationItemAdapter>(typeMap = providers) {
        RouteComposable(handler, 16)(this, it, currentComposer, 0)
    }
    navHost.composable<PaymentMethodArgs>(typeMap = providers) {
        RouteComposable(handler, 17)(this, it, currentComposer, 0)
    }
    navHost.composable<RaffleSummaryArgs>(typeMap = providers) {
        RouteComposable(handler, 18)(this, it, currentComposer, 0)
    }
    navHost.composable<MemberCardArgs>(typeMap = providers) {
        RouteComposable(handler, 19)(this, it, currentComposer, 0)
    }
    navHost.composable<ProductMediaArgs>(typeMap = providers) {
        RouteComposable(handler, 20)(this, it, currentComposer, 0)
    }
    navHost.composable<CollectionGroupNavItem>(typeMap = providers) {
        RouteComposable(handler, 21)(this, it, currentComposer, 0)
    }
    // The four Shopify customer login, sign-up, set-password and reset-password routes sit at
    // consecutive RouteComposable indexes 22 to 25.
    navHost.composable<ShopifyCustomerLoginRoute>(typeMap = providers) {
        RouteComposable(handler, 22)(this, it, currentComposer, 0)
    }
    navHost.composable<ShopifyCustomerSignUpEvent>(typeMap = providers) {
        RouteComposable(handler, 23)(this, it, currentComposer, 0)
    }
    navHost.composable<ShopifyCustomerSetPasswordEvent>(typeMap = providers) {
        RouteComposable(handler, 24)(this, it, currentComposer, 0)
    }
    navHost.composable<ShopifyCustomerResetPasswordEvent>(typeMap = providers) {
        RouteComposable(handler, 25)(this, it, currentComposer, 0)
    }
    navHost.composable<ProductVariantsArgs>(typeMap = providers) {
        RouteComposable(handler, 26)(this, it, currentComposer, 0)
    }
    navHost.composable<DesignPageAdapter>(typeMap = providers) {
        RouteComposable(handler, 27)(this, it, currentComposer, 0)
    }
    navHost.composable<AccountArgs>(typeMap = providers) {
        RouteComposable(handler, 28)(this, it, currentComposer, 0)
    }
    navHost.composable<BrowserState>(typeMap = providers) {
        RouteComposable(handler, 29)(this, it, currentComposer, 0)
    }
    // From here every destination uses ComposableDestinations in ascending index order, starting
    // again at 0.
    navHost.composable<CustomerProgramEvent>(typeMap = providers) {
        ComposableDestinations(handler, 0)(this, it, currentComposer, 0)
    }
    navHost.composable<CouponEvent>(typeMap = providers) {
        ComposableDestinations(handler, 1)(this, it, currentComposer, 0)
    }
    navHost.composable<MobileAppInfoArgs>(typeMap = providers) {
        ComposableDestinations(handler, 2)(this, it, currentComposer, 0)
    }
    navHost.composable<ShopifyPointLogEvent>(typeMap = providers) {
        ComposableDestinations(handler, 3)(this, it, currentComposer, 0)
    }
    navHost.composable<CostAdapter>(typeMap = providers) {
        ComposableDestinations(handler, 4)(this, it, currentComposer, 0)
    }
    navHost.composable<LogDetailArgs>(typeMap = providers) {
        ComposableDestinations(handler, 5)(this, it, currentComposer, 0)
    }
    navHost.composable<ShopifyCustomerOrdersEvent>(typeMap = providers) {
        ComposableDestinations(handler, 6)(this, it, currentComposer, 0)
    }
    navHost.composable<NotificationSettingRoute>(typeMap = providers) {
        ComposableDestinations(handler, 7)(this, it, currentComposer, 0)
    }
    navHost.composable<OfflineStoreBrandsRoute>(typeMap = providers) {
        ComposableDestinations(handler, 8)(this, it, currentComposer, 0)
    }
    // Index 9 is skipped because FavoriteListRoute already uses ComposableDestinations index 9.
    navHost.composable<OfflineStoreAreas>(typeMap = providers) {
        ComposableDestinations(handler, 10)(this, it, currentComposer, 0)
    }
    navHost.composable<OfflineStores>(typeMap = providers) {
        ComposableDestinations(handler, 11)(this, it, currentComposer, 0)
    }
    navHost.composable<OfflineStore>(typeMap = providers) {
        ComposableDestinations(handler, 12)(this, it, currentComposer, 0)
    }
    navHost.composable<CustomerProfileEvent>(typeMap = providers) {
        ComposableDestinations(handler, 13)(this, it, currentComposer, 0)
    }
    navHost.composable<CustomerTicketsEvent>(typeMap = providers) {
        ComposableDestinations(handler, 14)(this, it, currentComposer, 0)
    }
    navHost.composable<ProgramDetailArgs>(typeMap = providers) {
        ComposableDestinations(handler, 15)(this, it, currentComposer, 0)
    }
    navHost.composable<CustomerQRCodeScanPageEvent>(typeMap = providers) {
        ComposableDestinations(handler, 16)(this, it, currentComposer, 0)
    }
    navHost.composable<CartPageUsePointRoute>(typeMap = providers) {
        ComposableDestinations(handler, 17)(this, it, currentComposer, 0)
    }
    navHost.composable<ErpCartPageUsePointEvent>(typeMap = providers) {
        ComposableDestinations(handler, 18)(this, it, currentComposer, 0)
    }
    navHost.composable<CartNoteRoute>(typeMap = providers) {
        ComposableDestinations(handler, 19)(this, it, currentComposer, 0)
    }
    // Index 20 is skipped because ShowErrorEvent already uses ComposableDestinations index 20.
    navHost.composable<CartReceiptRoute>(typeMap = providers) {
        ComposableDestinations(handler, 21)(this, it, currentComposer, 0)
    }
    navHost.composable<CartNoshiRoute>(typeMap = providers) {
        ComposableDestinations(handler, 22)(this, it, currentComposer, 0)
    }
    navHost.composable<GridArgs>(typeMap = providers) {
        ComposableDestinations(handler, 23)(this, it, currentComposer, 0)
    }
    navHost.composable<VendorArgs>(typeMap = providers) {
        ComposableDestinations(handler, 24)(this, it, currentComposer, 0)
    }
    navHost.composable<LocalizationRoute>(typeMap = providers) {
        ComposableDestinations(handler, 25)(this, it, currentComposer, 0)
    }
    navHost.composable<CustomAddressEvent>(typeMap = providers) {
        ComposableDestinations(handler, 26)(this, it, currentComposer, 0)
    }
    navHost.composable<CustomAddressCreateEvent>(typeMap = providers) {
        ComposableDestinations(handler, 27)(this, it, currentComposer, 0)
    }
    navHost.composable<ShowDialogEvent>(typeMap = providers) {
        ComposableDestinations(handler, 28)(this, it, currentComposer, 0)
    }
    navHost.composable<PhoneNumberCountryPickerRoute>(typeMap = providers) {
        ComposableDestinations(handler, 29)(this, it, currentComposer, 0)
    }
    // The last five routes take ComposableDestinationsSecondary indexes 0 to 4. Together with
    // ShowMessageEvent and OpenLinkEvent, this covers the range 0 to 6.
    navHost.composable<ErpAppCustomerPointChangeActivitiesEvent>(typeMap = providers) {
        ComposableDestinationsSecondary(handler, 0)(this, it, currentComposer, 0)
    }
    navHost.composable<CategoryArgs>(typeMap = providers) {
        ComposableDestinationsSecondary(handler, 1)(this, it, currentComposer, 0)
    }
    navHost.composable<ErpAppCustomerProgramEvent>(typeMap = providers) {
        ComposableDestinationsSecondary(handler, 2)(this, it, currentComposer, 0)
    }
    navHost.composable<SearchResult>(typeMap = providers) {
        ComposableDestinationsSecondary(handler, 3)(this, it, currentComposer, 0)
    }
    navHost.composable<DraneBexEvent>(typeMap = providers) {
        ComposableDestinationsSecondary(handler, 4)(this, it, currentComposer, 0)
    }
}

/**
 * A parameterless loading placeholder that the graph above does not use.
 */
@Composable
fun centeredColumn() {
    // The column fills the available space, and Arrangement.Center with
    // Alignment.CenterHorizontally puts its single CircularProgressIndicator in the middle both
    // vertically and horizontally.
    Column(Modifier.fillMaxSize().fillMaxHeight(), Arrangement.Center, Alignment.CenterHorizontally) {
        CircularProgressIndicator()
    }
}
