package preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The language the user chose, kept in the storefront-localization-language DataStore (Context.dataStore). */
class LanguageRepository(val dataStore: DataStore<Preferences>) {
    /** One snapshot: the stored language code, null while none is stored. */
    suspend fun readLanguage(): String? = dataStore.data.first()[languageKey]

    /** The current language, [LanguageCode.JA] while none (or one this build does not know) is stored. */
    @Composable
    fun currentLanguage(): LanguageCode =
        dataStore.data.map { it[languageKey]?.let { code -> LanguageCode.entries.firstOrNull { l -> l.rawValue == code } } }
            .collectAsState(initial = null).value ?: LanguageCode.JA

    companion object {
        val languageKey = stringPreferencesKey("SharedPreferencesLocalizationLanguageDao.languageKey")
    }
}

/** The country whose prices and texts the Storefront pages show. */
class DisplaySettingsHolder(private val countryDao: LocalizationCountryDao) {
    @Composable
    fun currentSettings(): CountryCode = countryDao.observeCountryCode()
}
