/*
 * Shows the shop's country and language choices and changes them after the user confirms. The
 * country and language codes from the handler's settings key a remembered loader that fetches the
 * localization from the network. A LaunchedEffect runs that loader and turns a throw into the
 * failed flag, which shows a retry button. Tapping a row only records a pending pair in choice,
 * which opens the confirm dialog. Confirming clears the Apollo cache, saves the new codes,
 * refetches every query and closes the dialog. Header and Choice draw the list's section titles
 * and rows.
 */
package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.queries.LocalizationQuery
import app.state.ActionRunner
import app.storefront.StorefrontContentHolder
import app.storefront3.ShopLocaleData
import app.ui3.ActionTokens
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.launch
import localization.refreshCountryCoroutine
import localization.retryCountryCoroutine

/**
 * Country and language (job 28, LocalizationRoute): the countries and languages that the shop offers (the Storefront's
 * localization, read through the first commit's ShopLocaleAdapter in the country and language kept on the device), the
 * chosen ones marked. A row tapped asks first (the first commit's localization dialog, ActionTokens); changed, the
 * choice is kept on the device, where every Storefront query's `@inContext` reads it, and the Storefront's cached
 * answers, which were in the old language, are dropped.
 */
object PriceComposables {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun PriceScreen(handler: ActionHandler) {
        val scope = rememberCoroutineScope()
        val countries = handler.countrySetting
        val languages = handler.languageSetting
        val country = countries.rememberCountryCode()
        val language = languages.rememberLanguageCode()
        // Null means not loaded yet, and the list shows a spinner.
        var localization by remember { mutableStateOf<ShopLocaleData?>(null) }
        var failed by remember { mutableStateOf(false) }
        // Keyed by both codes, so a change to either builds a new runner, and LaunchedEffect(load)
        // then fetches again in the new context.
        val load = remember(country, language) {
            ActionRunner {
                // From the server: the cache keys the answer without the @inContext it depends on.
                val call = handler.storefrontClient.query(LocalizationQuery(country, language)).fetchPolicy(FetchPolicy.NetworkOnly)
                val result = NetworkClient.resultOf(call.execute())
                // With neither data nor an exception the load still throws, so it never finishes
                // with localization left null.
                localization = result.data?.localization ?: throw result.exception ?: IllegalStateException("no localization")
            }
        }
        LaunchedEffect(load) {
            // failed becomes true only when refreshCountryCoroutine throws; the lambda it receives
            // resets the flag to false.
            failed = runCatching { refreshCountryCoroutine(load) { failed = false } }.isFailure
        }
        // The pair waiting for confirmation; null means the dialog is closed.
        var choice by remember { mutableStateOf<Pair<CountryCode, LanguageCode>?>(null) }
        Scaffold(topBar = {
            TopAppBar(
                title = StorefrontContentHolder.titleContent as @Composable () -> Unit,
                navigationIcon = {
                    IconButton({ handler.navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                },
            )
        }) { padding ->
            val shop = localization
            LazyColumn(Modifier.padding(padding)) {
                // failed is checked before shop, so a failed reload shows the retry button even if
                // an earlier localization is still held.
                when {
                    failed -> item {
                        // The retry uses the same runCatching pattern, launched in the
                        // composition's scope because a click handler cannot suspend.
                        TextButton({ scope.launch { failed = runCatching { retryCountryCoroutine(load) { failed = false } }.isFailure } }) {
                            Text("Try again")
                        }
                    }
                    shop == null -> item { CircularProgressIndicator(Modifier.padding(16.dp)) }
                    else -> {
                        item { Text("${shop.country.name} · ${shop.language.endonymName}", Modifier.padding(16.dp)) }
                        item { Header("Country") }
                        // UNKNOWN__ is Apollo's fallback for enum values the generated schema does
                        // not know; those entries have no real code to save.
                        items(shop.availableCountries.filter { it.isoCode != CountryCode.UNKNOWN__ }) { offered ->
                            Choice(offered.name, offered.isoCode == country) { choice = offered.isoCode to language }
                        }
                        item { Header("Language") }
                        items(shop.availableLanguages.filter { it.isoCode != LanguageCode.UNKNOWN__ }) { offered ->
                            Choice(offered.endonymName, offered.isoCode == language) { choice = country to offered.isoCode }
                        }
                    }
                }
            }
        }
        // The dialog is composed only while a choice is pending.
        choice?.let { (newCountry, newLanguage) ->
            AlertDialog(
                onDismissRequest = { choice = null },
                confirmButton = {
                    TextButton({
                        scope.launch {
                            // The cache is cleared first, so the refetch cannot be answered from
                            // entries in the old language.
                            handler.storefrontClient.apolloStore.clearAll()
                            countries.dao.setCountryCode(newCountry)
                            languages.set(newLanguage)
                            // Both codes are saved before the refetch, so the refetched queries
                            // read the new ones.
                            NetworkClient.refetchAll()
                            // The pending choice is cleared last, so the dialog stays open until
                            // every step above has run.
                            choice = null
                        }
                    }) { ActionTokens.primaryLambda.invoke(this, currentComposer, 0) }
                },
                dismissButton = { TextButton({ choice = null }) { ActionTokens.secondaryLambda.invoke(this, currentComposer, 0) } },
                title = ActionTokens.tertiaryLambda as @Composable () -> Unit,
                text = ActionTokens.quaternaryLambda as @Composable () -> Unit,
            )
        }
    }

    @Composable
    private fun Header(text: String) {
        // Gives a section title with a divider beneath it.
        Text(text, Modifier.padding(16.dp))
        HorizontalDivider()
    }

    @Composable
    private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
        // The row and its radio button share onClick, so tapping the text or the button does the
        // same thing.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, onClick)
            Text(text)
        }
    }
}
