/*
 * Drives the launched app from the My page tab through three login attempts and a logout, all on
 * one activity, so each step starts from the screen the previous one left. After each attempt it
 * checks the token flow from AccountSession.tokens as well as the screen. The e-mail typed once is
 * reused by every attempt, and only the password changes. The servers started for the class are
 * shared by every step.
 */
package job16

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui5.AccountSession
import client.TestServers
import client.tap
import client.waitFor
import com.garrerex.android.components.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServers

/**
 * Job 16 from the start: the my page tab's login gate shows the first commit's form (customerlogin.CustomerLoginScreen
 * in LoginFormUtils.LoginForm). A wrong password gets the shop's refusal, an empty one the form's field error, the right
 * one logs in (the token is kept); log out logs out.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Requires both the "Log in" text and a click action, so a node that only shows those words is
     * never the one clicked; every attempt submits through this.
     */
    private fun logIn() = compose.onNode(hasText("Log in") and hasClickAction()).performClick()

    @Test
    fun aCustomerLogsInAndOut() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // An explicit MAIN/LAUNCHER intent starts MainActivity the way the launcher would, landing
        // on its first screen.
        val launcher = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // use closes the scenario when the block ends, including when an assertion inside it
        // throws.
        ActivityScenario.launch<MainActivity>(launcher).use {
            compose.tap("My page")
            compose.waitFor("E-mail address")
            compose.onNodeWithText("E-mail address").performTextInput("hanako@example.com")
            compose.onNodeWithText("Password").performTextInput("wrong-pass")
            logIn()
            compose.waitFor("Unidentified customer")
            // The refusal is dismissed before checking; the first value of the token flow still
            // being null shows a refused login stores nothing.
            compose.onNodeWithText("OK").performClick()
            assertNull(runBlocking { AccountSession.tokens(app).first() })

            // With the field emptied, the next submit is stopped by the form's own check, whose
            // message states the minimum length.
            compose.onNodeWithText("Password").performTextClearance()
            logIn()
            compose.waitFor("Enter your password (at least 5 characters).")

            compose.onNodeWithText("Password").performTextInput("hanako-pass1")
            logIn()
            // The token is written after the submit returns, so the wait re-reads the flow's first
            // value until it is non-null instead of reading it once.
            compose.waitFor("the kept token") { runBlocking { AccountSession.tokens(app).first() } != null }
            // Resolves the stored token through StubServers.storefront and checks it names the
            // customer whose e-mail was typed.
            assertEquals("hanako@example.com",
                StubServers.storefront!!.customerByToken(runBlocking { AccountSession.tokens(app).first() }!!)!!.email)
            compose.waitFor("890 pt")

            // The logout entry can lie outside the visible part of the scrollable node;
            // runCatching turns a failed scroll into false so the wait retries instead of failing.
            compose.waitFor("Log out") { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Log out")) }.isSuccess }
            compose.tap("Log out")
            // After the first tap there are two clickable "Log out" nodes; index 1 picks the
            // second, which the first tap brought up.
            compose.onAllNodes(hasText("Log out") and hasClickAction())[1].performClick()
            compose.waitFor("E-mail address")
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
