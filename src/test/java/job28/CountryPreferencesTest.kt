package job28

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.graphql.type.CountryCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.LocalizationCountryDao
import preferences.readCountryCodeCoroutine
import preferences.storefrontLocalizationCountryDataStore

/** Job 28 (choose country and language), data side: the country that an earlier version kept in SharedPreferences. */
@RunWith(RobolectricTestRunner::class)
class CountryPreferencesTest {
    @Test
    fun theCountryKeptInSharedPreferencesIsReadFromTheDataStore() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("storefront-localization-country", Context.MODE_PRIVATE).edit()
            .putString(LocalizationCountryDao.countryCodeKey.name, "JP").commit()

        val dao = LocalizationCountryDao(app.storefrontLocalizationCountryDataStore)

        assertEquals(CountryCode.JP, readCountryCodeCoroutine(dao))
        // The migration moved the key: the old file no longer holds it.
        assertFalse(app.getSharedPreferences("storefront-localization-country", Context.MODE_PRIVATE)
            .contains(LocalizationCountryDao.countryCodeKey.name))
    }
}
