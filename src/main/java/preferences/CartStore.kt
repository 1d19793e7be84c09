package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The store of the Storefront cart id (storefrontCartIdDataStore), as CartRepository is handed it. */
class CartStore(val dataStore: DataStore<Preferences>)
