package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ui5.NetworkClient
import client.ApiClientProvider
import logging.LogTrees
import settings.SettingsStore

/**
 * The device's stores (the cart id and the settings that hold the customer's Storefront access token) and what it
 * tells the app platform about this device. GarrerexFirebaseMessagingService builds one from the two stores.
 */
class CartRepository(
    val cartStore: CartStore,
    val settingsStore: SettingsStore,
    val clients: ApiClientProvider = ApiClientProvider.shared,
) {
    /** The settings store; [storefrontKey] is read and removed there. */
    val dataStore: DataStore<Preferences> get() = settingsStore.dataStore

    /** The Storefront client that the cart is read and changed through (app.product.ui2's fetchVariant). */
    val client: com.apollographql.apollo.ApolloClient get() = clients.storefrontClient

    /**
     * Registers the device's FCM token with the platform API (registerDeviceToken). A failure is logged and dropped:
     * the next token refresh sends it again.
     */
    suspend fun sendDeviceToken(token: String) {
        val result = NetworkClient.send(clients.apiClient, TokenUploadRequest(PushTokenPayload(token)))
        result.exception?.let { LogTrees.root.warn(it, "sendDeviceToken failed") }
    }

    /** Keeps the customer's Storefront access [token] (a log-in's or a renewal's) under [storefrontKey]. */
    suspend fun updateAccessToken(token: String) {
        dataStore.edit { it[storefrontKey] = token }
    }

    /** [updateAccessToken] under the name the sign-up calls. */
    suspend fun save(token: String) = updateAccessToken(token)

    companion object {
        /** The customer's Storefront access token. */
        val storefrontKey: Preferences.Key<String> = stringPreferencesKey("storefront")
    }
}
