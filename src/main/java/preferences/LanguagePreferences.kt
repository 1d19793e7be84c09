/*
 * Declares the Preferences DataStore storefront-localization-language as Context.dataStore, with
 * no migrations attached.
 */
package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by
    preferencesDataStore(name = "storefront-localization-language")
