/*
 * Calls the app's customer GraphQL operations directly through NetworkClient.execute, with no
 * screen. The handler's storefront client carries addresses and names, and its apiClient carries
 * the profile attributes. Each test signs in afresh through token() and passes that token to every
 * storefront operation. The address test runs create, list, make default, delete and refetch, each
 * step after the first using the id create returned. The profile test writes names and attributes,
 * then reads each back with a separate query.
 */
package job19

import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.graphql.schema.CustomerAttributesInput
import app.graphql.schema.ExtraParams
import app.model.CustomerProfileQuery
import app.model.UpdateCustomerAttributesMutation
import app.model.customer
import app.storefront3.AccessToken
import app.storefront3.CustomerQuery
import app.storefront3.CustomerUpdateData
import app.storefront3.StorefrontCustomerUpdateMutation
import app.storefront3.CustomerAddressCreateMutation
import app.storefront3.CustomerAddressMutation
import app.storefront3.CustomerAddressQuery
import app.storefront3.CustomerDefaultAddressUpdateData
import app.storefront3.CustomerDefaultAddressUpdateMutation
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import customerlogin.signIn
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schema.CustomerUpdateInput
import schema.MailingAddressInput

/** Job 19 (profile and addresses): the app's customer operations through its own clients, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ProfileAndAddressesTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val handler = ActionHandler(context, NavHostController(context), ApiClientProvider(ServerSettings.load()))
    private val jp = CountryCode.JP
    private val ja = LanguageCode.JA

    /**
     * Signs in again on every call and returns a new access token; getOrThrow and the cast fail
     * the test if sign-in fails.
     */
    private fun token() = runBlocking { signIn(handler, "taro@example.com", "taro-pass1").getOrThrow() as AccessToken }.accessToken

    @Test
    fun anAddressCreatedIsListedMadeDefaultAndDeleted() = runBlocking {
        val token = token()
        val sf = handler.storefrontClient
        // Wraps each string as a present optional for MailingAddressInput.
        fun present(v: String) = Optional.Present<Any?>(v)
        val created = NetworkClient.execute(sf, CustomerAddressCreateMutation(MailingAddressInput(
            address1 = present("1-1 Marunouchi"), city = present("Chiyoda-ku"), country = present("Japan"),
            firstName = present("Taro"), lastName = present("Suzuki"), province = present("Tokyo"), zip = present("100-0005")),
            token, jp, ja)).data!!.customerAddressCreate!!
        // An empty list of customer errors means the server accepted every field.
        assertEquals(emptyList<Any>(), created.customerUserErrors)
        val address = created.customerAddress!!
        // formatted puts last name before first name, then the street, then city, province and
        // zip, then the country.
        assertEquals(listOf("Suzuki Taro", "1-1 Marunouchi", "Chiyoda-ku Tokyo 100-0005", "Japan"), address.formatted)

        val listed = NetworkClient.execute(sf, CustomerAddressQuery(token, jp, ja)).data!!.customer!!
        // Three addresses means two earlier ones plus the created one, and last() shows it was
        // appended at the end.
        assertEquals(3, listed.addresses.nodes.size)
        assertEquals(address, listed.addresses.nodes.last())

        val updated = NetworkClient.execute(sf, CustomerDefaultAddressUpdateMutation(jp, ja, address.id, token))
        // execute reports failure in the result's exception field rather than throwing, so null
        // here means the update went through.
        assertNull(updated.exception)
        // The data is cast to CustomerDefaultAddressUpdateData; any other data type fails the test
        // with a ClassCastException.
        val customer = (updated.data as CustomerDefaultAddressUpdateData).customerDefaultAddressUpdate!!.customer!!
        assertEquals(address.id, customer.defaultAddress!!.id)

        // The delete returns the id it removed, compared with the id create returned.
        val deleted = NetworkClient.execute(sf, CustomerAddressMutation(jp, ja, address.id, token)).data!!.customerAddressDelete!!
        assertEquals(address.id, deleted.deletedCustomerAddressId)
        // The list refetched (as the address screen does after a delete): the customer's earlier addresses stay, and
        // the default falls back to the first of them.
        val left = sf.query(CustomerAddressQuery(token, jp, ja)).fetchPolicy(FetchPolicy.NetworkOnly).execute().data!!.customer!!
        // take(2) is the list as it stood before the create, since the new address came last;
        // NetworkOnly keeps the cached copy from the earlier list from being read.
        assertEquals(listed.addresses.nodes.take(2), left.addresses.nodes)
        assertEquals(left.addresses.nodes[0].id, left.defaultAddress!!.id)
    }

    @Test
    fun aProfileChangeIsReadBack() = runBlocking {
        // Names go to the Storefront (customerUpdate), gender, birthday and kana to the platform, as the profile form sends them.
        val token = token()
        // The names go through the storefront client; the response's displayName already joins
        // first and last name.
        val named = NetworkClient.execute(handler.storefrontClient, StorefrontCustomerUpdateMutation(
            CustomerUpdateInput(firstName = Optional.present("Jiro"), lastName = Optional.present("Sato")), token, jp, ja))
        assertEquals("Jiro Sato", (named.data as CustomerUpdateData).customerUpdate!!.customer!!.displayName)
        // A separate CustomerQuery shows the change is stored, not only echoed back in the
        // mutation's response.
        assertEquals("Jiro Sato", NetworkClient.execute(handler.storefrontClient, CustomerQuery(token)).data!!.customer!!.displayName)

        val api = handler.apiClient
        // A midnight-UTC instant; it is later compared exactly after the round trip.
        val birthdate = Instant.parse("1990-04-01T00:00:00Z")
        // CustomerAttributesInput takes gender, birthdate and the two kana strings by position,
        // each as a present optional.
        val saved = NetworkClient.execute(api, UpdateCustomerAttributesMutation(CustomerAttributesInput(
            Optional.present(ExtraParams.MAN), Optional.present(birthdate), Optional.present("タロウ"), Optional.present("スズキ"))))
        assertNull(saved.exception)
        assertEquals(ExtraParams.MAN, saved.data!!.updateShopifyCustomerProfile.customer.profile!!.gender)

        // Read back through CustomerProfileQuery; the birthdate must come back as the exact
        // instant that was sent.
        val profile = NetworkClient.execute(api, CustomerProfileQuery()).data!!.customer.profile!!
        assertEquals(ExtraParams.MAN, profile.gender)
        assertEquals(birthdate, profile.birthdate)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
