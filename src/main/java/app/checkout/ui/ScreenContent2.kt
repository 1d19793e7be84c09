package app.checkout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The phone number country picker's list: each country with its dial code. A tap hands the country's region code to
 * the screen below (its saved state's `selectedCountryCode`, which the profile form reads) and goes back.
 */
@Composable
fun ScreenContent2(padding: PaddingValues, locales: List<Locale>, handler: ActionHandler) {
    val phoneNumbers = PhoneNumberUtil.getInstance()
    LazyColumn(Modifier.padding(padding)) {
        items(locales) { locale ->
            val dialCode = phoneNumbers.getCountryCodeForRegion(locale.country)
            Text(
                "${locale.displayCountry} (+$dialCode)",
                Modifier.fillMaxWidth().clickable {
                    handler.navController.previousBackStackEntry?.savedStateHandle?.set("selectedCountryCode", locale.country)
                    handler.navController.popBackStack()
                }.padding(16.dp),
            )
        }
    }
}
