package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's settings: one Preferences DataStore (datastore/settings.preferences_pb), one instance per process. */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The settings store that preferences.CartRepository keeps the customer's Storefront access token in. */
class SettingsStore(val dataStore: DataStore<Preferences>)
