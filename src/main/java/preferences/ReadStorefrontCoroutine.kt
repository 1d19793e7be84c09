/*
 * Returns the first value stored under CartRepository.storefrontKey, or null when that key is
 * absent.
 */
package preferences

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun readStorefrontCoroutine(repository: CartRepository) =
    repository.dataStore.data.map { preferences ->
        preferences[CartRepository.storefrontKey]
    }.first()
