package app.screen

import app.action.ActionHandler
import app.ui5.AccountSession
import com.apollographql.apollo.ApolloClient
import preferences.CountryCodeSource
import preferences.LanguageRepository

/**
 * The ERP member card page's handler (app.ui6.MemberCardScreens): [handler] with what the page reads from it, the
 * platform's client for the app and the Storefront's for the customer, and the stored token, country and language.
 */
class ScreenHandler(val handler: ActionHandler) {
    val rankSource: ApolloClient get() = handler.apiClient
    val storefrontSource: ApolloClient get() = handler.storefrontClient
    val accessTokenStore: AccountSession.CustomerSession get() = handler.customerSession
    val countryStore: CountryCodeSource get() = handler.countryCode
    val languageStore: LanguageRepository get() = handler.languageRepository
}
