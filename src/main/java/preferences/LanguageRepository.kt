package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The language the user chose, kept in the storefront-localization-language DataStore (Context.dataStore). */
class LanguageRepository(val dataStore: DataStore<Preferences>) {
    /** One snapshot: the stored language code, null while none is stored. */
    suspend fun readLanguage(): String? = dataStore.data.first()[languageKey]

    companion object {
        val languageKey = stringPreferencesKey("SharedPreferencesLocalizationLanguageDao.languageKey")
    }
}
