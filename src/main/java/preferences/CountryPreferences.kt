package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import migration.CountryMigration

/* DataStore singleton for country preferences. */
val Context.storefrontLocalizationCountryDataStore: DataStore<Preferences> by
    preferencesDataStore(
        name = "storefront-localization-country",
        produceMigrations = { context -> listOf(CountryMigration(context)) },
    )
