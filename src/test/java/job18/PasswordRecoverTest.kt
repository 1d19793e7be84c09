package job18

import app.storefront3.CustomerRecoverMutation
import app.storefront3.DisplayableErrorCustomerUserError
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServers

/** Job 18 (reset a password): customerRecover through the app's Storefront client, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoverTest {
    private val clients = ApiClientProvider(ServerSettings.load())

    private fun recover(email: String) =
        runBlocking { NetworkClient.execute(clients.storefrontClient, CustomerRecoverMutation(email)).data!!.customerRecover!! }

    @Test
    fun aKnownEmailIsSentTheLinkAndAnUnknownOneGetsTheShopsError() {
        assertEquals(emptyList<Any>(), recover("taro@example.com").customerUserErrors)
        assertEquals("taro@example.com", StubServers.storefront!!.sentEmails.last().first)

        val error = recover("nobody@example.com").customerUserErrors.single() as DisplayableErrorCustomerUserError
        assertEquals("Could not find customer" to listOf("email"), error.message to error.field)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
