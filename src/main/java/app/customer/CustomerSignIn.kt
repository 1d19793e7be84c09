/*
 * Registers a customer and creates an access token in one storefront request, then sends the
 * sign-up extras to a second client as a mutation. Each step can end the call with a failed
 * Result: a transport exception, mapped user errors, a missing customer or token, or a failing
 * mutation. Only after all of them succeed does it track the event, clear both clients' caches and
 * return the token.
 */
package app.customer

import app.action.ActionHandler
import app.ui5.ErrorMapper
import app.ui5.GlobalIdConverter
import app.ui5.NetworkClient
import app.ui6.ValueSizeUtils
import app.errors.AuthError
import app.analytics.events.SignUpEvent as UserSignedInEvent
import app.storefront3.AccessToken as CustomerSession
import app.graphql.fragment.CustomerInfo as CustomerUserError
import app.storefront3.RequestBundle
import app.model.MutationOperation
import app.graphql.schema.SignInParams
import app.graphql.type.CountryCode
import schema.CustomerLoginInput
import schema.CustomerRegisterInput
import app.graphql.type.LanguageCode
import P4.J_2
import P4.K_2
import V4.r_2
import V4.x

/**
 * Serves only as a holder for the companion function, which callers reach as
 * CustomerSignIn.fetchCustomerAccessToken.
 */
abstract class CustomerSignIn {
    companion object {
        @JvmStatic
        suspend fun fetchCustomerAccessToken(
            actionHandler: ActionHandler,
            email: String,
            password: String,
            firstName: String,
            lastName: String,
            preferredStoreNumber: K_2,
            promoCode: K_2,
            phone: K_2,
            extraParams: K_2,
            date: K_2,
            acceptsMarketing: Boolean,
            countryCode: CountryCode,
            languageCode: LanguageCode,
        ): Result<CustomerSession> {
            val storefrontClient = actionHandler.storefrontClient
            // Only the names go through ValueSizeUtils.toOptionalString, while email and password
            // go into the inputs as plain strings.
            val firstNameInput = ValueSizeUtils.toOptionalString(firstName)
            val lastNameInput = ValueSizeUtils.toOptionalString(lastName)
            // acceptsMarketing is wrapped in J_2 here, while phone arrives from the caller already
            // as a K_2.
            val registerInput = CustomerRegisterInput(
                firstNameInput,
                lastNameInput,
                email,
                phone,
                password,
                J_2(acceptsMarketing),
            )
            val loginInput = CustomerLoginInput(email, password)
            // The register and login inputs travel together, and the result below is read for both
            // customerCreate and customerAccessTokenCreate; login reuses the same email and
            // password.
            val viewer = RequestBundle(registerInput, loginInput, countryCode, languageCode)

            val result = NetworkClient.execute(storefrontClient, viewer)
            var error: Exception? = result.exception
            val data = result.data
            // User errors are mapped only when the request threw nothing; list elements that are
            // not CustomerUserError become null before ErrorMapper.fromErrors sees them.
            if (error == null) {
                K2.e_2.a
                val userErrors = data?.customerCreate?.customerUserErrors?.map { it as? CustomerUserError }
                error = ErrorMapper.fromErrors(userErrors)
            }
            if (error != null) {
                return Result.failure(error)
            }
            // The customer and token checks run only after no error was found, so a response
            // without errors can still fail here.
            val customer = data?.customerCreate?.customer
                ?: return Result.failure(AuthError("", "Customer is null"))
            val accessToken = data?.customerAccessTokenCreate?.customerAccessToken
                ?: return Result.failure(AuthError("", "CustomerAccessToken is null"))
            // The session returned at the end is this token object from the first response.
            val customerSession: CustomerSession = accessToken

            // The extras go with the new token string and customer id, and the mutation is sent
            // through apiClient, not storefrontClient.
            val signIn = SignInParams(
                accessToken.accessToken,
                customer.id,
                extraParams,
                date,
                preferredStoreNumber,
                promoCode,
            )
            // Only the exception of this result is checked; its data is not read.
            val updateError = NetworkClient.execute(actionHandler.apiClient, MutationOperation(signIn)).exception
            if (updateError != null) {
                return Result.failure(updateError)
            }
            val analyticsTracker = actionHandler.analyticsTracker
            val customerId = GlobalIdConverter.toId(customer.id)
            // The event is tracked only once both requests have succeeded.
            actionHandler.eventTracker.track(UserSignedInEvent)
            // Drop cached data of both clients after signing in
            r_2.f(actionHandler.storefrontClient).x()
            r_2.f(actionHandler.apiClient).x()
            return Result.success(customerSession)
        }
    }
}
