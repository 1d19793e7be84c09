/*
 * Holds the result of the multipass redirect URL create call, whose redirectURL may be null.
 */
package app.model

import oc.E_2

data class MobileAppMultipassRedirectURLCreate(
    val redirectURL: E_2?
)
