/*
 * Deletes only storefrontKey from the repository's DataStore; all other keys remain.
 */
package preferences

import androidx.datastore.preferences.core.edit

suspend fun CartRepository.resetCountryCoroutine() {
    dataStore.edit { preferences -> preferences.remove(CartRepository.storefrontKey) }
}
