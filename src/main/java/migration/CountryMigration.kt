package migration

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/**
 * Moves the country code that earlier versions kept in the SharedPreferences file "storefront-localization-country"
 * (under "SharedPreferencesLocalizationCountryDao.countryCodeKey", the key LocalizationCountryDao still reads) into
 * the DataStore of the same name (preferences.storefrontLocalizationCountryDataStore), keys unchanged; the old file
 * is deleted once its keys are copied. Runs only while that file holds any key.
 */
class CountryMigration(context: Context) :
    DataMigration<Preferences> by SharedPreferencesMigration(context, SHARED_PREFERENCES_NAME) {
    companion object {
        const val SHARED_PREFERENCES_NAME = "storefront-localization-country"
    }
}
