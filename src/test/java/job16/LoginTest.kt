/*
 * Calls the login form's submit directly, with no screen, and checks its Result in both
 * directions. A right password gives an AccessToken that StubServers.storefront resolves back to
 * the same customer. A wrong one gives a failed Result carrying the server's message. One handler,
 * built from ServerSettings.load(), serves both calls in order.
 */
package job16

import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.action.ActionHandler
import app.storefront3.AccessToken
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import customerlogin.SubmitLoginCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServers

/** Job 16 (log in): the login form's submit (SubmitLoginCoroutine) through the app's clients, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val handler = ActionHandler(context, NavHostController(context), ApiClientProvider(ServerSettings.load()))

    /**
     * Wraps both strings in TextFieldValue, as the form's fields hold them, and blocks on the
     * suspending invoke, returning its Result as is.
     */
    private fun submit(email: String, password: String) =
        runBlocking { SubmitLoginCoroutine(handler, TextFieldValue(email), TextFieldValue(password)).invoke() }

    @Test
    fun theRightPasswordLogsInAndAWrongOneGetsTheShopsError() {
        // getOrThrow fails the test on a refusal; the cast fails if the success value is not an
        // AccessToken.
        val session = submit("hanako@example.com", "hanako-pass1").getOrThrow() as AccessToken
        // The token is the Storefront's, and the platform now serves the customer that it names.
        assertEquals("hanako@example.com", StubServers.storefront!!.customerByToken(session.accessToken)!!.email)

        val refused = submit("hanako@example.com", "wrong-pass")
        // A refusal is a failed Result, so there is no value, and its exception message is the
        // server's error text unchanged.
        assertNull(refused.getOrNull())
        assertEquals("Unidentified customer", refused.exceptionOrNull()!!.message)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
