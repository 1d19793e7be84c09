package customerlogin

import app.action.ActionHandler
import app.analytics.events.LoginEvent
import app.errors.AuthError
import app.graphql.fragment.CustomerInfo
import app.graphql.schema.LoginShopifyCustomerInput
import app.model.LoginShopifyCustomerMutation
import app.storefront3.CustomerAccessTokenCreateRequest
import app.storefront3.CustomerQuery
import app.ui5.ErrorMapper
import app.ui5.NetworkClient
import V4.r_2
import V4.x
import schema.CustomerLoginInput

/**
 * Logs a customer in as CustomerSignIn signs one up: a Storefront access token for the e-mail and password (a refusal
 * is the shop's user error), the customer of that token, then loginShopifyCustomer on the platform; the session (the
 * token) is the result, and the login is tracked and the clients' caches dropped only when all three succeed.
 */
suspend fun signIn(actionHandler: ActionHandler, email: String, password: String): Result<Any?> {
    val tokenResult = NetworkClient.execute(actionHandler.storefrontClient,
        CustomerAccessTokenCreateRequest(CustomerLoginInput(email, password)))
    val payload = tokenResult.data?.customerAccessTokenCreate
    val error = tokenResult.exception ?: ErrorMapper.fromErrors(payload?.customerUserErrors?.map { it as? CustomerInfo })
    if (error != null) return Result.failure(error)
    val accessToken = payload?.customerAccessToken ?: return Result.failure(AuthError("", "CustomerAccessToken is null"))

    val customerResult = NetworkClient.execute(actionHandler.storefrontClient, CustomerQuery(accessToken.accessToken))
    customerResult.exception?.let { return Result.failure(it) }
    val customer = customerResult.data?.customer ?: return Result.failure(AuthError("", "Customer is null"))

    val login = NetworkClient.execute(actionHandler.apiClient,
        LoginShopifyCustomerMutation(LoginShopifyCustomerInput(accessToken.accessToken, customer.id)))
    login.exception?.let { return Result.failure(it) }
    actionHandler.eventTracker.track(LoginEvent)
    r_2.f(actionHandler.storefrontClient).x()
    r_2.f(actionHandler.apiClient).x()
    return Result.success(accessToken)
}
