/*
 * Response data that wraps the multipass redirect URL create result and prints with the prefix
 * "Data(".
 */
package app.model

import P4.C_2

data class MultipassRedirectUrlCreateData(
    val mobileAppMultipassRedirectURLCreate: MobileAppMultipassRedirectURLCreate
) : C_2 {
    override fun toString(): String =
        "Data(mobileAppMultipassRedirectURLCreate=$mobileAppMultipassRedirectURLCreate)"
}
