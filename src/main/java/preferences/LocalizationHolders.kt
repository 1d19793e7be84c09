package preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.graphql.type.LanguageCode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The language the user chose on the country and language page (LocalizationRoute), kept in the
 * storefront-localization-language DataStore (Context.dataStore): the one language source that ActionHandler hands out
 * under all its names, for the Storefront's `@inContext`. [read] (and its other names) give the stored language,
 * [LanguageCode.JA] while none (or one this build does not know) is stored.
 */
class LanguageRepository(val dataStore: DataStore<Preferences>) {
    fun read(): LanguageCode = known(runBlocking { readLanguage() }) ?: LanguageCode.JA

    val current: LanguageCode get() = read()

    fun current(): LanguageCode = read()

    /** [current] as the compiled-form screens call it, with their composer. */
    @Suppress("UNUSED_PARAMETER")
    fun current(composer: androidx.compose.runtime.Composer): LanguageCode = read()

    fun get(): LanguageCode = read()

    fun observeConfig(): LanguageCode = read()

    suspend fun set(code: LanguageCode) {
        dataStore.edit { it[languageKey] = code.rawValue }
    }

    @Composable
    fun rememberLanguageCode(): LanguageCode = currentLanguage()

    /** One snapshot: the stored language code, null while none is stored. */
    suspend fun readLanguage(): String? = dataStore.data.first()[languageKey]

    /** The current language, [LanguageCode.JA] while none (or one this build does not know) is stored. */
    @Composable
    fun currentLanguage(): LanguageCode =
        dataStore.data.map { known(it[languageKey]) }.collectAsState(initial = null).value ?: LanguageCode.JA

    private fun known(code: String?): LanguageCode? =
        code?.let { LanguageCode.safeValueOf(it) }?.takeIf { it != LanguageCode.UNKNOWN__ }

    companion object {
        val languageKey = stringPreferencesKey("SharedPreferencesLocalizationLanguageDao.languageKey")
    }
}
