/*
 * Groups a setting id with three optional policy values: privacy policy, specified commercial
 * transaction act and personal data protection policy. Each can be null on its own.
 */
package app.model

import kotlin.String
import kotlin.String as Id
import oc.E_2

data class PrivacySetting(
    val id: Id,
    val privacyPolicy: E_2?,
    val specifiedCommercialTransactionAct: E_2?,
    val personalDataProtectionPolicy: E_2?
) {
    /**
     * Prints with the prefix "Setting(" and one entry per field, including any nulls.
     */
    override fun toString(): String =
        "Setting(id=$id, privacyPolicy=$privacyPolicy, " +
            "specifiedCommercialTransactionAct=$specifiedCommercialTransactionAct, " +
            "personalDataProtectionPolicy=$personalDataProtectionPolicy)"
}
