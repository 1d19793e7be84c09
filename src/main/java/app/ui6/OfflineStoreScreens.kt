/*
 * Builds the offline store screens. The gate dialog decides once per composition whether to show,
 * based on the drawer feature flag and on whether a country and a language are stored. The brands
 * page records one page view and hands the brands query state to ActionButton. The scaffold wires
 * the top and bottom bars to navigation events around the brands page.
 */
@file:JvmName("OfflineStoreScreens")
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.garrerex.android.R
import app.action.ActionHandler
import app.analytics.events.PageId
import app.analytics.events.trackPageView as trackFeatureAwareViewEvent
import app.config.LocalMediaQuery
import app.model.OfflineStoreServiceBrandsQuery
import app.state.IdleState
import app.ui5.cacheStorage
import app.ui5.storeSearchIcon
import kotlinx.coroutines.runBlocking
import preferences.readCountryCodeCoroutine

context(ActionHandler)
@Composable
fun OfflineStoreScreens() {
    val features = LocalMediaQuery.current.features
    // Shown only where the drawer is allowed and neither a country nor a language is stored yet
    val showAgeVerification =
        remember {
            // remember makes this decision once per composition instance; the two reads block the
            // composing thread, and && short-circuits, so the country read runs only when the
            // drawer is allowed and the language read only when no country is stored.
            mutableStateOf(
                features.drawer.isDrawerAllowed &&
                    runBlocking { readCountryCodeCoroutine(localizationCountryDao) } == null &&
                    runBlocking { languageRepository.readLanguage() } == null,
            )
        }
    // Once either button sets the state to false, later recompositions return here and draw
    // nothing.
    if (!showAgeVerification.value) {
        return
    }
    // The empty dismiss callback and the disabled back-press and outside-tap dismissal mean the
    // dialog closes only through one of its two buttons, each of which clears the state before
    // routing.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = {
                    showAgeVerification.value = false
                    offlineStoreRouter.offlineStoreGate()
                },
            ) {
                Text(stringResource(R.string.offline_store_gate_confirm))
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    showAgeVerification.value = false
                    offlineStoreRouter.navigateCategories()
                },
            ) {
                Text(stringResource(R.string.offline_store_gate_dismiss))
            }
        },
        title = { Text(stringResource(R.string.offline_store_gate_title)) },
        text = { Text(stringResource(R.string.offline_store_gate_text)) },
        tonalElevation = 0.dp,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}

context(ActionHandler)
@Composable
fun OfflineStoreBrandsPage(
    modifier: Modifier = Modifier,
) {
    // The remembered flag limits page-view tracking to the first composition of this page
    // instance, not every recomposition.
    val gate = remember { mutableStateOf(false) }
    if (!gate.value) {
        trackFeatureAwareViewEvent(PageId.OFFLINE_STORE_BRANDS_PAGE)
        gate.value = true
    }

    val state = networkClient.cacheStorage(OfflineStoreServiceBrandsQuery())
    // Loading shows only while the state is IdleState; the state's error and the content renderer
    // are both passed through from the same query state.
    ActionButton(
        modifier = modifier,
        isLoading = state is IdleState,
        errorState = state.error,
        contentSource = { renderContent(state) },
    )
}

context(ActionHandler)
@Composable
fun OfflineStoreScaffold() {
    // Both the top-bar logo and the Home button send NavigateBackTopLevel; the inner padding is
    // forwarded so the page is not hidden under the bars.
    Scaffold(
        topBar = {
            LogoWithAction(
                onLogoClicked = { handleEvent(NavigationEvent.NavigateBackTopLevel) },
                actionIcon = storeSearchIcon,
                onActionClicked = { handleEvent(NavigationEvent.Search) },
            )
        },
        bottomBar = {
            BottomBar(
                onHomeClicked = { handleEvent(NavigationEvent.NavigateBackTopLevel) },
                onCategoriesClicked = {
                    handleEvent(NavigationEvent.NavigateDeepLink(Deeplinks.DEPARTMENTS))
                },
                onMyPageClicked = { handleEvent(NavigationEvent.NavigateMyPage) },
            )
        },
    ) { innerPadding ->
        OfflineStoreBrandsPage(modifier = Modifier.padding(innerPadding))
    }
}
