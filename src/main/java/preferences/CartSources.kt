package preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.graphql.type.CountryCode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The Storefront cart id in the device's cart-id store: [observe] in a composable (null while none), [read]/[save] in a coroutine. */
class CartIdSource(private val dataStore: DataStore<Preferences>) {
    @Composable
    fun observe(): String? =
        remember(dataStore) { dataStore.data.map { it[cartIdKey] } }.collectAsState(initial = null).value

    suspend fun read(): String? = dataStore.data.first()[cartIdKey]

    suspend fun save(cartId: String?) {
        dataStore.edit { if (cartId == null) it.remove(cartIdKey) else it[cartIdKey] = cartId }
    }

    /** After a paid order the cart is done with: the device forgets it, and the next add makes a new one. */
    suspend fun sync() = save(null)

    companion object {
        val cartIdKey: Preferences.Key<String> = stringPreferencesKey("cartId")
    }
}

/**
 * The customer's country, kept by [dao] ([CountryCode.JP] while none is stored): the one country source that ActionHandler
 * hands out under all its names, for the Storefront's `@inContext`, the display settings and the country page.
 */
class CountryCodeSource(val dao: LocalizationCountryDao) {
    @Composable
    fun observe(): CountryCode = dao.observeCountryCode()

    val current: CountryCode
        @Composable get() = observe()

    @Composable
    fun current(): CountryCode = observe()

    /** [current] as the compiled-form screens call it, with their composer. */
    @Suppress("UNCHECKED_CAST")
    fun current(composer: androidx.compose.runtime.Composer): CountryCode {
        val body: @Composable () -> CountryCode = { observe() }
        return (body as (androidx.compose.runtime.Composer, Int) -> CountryCode)(composer, 0)
    }

    @Composable
    fun get(): CountryCode = observe()

    @Composable
    fun currentSettings(): CountryCode = observe()

    @Composable
    fun rememberCountryCode(): CountryCode = observe()

    suspend fun read(): CountryCode =
        dao.dataStore.data.first()[LocalizationCountryDao.countryCodeKey]?.let(CountryCode::valueOf) ?: CountryCode.JP
}
