/*
 * Two callbacks connect a token-renewal result to CartRepository: success stores the returned
 * token, and failure logs the error and removes the stored storefront key.
 */
package preferences

import graphql.CustomerAccessTokenResponse
import kotlinx.coroutines.runBlocking
import logging.LogTrees as Timber

/** Stores the renewed storefront token in the repository. */
class StorefrontResultHandler(
    val repository: CartRepository,
) : (CustomerAccessTokenResponse) -> Unit {

    /**
     * runBlocking blocks the calling thread until the DataStore write finishes.
     */
    override fun invoke(data: CustomerAccessTokenResponse) {
        val storefront = data.payload?.customerAccessToken
        // A null payload or token leaves the stored value unchanged.
        storefront?.let {
            runBlocking { repository.applyStorefrontCoroutine(it) }
        }
    }
}

/** Handles a failed storefront token renewal. */
class StorefrontRenewErrorHandler(
    val repository: CartRepository,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e, "get Storefront Error by renew api")
        // After this removal, readStorefrontCoroutine returns null.
        runBlocking { repository.resetCountryCoroutine() }
    }
}
