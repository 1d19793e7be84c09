/*
 * Acts as a suspend lambda that reads the form fields at the moment it runs and turns optional
 * values into K_2 arguments. Present values are wrapped in J_2, and absent ones become P4.I_2.a.
 * It then delegates the whole sign-up to CustomerSignIn.fetchCustomerAccessToken and returns its
 * Result unchanged.
 */
package app.customer

import app.action.ActionHandler
import app.storefront3.AccessToken as CustomerSession
import app.model.ActionState
import app.graphql.schema.ExtraParams
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import phone.PhoneCountry as LocaleResolver
import app.phone.PhoneFormatter
import io.channel.plugin.android.extension.nullIfEmpty
import P4.J_2
import P4.K_2
import z1.a

class SignInAction(
    val actionHandler: ActionHandler,
    val emailField: z1.z_2,
    val passwordField: z1.z_2,
    val firstNameField: z1.z_2,
    val lastNameField: z1.z_2,
    val preferredStoreField: z1.z_2,
    val promoCodeField: z1.z_2,
    val actionState: ActionState,
    val phoneField: z1.z_2,
    val localeResolver: LocaleResolver,
    val extraParams: ExtraParams?,
    val date: Ae.r_2?,
    val acceptsMarketing: Boolean,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
) : suspend () -> Result<CustomerSession> {
    /**
     * Values are read from each field's a.a when invoked, not when constructed, so the latest
     * input is sent.
     */
    override suspend fun invoke(): Result<CustomerSession> {
        val email = emailField.a.a
        val password = passwordField.a.a
        val firstName = firstNameField.a.a
        val lastName = lastNameField.a.a
        // nullIfEmpty makes an empty store number absent; for example "" gives P4.I_2.a and "12"
        // gives J_2("12"). Email, password and names are passed even when empty.
        val preferredStore = preferredStoreField.a.a.nullIfEmpty()
        val absent = P4.I_2.a
        val preferredStoreNumber: K_2 = if (preferredStore == null) absent else J_2(preferredStore)
        val promoCode = promoCodeField.a.a.nullIfEmpty()
        val promoCodeInput: K_2 = if (promoCode == null) absent else J_2(promoCode)
        val phone: K_2
        // The phone number is only sent when the feature is enabled and it can be formatted
        if (actionState.customerProfile.isDisplayPhone) {
            val numberUtil = PhoneFormatter.numberUtil
            // The number is formatted for localeResolver's region code; a null result makes the
            // phone absent, so raw field text is never sent.
            val formattedPhone = PhoneFormatter.format(phoneField.a.a, localeResolver.regionCode)
            phone = if (formattedPhone != null) J_2(formattedPhone) else absent
        } else {
            phone = absent
        }
        // A null extraParams or date becomes P4.I_2.a rather than a wrapped null.
        val extraParamsInput: K_2 = if (extraParams == null) absent else J_2(extraParams)
        val dateInput: K_2 = if (date != null) J_2(date) else absent
        // acceptsMarketing, countryCode and languageCode pass through unchanged.
        return CustomerSignIn.fetchCustomerAccessToken(
            actionHandler,
            email,
            password,
            firstName,
            lastName,
            preferredStoreNumber,
            promoCodeInput,
            phone,
            extraParamsInput,
            dateInput,
            acceptsMarketing,
            countryCode,
            languageCode,
        )
    }
}
