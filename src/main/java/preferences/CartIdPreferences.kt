/*
 * Declares a Context-bound Preferences DataStore file named storefront-cart-id. DataStore runs
 * CartIdMigration before any data is first read.
 */
package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import migration.CartIdMigration

val Context.storefrontCartIdDataStore: DataStore<Preferences> by
    preferencesDataStore(
        name = "storefront-cart-id",
        produceMigrations = { context -> listOf(CartIdMigration(context)) },
    )
