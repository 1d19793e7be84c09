package app.ui5

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.datastore.preferences.core.edit
import app.action.ActionHandler
import app.state.ItemHolder
import app.storefront2.ShopifyApiId
import app.storefront3.CustomerQuery
import app.storefront3.CustomerWrapperData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import preferences.CartRepository
import settings.settingsDataStore
import com.apollographql.apollo.cache.normalized.apolloStore

/**
 * The signed-in customer's Storefront access token, kept in the settings store under [CartRepository.storefrontKey]
 * (where the device's stores read it). The log-in and sign-up screens save it, the log-out removes it.
 */
object AccountSession {
    /** What the store holds: [token] is null for a guest. */
    class Session(val token: String?)

    /** A customer (not a guest) holds the session. */
    @JvmStatic
    fun isSignedIn(session: Session): Boolean = session.token != null

    /** The stored token, as it changes. */
    fun tokens(context: Context): Flow<String?> = context.settingsDataStore.data.map { it[CartRepository.storefrontKey] }

    /** The session, or null until the store has been read. */
    @Composable
    fun rememberSession(handler: ActionHandler): Session? {
        val flow = remember(handler) { tokens(handler.context).map { Session(it) } }
        return flow.collectAsState(null).value
    }

    /** The token as the address screens read it: [get] is null for a guest and until the store has been read. */
    class Tokens(private val handler: ActionHandler) {
        class Token(val accessToken: String)

        @Composable
        fun get(): Token? = rememberSession(handler)?.token?.let(::Token)
    }

    suspend fun save(context: Context, token: String) {
        context.settingsDataStore.edit { it[CartRepository.storefrontKey] = token }
    }

    /** Forgets the token and drops both clients' cached answers, which were the customer's. */
    suspend fun logOut(handler: ActionHandler) {
        handler.context.settingsDataStore.edit { it.remove(CartRepository.storefrontKey) }
        handler.myPage = null
        handler.storefrontClient.apolloStore.clearAll()
        handler.apiClient.apolloStore.clearAll()
    }

    /** A stored token, as the profile form reads it ([value] as the product page reads it). */
    class Token(val accessToken: String) {
        val value: String get() = accessToken
    }

    /** The signed-in customer's Storefront id, as the product page reads it: null for a guest and until it is read. */
    class CustomerIds(private val handler: ActionHandler) {
        @Composable
        fun current(): ShopifyApiId? {
            val token = rememberSession(handler)?.token ?: return null
            val state = NetworkClient.query(handler.storefrontClient, remember(token) { CustomerQuery(token) })
            return ((state as? ItemHolder<*>)?.data as? CustomerWrapperData)?.customer?.id?.let(::ShopifyApiId)
        }
    }

    /** The customer's session as a screen reads it: the stored token, or null for a guest and until it is read. */
    class CustomerSession(private val handler: ActionHandler) {
        @Composable
        fun rememberAccessToken(): Token? = rememberSession(handler)?.token?.let { remember(it) { Token(it) } }

        @Composable
        fun current(): Token? = rememberAccessToken()

        /** The stored token, or an empty one for a guest and until it is read. */
        val current: Token @Composable get() = rememberAccessToken() ?: Token("")
    }
}
