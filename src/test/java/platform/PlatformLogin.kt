/*
 * Logs a customer in with three calls in order, each needing the one before. A Storefront mutation
 * creates a customer access token. A Storefront query uses that token to get the customer's id. A
 * platform mutation sends both the token and the id.
 */
package platform

import app.ui5.NetworkClient
import client.ApiClientProvider
import client.MapMutation
import client.MapQuery
import org.junit.Assert.assertNull

/** Logs a customer in on the platform the way the app does: a Storefront token, then loginShopifyCustomer; gives the token. */
suspend fun logIn(clients: ApiClientProvider, email: String = "hanako@example.com", password: String = "hanako-pass1"): String {
    // The token is read from the nested answer through `at`. The !! and the cast make a missing
    // answer or token throw here.
    val token = NetworkClient.execute(clients.storefrontClient, MapMutation("CustomerAccessTokenCreate",
        "mutation CustomerAccessTokenCreate(\$input: CustomerAccessTokenCreateInput!) " +
            "{ customerAccessTokenCreate(input: \$input) { customerAccessToken { accessToken } } }", listOf("customerAccessTokenCreate"),
        mapOf("input" to mapOf("email" to email, "password" to password))))
        .data!!.at("customerAccessTokenCreate", "customerAccessToken", "accessToken") as String
    val customerId = NetworkClient.execute(clients.storefrontClient, MapQuery("Customer",
        "query Customer(\$token: String!) { customer(customerAccessToken: \$token) { id } }", listOf("customer"),
        mapOf("token" to token))).data!!.at("customer", "id") as String
    val login = NetworkClient.execute(clients.apiClient, MapMutation("LoginShopifyCustomer",
        "mutation LoginShopifyCustomer(\$input: LoginShopifyCustomerInput!) " +
            "{ loginShopifyCustomer(input: \$input) }", listOf("loginShopifyCustomer"),
        mapOf("input" to mapOf("customerAccessToken" to token, "customerShopifyAPIID" to customerId))))
    // A failed platform login fails the calling test at this point, before it goes on to make
    // requests.
    assertNull(login.exception)
    return token
}
