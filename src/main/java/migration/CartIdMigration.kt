package migration

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/**
 * Moves the Storefront cart id that earlier versions kept in the SharedPreferences file "storefront-cart-id" into the
 * DataStore of the same name (preferences.storefrontCartIdDataStore), keys unchanged; the old file is deleted once
 * its keys are copied. Runs only while that file holds any key.
 */
class CartIdMigration(context: Context) :
    DataMigration<Preferences> by SharedPreferencesMigration(context, SHARED_PREFERENCES_NAME) {
    companion object {
        const val SHARED_PREFERENCES_NAME = "storefront-cart-id"
    }
}
