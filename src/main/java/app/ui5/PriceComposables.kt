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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import kotlinx.coroutines.launch

/** Country and language (job 28, LocalizationRoute): the shop's known values, the chosen ones kept on the device. */
object PriceComposables {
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
