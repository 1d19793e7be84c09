/*
 * Signs a new customer up with CustomerSignIn.fetchCustomerAccessToken, logs in with the same
 * password, then signs up again with the same e-mail. The steps only work in this order: the login
 * and the refusal both depend on the account the first call creates. Both sign-ups differ only in
 * the e-mail passed.
 */
package job17

import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.action.ActionHandler
import app.customer.CustomerSignIn
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import com.apollographql.apollo.api.Optional
import customerlogin.SubmitLoginCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17 (sign up): CustomerSignIn.fetchCustomerAccessToken through the app's clients, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val handler = ActionHandler(context, NavHostController(context), ApiClientProvider(ServerSettings.load()))

    /**
     * All arguments but the e-mail are fixed: password, names, "WELCOME" as the one present
     * optional, Absent for the rest, false, and JP/JA.
     */
    private fun signUp(email: String) = runBlocking {
        CustomerSignIn.fetchCustomerAccessToken(handler, email, "yui-pass1", "Yui", "Sato", Optional.Absent,
            Optional.present("WELCOME"), Optional.Absent, Optional.Absent, Optional.Absent, false, CountryCode.JP, LanguageCode.JA)
    }

    @Test
    fun aNewCustomerCanLogInAndTheSameEmailIsRefusedTheSecondTime() {
        assertTrue(signUp("yui@example.com").isSuccess)
        val login = runBlocking {
            // Logging in with the sign-up's password succeeds only if the account exists with that
            // password.
            SubmitLoginCoroutine(handler, TextFieldValue("yui@example.com"), TextFieldValue("yui-pass1")).invoke()
        }
        assertTrue(login.isSuccess)

        // The repeat fails, and its exception message is the server's duplicate-e-mail text.
        assertEquals("Email has already been taken", signUp("yui@example.com").exceptionOrNull()!!.message)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
