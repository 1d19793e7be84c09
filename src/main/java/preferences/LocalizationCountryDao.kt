package preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.graphql.type.CountryCode
import kotlinx.coroutines.flow.map

/**
 * Stores the country code preference in a Preferences DataStore.
 *
 * @property dataStore The DataStore instance for storing preferences.
 */
public class LocalizationCountryDao(public val dataStore: DataStore<Preferences>) {
    public companion object {
        /**
         * This string is the persisted key; changing it orphans every stored country code.
         */
        public val countryCodeKey =
            stringPreferencesKey("SharedPreferencesLocalizationCountryDao.countryCodeKey")
    }

    /**
     * Suspends until the edit is written; the whole edit applies atomically or not at all.
     */
    public suspend fun setCountryCode(countryCode: CountryCode) {
        // Stored as the enum name and read back with valueOf, so renaming a constant makes reads
        // throw IllegalArgumentException.
        dataStore.edit { preferences -> preferences[countryCodeKey] = countryCode.name }
    }

    /** [setCountryCode] under the name app.ui3.LoadAndRunSuspend calls. */
    public suspend fun setCountry(countryCode: CountryCode): Unit = setCountryCode(countryCode)

    /** Current country code, [CountryCode.JP] while none is stored. */
    @Composable
    public fun observeCountryCode(): CountryCode =
        dataStore.data.map { preferences ->
                preferences[countryCodeKey]?.let(CountryCode::valueOf)
            }
            .collectAsState(initial = null)
            .value ?: CountryCode.JP
}
