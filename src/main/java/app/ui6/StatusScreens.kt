/*
 * Composable status and content screens that all run with an ActionHandler in context. showError
 * sorts a throwable by Apollo exception type into a server-status banner, a network error or a
 * generic banner. showServerStatus turns the GraphQL "code" extension into an ErrorCode and picks
 * a banner style; for a signed-in customer with a blocking code, it first fetches the customer
 * profile. showDesignPage and showPageContent fetch a page by id through contentClient and render
 * it. showSectionItem routes a section to these screens or to built-in screens by enum ordinal,
 * and localizedText picks a section name by language code.
 */
@file:JvmName("StatusScreens")
package app.ui6

import app.action.ActionHandler
import app.analytics.events.PageId
import analytics.PageTiming
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.window.DialogProperties
import common.HistoryScreen
import common.ProductScreen
import common.colors
import common.fetch
import common.isAuthenticated
import common.message
import common.title
import content.BuiltInScreenContent
import content.CollectionContent
import content.DesignPageContent
import content.FeedContent
import content.ItemContent
import content.LinkContent
import content.PageRequest
import content.SectionItem
import app.graphql.error.ServiceError
import favorite.FavoriteScreen
import com.apollographql.apollo.exception.ApolloGraphQLException as GraphQlError
import com.apollographql.apollo.exception.ApolloNetworkException as NetworkUnavailableError
import com.apollographql.apollo.exception.ApolloHttpException as ServiceUnreachableError
import androidx.compose.material3.CircularProgressIndicator as LoadingIndicator
import model.ItemKeyD
import androidx.activity.compose.BackHandler as LocalDismissHelper
import app.navigation2.LocalLinkSource
import app.navigation2.PageArgs as ProductFragment
import app.graphql.schema.ErrorCode
import app.state.ErrorState
import app.state.IdleState
import app.state.InitialState
import app.state.ItemHolder
import storefront.CustomerRequest

context(ActionHandler)
@Composable
internal fun showError(error: Throwable) {
    // HTTP and network exceptions both become NETWORK_UNAVAILABLE, so an unreachable server and a
    // missing connection look the same to the user. Any other throwable gets a banner with an
    // empty title and the error's own text.
    when (error) {
        is GraphQlError -> showServerStatus(error)
        is ServiceUnreachableError -> showNetworkError(ServiceError(ErrorCode.NETWORK_UNAVAILABLE))
        is NetworkUnavailableError -> showNetworkError(ServiceError(ErrorCode.NETWORK_UNAVAILABLE))
        else -> ErrorBanner("") { ErrorText(error) }
    }
}

context(ActionHandler)
@Composable
internal fun showServerStatus(error: GraphQlError) {
    // The session's customer decides below whether the profile request is made.
    val customer = session.current
    // A missing or unmatched "code" extension resolves to UNKNOWN__.
    val code = error.error.extensions?.get("code").toString().let { raw ->
        ErrorCode.values().firstOrNull { it.rawValue == raw }
    } ?: ErrorCode.UNKNOWN__

    // For a signed-in customer, the banner waits on the CustomerRequest fetch. While it loads,
    // fails or returns no customer, nothing is drawn for this error.
    if (customer.isAuthenticated && (code == ErrorCode.FORCE_UPDATE_VERSION || code == ErrorCode.UNDER_MAINTENANCE)) {
        val country = countryState.current
        val language = languageState.current
        val request = CustomerRequest(
            accessToken = customer.accessToken,
            country = country,
            language = language
        )
        val state = fetch(storefrontClient, request)
        if (state is ItemHolder) {
            // A null customer leaves the composable early, so no banner appears at all.
            val profile = state.data.customer ?: return
            // Back press and outside taps are both disabled, so the user cannot get past a
            // force-update or maintenance notice. usePlatformDefaultWidth false lets the dialog go
            // beyond the platform's default width, and the fetched profile is handed to
            // ErrorAction.
            ErrorBanner(
                code.title,
                code.message(LocalContext.current),
                false,
                DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
            ) { ErrorAction(code, profile) }
        }
    } else if (code == ErrorCode.FORCE_UPDATE_VERSION || code == ErrorCode.UNDER_MAINTENANCE) {
        // Guests get the same blocking banner, but at default dialog width and with ErrorDetail
        // instead of a profile-aware action.
        ErrorBanner(
            code.title,
            code.message(LocalContext.current),
            false,
            DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) { ErrorDetail(code) }
    } else {
        // Every other code, UNKNOWN__ included, uses ErrorBanner's default dismissal and dialog
        // settings.
        ErrorBanner(code.title, code.message(LocalContext.current)) { ErrorDetail(code) }
    }
}

context(ActionHandler)
@Composable
internal fun showDesignPage(designPageId: String) {
    val state = fetch(contentClient, PageRequest(designPageId))
    // The remembered flag makes PageTiming.load fire once while this composable stays in
    // composition, not on every recomposition. Leaving and re-entering composition resets it.
    var loaded by remember { mutableStateOf(false) }
    if (!loaded) {
        PageTiming.load(PageId.DESIGN_PAGE)
        loaded = true
    }
    // IdleState and InitialState draw nothing, so the screen stays blank until data or an error
    // arrives.
    when (state) {
        is ItemHolder -> {
            LazyColumn(Modifier.background(colors().background)) {
                ProductInfo(state, this@ActionHandler)
            }
        }
        is ErrorState -> showNetworkError(state.error)
        is IdleState -> Unit
        is InitialState -> Unit
    }
}

context(ActionHandler)
@Composable
internal fun showPageContent(p: ProductFragment) {
    val language = Locale.current.language
    val coroutineScope = rememberCoroutineScope()
    val linkSource = LocalLinkSource.current
    val state = fetch(contentClient, PageRequest(p.pageId))
    // rememberSaveable keeps the subscription flag across configuration changes. The state object
    // itself is passed, so the top bar can change it.
    val subscription = rememberSaveable { mutableStateOf(false) }

    // In a dismissible page, back press finishes the hosting activity. If the context is not an
    // Activity, the press is still taken and nothing happens.
    if (p.dismissible) {
        val context = LocalContext.current
        LocalDismissHelper(true) { (context as? Activity)?.finish() }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ContentTitle(p, linkSource, state, subscription) },
        bottomBar = { ContentFooter() }
    ) { padding -> ContentBody(state, p, language, coroutineScope, padding) }
}

context(ActionHandler)
@Composable
internal fun showSectionItem(q: SectionItem) {
    val settings = LocalLinkSource.current.settings
    // Branches follow the declaration order of the section and screen types.
    when (q.type.ordinal) {
        // A content object of an unexpected class fails the safe cast and renders nothing.
        0 -> {
            (q.content as? BuiltInScreenContent)?.let { builtIn ->
                when (builtIn.screen.ordinal) {
                    // Layout ordinals 0 and 2 both show TopScreen, and only ordinal 1 shows the
                    // list form.
                    0 -> when (settings.home.layout.ordinal) {
                        0 -> TopScreen()
                        1 -> TopListScreen()
                        2 -> TopScreen()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    1 -> CategoryScreen()
                    2 -> FavoriteScreen()
                    3 -> HistoryScreen()
                    // Search opens with an empty keyword and category, so it starts without a
                    // query.
                    4 -> SearchScreen(keyword = "", category = "")
                    5 -> CartScreen()
                    6 -> KeywordScreen(keyword = "")
                    7 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        1 -> {
            (q.content as? DesignPageContent)?.let { showDesignPage(it.designPage.id) }
        }
        2 -> {
            (q.content as? CollectionContent)?.let { collectionProductsSection(collectionId = it.collection.id) }
        }
        3 -> {
            (q.content as? FeedContent)?.let {
                // While the feed is still loading, a full-size progress indicator takes its place.
                if (it.isLoading) {
                    LoadingIndicator(Modifier.fillMaxSize())
                } else {
                    FeedScreen(feed = it.feed)
                }
            }
        }
        4 -> {
            (q.content as? ItemContent)?.let { ProductScreen(itemKey = ItemKeyD(it.itemKey)) }
        }
        5 -> {
            (q.content as? LinkContent)?.let { LinkScreen(ItemKeyD(it.itemKey)) }
        }
        // This section type has no screen and draws nothing; ordinals beyond the handled ones
        // throw.
        6 -> Unit
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The locale is matched exactly, so only "en" gets nameEn. "ja", "fr" or even "en-US" all fall
 * back to nameJa.
 */
internal fun localizedText(q: SectionItem, locale: String): String = when (locale) {
    "en" -> q.nameEn
    "ja" -> q.nameJa
    else -> q.nameJa
}
