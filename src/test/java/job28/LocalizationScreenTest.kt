package job28

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import client.TestServers
import client.launchLoggedOut
import client.logIn
import client.scrollTo
import client.shown
import client.tap
import client.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.LanguageRepository
import preferences.LocalizationCountryDao
import preferences.dataStore
import preferences.storefrontLocalizationCountryDataStore

/**
 * Job 28 from the start: the my page's "Language and currency" row opens the country and language page (LocalizationRoute),
 * which shows what the Storefront answers for the country and language kept on the device; a language and a country
 * chosen there (through the first commit's localization dialog) are what the Storefront queries carry next: the page's
 * own answer, then the home's product titles, come in English.
 */
@RunWith(RobolectricTestRunner::class)
class LocalizationScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theChosenCountryAndLanguageAreWhatTheStorefrontQueriesCarry() {
        try {
            launchLoggedOut().use {
                compose.tap("My page")
                compose.logIn("hanako@example.com", "hanako-pass1")
                compose.waitFor("890 pt")
                compose.scrollTo("Language and currency")
                compose.tap("Language and currency")
                compose.waitFor("Country and language")
                compose.waitFor("Japan · 日本語")

                compose.scrollTo("English")
                compose.tap("English")
                compose.waitFor("Change the shop's language and region?")
                compose.tap("Change")
                compose.waitFor("Japan · English")

                compose.scrollTo("United States")
                compose.tap("United States")
                compose.tap("Change")
                compose.waitFor("United States · English")

                compose.onNodeWithContentDescription("Back").performClick()
                compose.tap("Home")
                compose.waitFor("the home's products in English") { compose.shown("Linen Shirt") || compose.shown("Canvas Tote") }
            }
        } finally {
            val app = ApplicationProvider.getApplicationContext<Application>()
            runBlocking {
                LocalizationCountryDao(app.storefrontLocalizationCountryDataStore).setCountryCode(CountryCode.JP)
                LanguageRepository(app.dataStore).set(LanguageCode.JA)
            }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
