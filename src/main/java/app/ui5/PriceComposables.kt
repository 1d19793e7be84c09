package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import preferences.LocalizationCountryDao

/** Country and language (job 28, LocalizationRoute): the shop's known values, the chosen ones kept on the device. */
object PriceComposables {
    /** The country kept on the device (LocalizationCountryDao; JP while none is). */
    class CountrySetting(val dao: LocalizationCountryDao) {
        @Composable
        fun rememberCountryCode(): CountryCode = dao.observeCountryCode()
    }

    /** The language kept on the device (storefront-localization-language; JA while none is). */
    class LanguageSetting(private val store: DataStore<Preferences>) {
        @Composable
        fun rememberLanguageCode(): LanguageCode =
            remember(store) { store.data.map { it[languageCodeKey]?.let(LanguageCode::valueOf) } }.collectAsState(null).value
                ?: LanguageCode.JA

        suspend fun set(code: LanguageCode) {
            store.edit { it[languageCodeKey] = code.name }
        }
    }

    /** The language's key in the language store. */
    val languageCodeKey = stringPreferencesKey("languageCode")

    @JvmStatic
    @Composable
    fun PriceScreen(handler: ActionHandler) {
        val scope = rememberCoroutineScope()
        val countries = handler.countrySetting
        val languages = handler.languageSetting
        val country = countries.rememberCountryCode()
        val language = languages.rememberLanguageCode()
        Scaffold { padding ->
            Column(Modifier.padding(padding)) {
                Text("Country", Modifier.padding(16.dp))
                CountryCode.knownValues().forEach { code ->
                    Choice(code.rawValue, code == country) { scope.launch { countries.dao.setCountryCode(code) } }
                }
                Text("Language", Modifier.padding(16.dp))
                LanguageCode.knownValues().forEach { code ->
                    Choice(code.rawValue, code == language) { scope.launch { languages.set(code) } }
                }
            }
        }
    }

    @Composable
    private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, onClick)
            Text(text)
        }
    }
}
