package app.action

import android.content.Context
import androidx.navigation.NavHostController
import client.ApiClientProvider
import com.apollographql.apollo.ApolloClient
import app.ui5.AnalyticsEvent
import app.ui5.AnalyticsTracker
import customerlogin.signIn
import app.ui5.AccountSession
import app.ui5.PriceComposables
import preferences.LocalizationCountryDao
import preferences.dataStore
import preferences.storefrontLocalizationCountryDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app-wide hub that screens and actions are handed: the context, the navigation controller and the app's clients.
 * Callers name the two GraphQL clients in several ways; each name below hands out one of the two.
 */
class ActionHandler(
    val context: Context,
    val navController: NavHostController,
    val clients: ApiClientProvider = ApiClientProvider.shared,
) {
    /** The shop's Storefront GraphQL API (documents carry `@inContext(country:, language:)`). */
    val storefrontClient: ApolloClient get() = clients.storefrontClient
    val shopifyClient: ApolloClient get() = storefrontClient
    val apolloClient: ApolloClient get() = storefrontClient
    val secondaryClient: ApolloClient get() = storefrontClient
    val mutationDispatchers: ApolloClient get() = storefrontClient
    val customerDispatchers: ApolloClient get() = storefrontClient

    /** The app platform's GraphQL API (`viewer { application { mobileApp … } }`). */
    val apiClient: ApolloClient get() = clients.apiClient
    val garrerexClient: ApolloClient get() = apiClient
    val primaryClient: ApolloClient get() = apiClient
    val catalogClient: ApolloClient get() = apiClient
    val client: ApolloClient get() = apiClient
    val mainClient: ApolloClient get() = apiClient
    val contentClient: ApolloClient get() = apiClient
    val networkClient: ApolloClient get() = apiClient
    val catalogDispatchers: ApolloClient get() = apiClient
    val queryDispatchers: ApolloClient get() = apiClient

    /** Firebase analytics (`AnalyticsTracker`); callers log an app's tracker event through `eventTracker.track`. */
    val analyticsTracker: AnalyticsTracker.Companion get() = AnalyticsTracker
    val eventTracker: EventTracker get() = EventTracker

    object EventTracker {
        fun track(event: AnalyticsEvent) = AnalyticsTracker.trackEvent(event)
    }

    // account (jobs 16-20): the login form's navigator and its login (customerlogin.signIn as a one-answer flow)
    val navigator: NavHostController get() = navController
    fun login(email: String, password: String): Flow<Result<Any?>> = flow { emit(signIn(this@ActionHandler, email, password)) }
    val customerSession: AccountSession.CustomerSession get() = AccountSession.CustomerSession(this)
    val countrySetting: PriceComposables.CountrySetting
        get() = PriceComposables.CountrySetting(LocalizationCountryDao(context.storefrontLocalizationCountryDataStore))
    val languageSetting: PriceComposables.LanguageSetting get() = PriceComposables.LanguageSetting(context.dataStore)
}
