/*
 * Builds the favorites screen in Jetpack Compose and adds some top-level helpers. FavoritePage
 * checks sign-in, reads the query state and the per-tab flags from LocalAppSettings, then shows
 * either the guest prompt or a tab row above PageContent. PageContent picks a list composable from
 * the tab and the favorite type. FavoritePageScaffold wraps a route in a Scaffold with a search
 * bar and a bottom bar. The log helpers all filter through shouldLog and the mutable logLevel, and
 * getScaleRotateBuilder fills cached reflection fields.
 */
@file:JvmName("FavoritePageScaffold")

package app.favorite

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.favorite.FavoriteVariantList as render
import app.core.isSignedIn
import app.core.rememberQueryState
import app.favorite.FavoriteVariantList as ShowSearchPage
import app.favorites.FavoriteTab
import app.model.FavoritePageQuery as FavoritesQuery
import app.graphql.schema.FavoriteType
import app.action.ActionHandler
import app.favorite.FavoriteVariantList as renderSearchItem
import app.navigation2.FavoriteRoute
import settings.LocalAppSettings
import app.state.ErrorState
import app.state.IdleState
import app.state.InitialState
import app.state.ItemHolder
import app.theme.ColorConstants
import app.theme.Strings
import app.favorite.FavoriteError as CheckoutSection
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import app.favorite.FavoriteProductList as renderProductItem

/**
 * Threshold checked by shouldLog: a call at this level or above always logs. With the DEBUG
 * default, debug, warning and error calls all pass. If set to Log.WARN, logDebug logs only when
 * Log.isLoggable allows the tag.
 */
var logLevel: Int = Log.DEBUG

/**
 * These stay null until getScaleRotateBuilder resolves them, and are shared process-wide.
 */
var builderConstructor: Constructor<out Any>? = null
var setRotationDegreesMethod: Method? = null
var buildMethod: Method? = null
var initialized = false
var sharedState: FavoriteSharedState? = null

// Resolves the media3 ScaleAndRotateTransformation builder members via reflection, once.
@Throws(ClassNotFoundException::class, NoSuchMethodException::class)
fun getScaleRotateBuilder() {
    // If any of the three is still null, the class is looked up again. A throw from forName or
    // getMethod reaches the caller and leaves the later fields unset, so the next call retries.
    if (builderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
        val saveCurrentTypeStack =
            Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
        builderConstructor = saveCurrentTypeStack.getConstructor()
        setRotationDegreesMethod = saveCurrentTypeStack.getMethod(
            "setRotationDegrees",
            Float::class.javaPrimitiveType,
        )
        buildMethod = saveCurrentTypeStack.getMethod("build")
    }
}

@Composable
fun FavoritePage(
    actionHandler: ActionHandler,
    modifier: Modifier = Modifier,
) {
    // Flags the first composition of the page.
    var hasAppeared by remember { mutableStateOf(false) }
    if (!hasAppeared) {
        hasAppeared = true
    }
    // The token is read on every recomposition and is only passed to isSignedIn.
    val accessToken = actionHandler.accessTokenProvider()
    val isPhoneVerificationCompleted = LocalAppSettings.current
    val pageState = rememberQueryState(actionHandler.networkClient, FavoritesQuery())
    // Keeps the FavoriteTab.entries order and drops tabs whose flag is false. Flags (true, false,
    // true) give [FIRST, THIRD], and all-false flags give an empty list.
    val availableTabs =
        buildList {
            FavoriteTab.entries.forEach { tab ->
                val available = when (tab) {
                    FavoriteTab.FIRST -> isPhoneVerificationCompleted.favoriteTabs.first
                    FavoriteTab.SECOND -> isPhoneVerificationCompleted.favoriteTabs.second
                    FavoriteTab.THIRD -> isPhoneVerificationCompleted.favoriteTabs.third
                }
                if (available) {
                    add(tab)
                }
            }
        }

    Box(
        modifier = modifier,
    ) {
        // Guests get SignUpLoginPrompt and the query state is not looked at.
        if (isSignedIn(accessToken)) {
            // InitialState and IdleState draw nothing, and ErrorState renders CheckoutSection,
            // which is an alias of FavoriteError.
            when (val currentState = pageState) {
                is InitialState -> {
                    // intentional no-op
                }

                is IdleState -> Unit
                is ErrorState -> CheckoutSection(actionHandler, currentState.error)
                is ItemHolder -> {
                    // With exactly one tab, no TabRow is drawn. An empty list falls through to the
                    // tabbed branch.
                    if (availableTabs.size == 1) {
                        PageContent(
                            actionHandler,
                            availableTabs.first(),
                            currentState.value.viewer.account.favorites.item.type,
                        )
                    } else {
                        // rememberSaveable keeps the chosen tab across recreation. It starts at
                        // the first tab in availableTabs.
                        val (tab, onTabSelected) = rememberSaveable {
                            // FavoriteTab.FIRST is the starting value only when availableTabs is
                            // empty.
                            mutableStateOf(availableTabs.firstOrNull() ?: FavoriteTab.FIRST)
                        }
                        Column {
                            // The index is the tab's position in availableTabs, not its enum
                            // ordinal. With [FIRST, THIRD] and THIRD chosen, the index is 1.
                            TabRow(
                                selectedTabIndex = availableTabs.indexOf(tab),
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                availableTabs.forEach { availableTab ->
                                    Tab(
                                        selected = availableTab == tab,
                                        onClick = { onTabSelected(availableTab) },
                                        text = { Text(text = availableTab.name) },
                                    )
                                }
                            }
                            PageContent(
                                actionHandler,
                                tab,
                                currentState.value.viewer.account.favorites.item.type,
                            )
                        }
                    }
                }
            }
        } else {
            SignUpLoginPrompt(actionHandler)
        }
    }
}

@Composable
fun PageContent(
    actionHandler: ActionHandler,
    tab: FavoriteTab,
    favoriteType: FavoriteType,
) {
    // Only FIRST depends on favoriteType. ShowSearchPage, render and renderSearchItem are all
    // aliases of FavoriteVariantList, so both other tabs and SEARCH or PRODUCT_VARIANT show the
    // same composable. PRODUCT uses FavoriteProductList, and OTHER and UNKNOWN__ draw nothing.
    when (tab) {
        FavoriteTab.FIRST -> {
            when (favoriteType) {
                FavoriteType.PRODUCT -> {
                    renderProductItem(actionHandler)
                }
                FavoriteType.SEARCH, FavoriteType.PRODUCT_VARIANT -> {
                    renderSearchItem(actionHandler)
                }
                FavoriteType.OTHER -> {}
                FavoriteType.UNKNOWN__ -> {}
            }
        }

        FavoriteTab.SECOND -> {
            ShowSearchPage(actionHandler)
        }

        FavoriteTab.THIRD -> {
            render(actionHandler)
        }
    }
}

/**
 * The JvmName makes Java callers see this method as FavoriteContent, inside the file class named
 * FavoritePageScaffold.
 */
@Composable
@JvmName("FavoriteContent")
fun FavoritePageScaffold(
    actionHandler: ActionHandler,
    route: FavoriteRoute,
) {
    // The content lambda receives the Scaffold's inner PaddingValues, which FavoriteRouteContent
    // gets as its second argument.
    Scaffold(
        topBar = { SearchBar(actionHandler, route) },
        bottomBar = { FavoriteBottomBar(actionHandler) },
        content = { FavoriteRouteContent(actionHandler, it) },
    )
}

@Composable
fun SignUpLoginPrompt(actionHandler: ActionHandler) {
    // The accent color at 60% opacity is shared by the title and both button labels.
    val textColor = ColorConstants.accent.copy(alpha = 0.6f)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    ) {
        val guestTitle = Strings.FavoritePageSignUpLoginTitle.toString()
        Text(
            text = guestTitle,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(20.dp))
        HorizontalDivider()
        // The row has a fixed 52dp height, and weight(1f) on each button splits the width evenly
        // around the divider.
        Row(modifier = Modifier.height(52.dp)) {
            // Keyed on actionHandler, so the same lambda instance is kept across recompositions
            // until the handler changes.
            val signOutClick = remember(actionHandler) {
                { actionHandler.onSignUp() }
            }
            TextButton(
                onClick = signOutClick,
                modifier = Modifier.weight(1f),
            ) {
                Text(text = Strings.FavoritePageSignUp.toString(), color = textColor)
            }
            // The vertical padding shortens the divider to 36dp inside the 52dp row.
            VerticalDivider(modifier = Modifier.padding(vertical = 8.dp))
            val loginClick = remember(actionHandler) {
                { actionHandler.onLogin() }
            }
            TextButton(
                onClick = loginClick,
                modifier = Modifier.weight(1f),
            ) {
                Text(text = Strings.FavoritePageLogin.toString(), color = textColor)
            }
        }
        HorizontalDivider()
    }
}

/**
 * orEmpty turns a null message into an empty string, because Log.d takes a non-null message.
 */
fun logDebug(tag: String?, message: String?) {
    if (shouldLog(Log.DEBUG, tag)) {
        Log.d(tag, message.orEmpty())
    }
}

fun logWarning(tag: String?, message: String?) {
    if (shouldLog(Log.WARN, tag)) {
        Log.w(tag, message.orEmpty())
    }
}

/**
 * This overload passes message and throwable through unchanged.
 */
fun logWarning(tag: String?, message: String?, throwable: Throwable?) {
    if (shouldLog(Log.WARN, tag)) {
        Log.w(tag, message, throwable)
    }
}

fun logError(tag: String?, message: String?) {
    if (shouldLog(Log.ERROR, tag)) {
        Log.e(tag, message.orEmpty())
    }
}

fun logError(tag: String?, message: String?, throwable: Throwable?) {
    if (shouldLog(Log.ERROR, tag)) {
        Log.e(tag, message, throwable)
    }
}

/**
 * The check short-circuits, so Log.isLoggable runs only when logLevel is above the requested
 * level. With logLevel = Log.ERROR (6), a warning gives 6 <= 5 = false, so the result depends on
 * the tag's loggable setting, which defaults to INFO and above.
 */
fun shouldLog(
    androidLogLevel: Int,
    tag: String?,
): Boolean = logLevel <= androidLogLevel || Log.isLoggable(tag, androidLogLevel)
