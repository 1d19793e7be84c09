package app.action

import android.content.Context
import preferences.LocalizationCountryDao
import preferences.storefrontLocalizationCountryDataStore
import androidx.navigation.NavHostController
import client.ApiClientProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.apolloStore
import app.ui5.AnalyticsEvent
import app.ui5.AnalyticsTracker
import app.cache.AnalyticsHub
import app.ui6.NavigationEvent
import app.ui6.OfflineStoreRouter
import preferences.LanguageRepository
import preferences.dataStore

import preferences.CartIdSource
import preferences.CountryCodeSource
import preferences.storefrontCartIdDataStore
import settings.SettingsStore
import settings.settingsDataStore

import customerlogin.signIn
import app.ui5.AccountSession
import app.model.MyPageMobileApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app-wide hub that screens and actions are handed: the context, the navigation controller and the app's clients.
 * Callers name the two GraphQL clients in several ways; each name below hands out one of the two.
 */
class ActionHandler(
    val context: Context,
    /** A field for the compiled-form Java callers (host.navController). */
    @JvmField val navController: NavHostController,
    val clients: ApiClientProvider = ApiClientProvider.shared,
) {
    /** The shop's Storefront GraphQL API (documents carry `@inContext(country:, language:)`). */
    val storefrontClient: ApolloClient get() = clients.storefrontClient
    val shopifyClient: ApolloClient get() = storefrontClient
    val apolloClient: ApolloClient get() = storefrontClient
    val secondaryClient: ApolloClient get() = storefrontClient
    val mutationDispatchers: ApolloClient get() = storefrontClient
    val customerDispatchers: ApolloClient get() = storefrontClient
    val catalogClient: ApolloClient get() = storefrontClient

    /** The app platform's GraphQL API (`viewer { application { mobileApp … } }`). */
    val apiClient: ApolloClient get() = clients.apiClient
    val garrerexClient: ApolloClient get() = apiClient
    val primaryClient: ApolloClient get() = apiClient
    val client: ApolloClient get() = apiClient
    val mainClient: ApolloClient get() = apiClient
    val contentClient: ApolloClient get() = apiClient
    val networkClient: ApolloClient get() = apiClient
    val catalogDispatchers: ApolloClient get() = apiClient
    val queryDispatchers: ApolloClient get() = apiClient

    /** Firebase analytics (`AnalyticsTracker`); callers log an app's tracker event through `eventTracker.track`. */
    val analyticsTracker: AnalyticsTracker.Companion get() = AnalyticsTracker
    val eventTracker: EventTracker get() = EventTracker
    /** App events (`events.*`, e.g. the cart's view event: `tracker.b`) go to the analytics hub. */
    val tracker: AnalyticsHub get() = analytics

    object EventTracker {
        fun track(event: AnalyticsEvent) = AnalyticsTracker.trackEvent(event)
    }

    // Offline stores and raffles (jobs 25, 26): the stored country and language, the store pages' router and events.
    val localizationCountryDao: LocalizationCountryDao get() = LocalizationCountryDao(context.storefrontLocalizationCountryDataStore)
    val countryDao: LocalizationCountryDao get() = localizationCountryDao
    val languageRepository: LanguageRepository get() = LanguageRepository(context.dataStore)
    val offlineStoreRouter: OfflineStoreRouter get() = OfflineStoreRouter(this)
    fun handleEvent(event: NavigationEvent) = event.run(navController)
    val cache: ApolloClient get() = apiClient
    val repository: ApolloClient get() = storefrontClient
    val languageHolder: LanguageRepository get() = languageRepository
    val displaySettingsHolder: CountryCodeSource get() = countryCode
    fun navigateBack() = navController.popBackStack()

    /**
     * The my page's last answer (ui.MyPageScreens), which the page shows at once when it is shown again while it asks
     * again, as the first commit's MyPageViewModel keeps its state over the pages its rows open; a log-out forgets it.
     */
    var myPage: MyPageMobileApp? = null

    // browse screens (jobs 3, 5-7, 11): the Storefront context, and app events for the analytics hub
    /** The customer's country (JP until one is chosen) and language for Storefront documents' `@inContext`. */
    val countryCodeSource: CountryCodeSource get() = countryCode
    val countryProvider: CountryCodeSource get() = countryCode
    val languageCodeSource: LanguageRepository get() = languageRepository
    val languageProvider: LanguageRepository get() = languageRepository

    /** The search screens' names for the navigation controller and the Storefront client. */
    val navigator: NavHostController get() = navController
    val dataSource: ApolloClient get() = storefrontClient

    /** App events (`events.*`) go to the analytics hub, which hands each its tracker event (Firebase). */
    val analytics: AnalyticsHub get() = AnalyticsHub(context, 3)
    val analyticsHub: AnalyticsHub get() = analytics

    /** The cart screens' cart id, country and language (the device's stores). */
    val cartId: CartIdSource get() = CartIdSource(context.storefrontCartIdDataStore)
    val countryCode: CountryCodeSource get() = CountryCodeSource(localizationCountryDao)
    val languageCode: LanguageRepository get() = languageRepository
    val cacheStorage: ApolloClient get() = storefrontClient
    val country: CountryCodeSource get() = countryCode
    val language: LanguageRepository get() = languageCode
    val cartIdSource: CartIdSource get() = cartId
    /** After a paid order: `sync()` empties the device's cart (CheckoutCompletedCoroutine). */
    val cartSync: CartIdSource get() = cartId
    /** The points applied to the device's cart, which the cart page shows and a paid order clears. */
    val pointsStore: app.points.CartPointsInfo get() = app.points.CartPointsInfo(context.storefrontCartIdDataStore)
    val pointsInfo: app.points.CartPointsInfo get() = pointsStore
    // my page (job 20): the settings store, whose user id the my page's copy row reads
    val settingsRepository: SettingsStore get() = SettingsStore(context.settingsDataStore)
    /** The clients' cached answers; `load()` drops them (the my page's delete cache, app.mypage.ConfirmCoroutine). */
    val productRepository: ClientCaches get() = ClientCaches(this)
    val storeSource: CountryCodeSource get() = countryCode
    val configSource: LanguageRepository get() = languageCode

    // account (jobs 16-20): the login form's navigator and its login (customerlogin.signIn as a one-answer flow)
    fun login(email: String, password: String): Flow<Result<Any?>> = flow { emit(signIn(this@ActionHandler, email, password)) }
    /** The device's stores, where a log-in keeps the customer's token (the login form hands it on as its `navigator`). */
    val cartRepository: preferences.CartRepository
        get() = preferences.CartRepository(preferences.CartStore(context.storefrontCartIdDataStore), settingsRepository)
    /** The sign-up's name for [cartRepository] (`save` keeps the signed-up customer's token). */
    val customerRepository: preferences.CartRepository get() = cartRepository
    val customerSession: AccountSession.CustomerSession get() = AccountSession.CustomerSession(this)
    val countrySetting: CountryCodeSource get() = countryCode
    val languageSetting: LanguageRepository get() = languageRepository

    // the cart page's quantity changes (job 12): the line whose quantity is being chosen, and the sync that updates it
    // (app.cart.ui.CartPageLambda kind 0 launches UpdateCartSuspend there)
    val quantityPicker: app.cart.sync.QuantityPicker = app.cart.sync.QuantityPicker()
    val quantitySync: app.cart.sync.QuantitySync = app.cart.sync.QuantitySync(this, quantityPicker)

    // the ERP app's use-points page (job 13): the signed-in customer (`current()`, null for a guest)
    val actorSource: AccountSession.CustomerSession get() = customerSession
    // member card (job 21): the rank's and the ERP app's program states, the program page's client
    val cardState: app.ui5.MemberCardState get() = app.ui5.MemberCardState(this)
    val memberCard: app.ui5.MemberCardState get() = cardState
    val pages: ApolloClient get() = apiClient
    // search and catalog pages (jobs 6, 7): the vendor page's names for the country and the language
    val ownerProvider: CountryCodeSource get() = countryCode
    val localeProvider: LanguageRepository get() = languageRepository
    // raffle screens (job 26): the result and wait pages' country and language for their Storefront cart
    val countrySettings: CountryCodeSource get() = countryCode
    val languageSettings: LanguageRepository get() = languageRepository
    val storefrontSource: CountryCodeSource get() = countryCode
    val countrySource: CountryCodeSource get() = countryCode
    val languageSource: LanguageRepository get() = languageRepository
    val store: ApolloClient get() = storefrontClient
    // favourites page (job 11): the stored customer token; the guest prompt's sign-up and log-in
    @androidx.compose.runtime.Composable
    fun accessTokenProvider(): String? = AccountSession.rememberSession(this)?.token
    fun onSignUp() = navController.navigate(app.navigation2.ShopifyCustomerSignUpEvent.INSTANCE)
    fun onLogin() = navController.navigate(app.navigation2.ShopifyCustomerLoginRoute.INSTANCE)
    // status gate, design pages and the raffle entry page (jobs 3, 31, 26): the customer's session, the country and
    // language as the gate and ShopHelpers' compiled form read them
    val session: AccountSession.CustomerSession get() = customerSession
    val countryState: CountryCodeSource get() = countryCode
    val languageState: LanguageRepository get() = languageRepository
    // address create (job 19): the country and the customer's token as AddressScreens reads them
    val countryCodeProvider: CountryCodeSource get() = countryCode
    val accessTokenProvider: AccountSession.Tokens get() = AccountSession.Tokens(this)
    // the address list (job 19): the customer's token as CustomerAddressHelpers reads it
    val customerTokenStore: AccountSession.CustomerSession get() = customerSession
    // search categories and collection group pages (jobs 7, 11): the customer's token by the names they read
    val customerTokenState: AccountSession.CustomerSession get() = customerSession
    val customerToken: AccountSession.CustomerSession get() = customerSession
    // raffle checkout page (job 26): the customer's token, log-in, the raffle's entry page, the Storefront context
    val customerAccessToken: AccountSession.CustomerSession get() = customerSession
    fun openLogin() = onLogin()
    // the log-in prompt's cancel (app.ui6.TitleBar): leaves the page that asked
    fun dismissDialog() = navigateBack()
    fun applyRaffle(productShopifyApiId: String) = navController.navigate(app.navigation2.WebNavigationItemAdapter(productShopifyApiId))
    val countryCodeState: CountryCodeSource get() = countryCode
    val languageCodeState: LanguageRepository get() = languageRepository
    // product page (jobs 8, 9): the customer's token and Storefront id, the platform client, the cart's add
    val customer: AccountSession.CustomerSession get() = customerSession
    val id: AccountSession.CustomerIds get() = AccountSession.CustomerIds(this)
    val garrerexCache: ApolloClient get() = apiClient
    val cart: app.cart.usecase.CartUseCase get() = app.cart.usecase.CartUseCase(this)
    // the rows of app.ui.screens.LazyItemRenderer (the my page's links, stores, announcements): a link opens in the app's
    // browser, or in the device's; a store or an announcement opens its page; a row with nothing to open does nothing
    fun handleAction(url: String) = navController.navigate(app.navigation2.OpenLinkEvent(url))
    fun openLink(item: app.model.LinkItem) = handleAction(item.url)
    fun openLinkExternal(item: app.model.LinkItem) = context.startActivity(
        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(item.url)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    fun onItemClick(item: Any) {
        when (item) {
            is app.model.ShopNode -> navController.navigate(app.navigation2.OfflineStore(item.id))
            // an announcement (kind 10): a text or URL one its page, a product one its product
            is app.announcements.AnnouncementItem -> when (val content = item.node.content) {
                is app.model.AnnouncementUrlContent, is app.model.NotificationData -> navController.navigate(app.navigation2.AnnouncementsRoute(true, item.node.id))
                is app.model.ShopProduct -> navController.navigate(app.navigation2.ShowMessageEvent(content.shopifyProductID))
            }
        }
    }
    @Suppress("UNUSED_PARAMETER")
    fun onTimeClick(item: Any, time: String) = onItemClick(item)
}

/** Both clients' normalized caches: [load] drops every cached answer, so the next screens ask the servers again. */
class ClientCaches(private val handler: ActionHandler) {
    suspend fun load() {
        handler.storefrontClient.apolloStore.clearAll()
        handler.apiClient.apolloStore.clearAll()
    }
}
