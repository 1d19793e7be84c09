package job18

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import client.TestServers
import client.tap
import client.waitFor
import com.garrerex.android.components.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServers

/**
 * Job 18 (reset a password) from the start: the login form's "Forgot your password?" (the first commit's form,
 * NavigateAction 7) opens the reset page (passwordScreenContent type 0), whose Send runs customerRecover through the
 * app's Storefront client: an unknown e-mail gets the shop's error; for a known one the link is sent and the login page
 * shows again.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoverTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun anUnknownEmailGetsTheShopsErrorAndAKnownOneIsSentTheLink() {
        val launcher = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ActivityScenario.launch<MainActivity>(launcher).use {
            compose.tap("My page")
            compose.tap("Forgot your password?")
            compose.waitFor("the reset page alone") {
                compose.onAllNodesWithText("Send").fetchSemanticsNodes().isNotEmpty() &&
                    compose.onAllNodesWithText("Forgot your password?").fetchSemanticsNodes().isEmpty()
            }
            compose.onNode(hasSetTextAction()).performTextInput("nobody@example.com")
            compose.onNodeWithText("Send").performClick()
            compose.waitFor("Could not find customer")

            compose.onNode(hasSetTextAction()).performTextReplacement("taro@example.com")
            compose.onNodeWithText("Send").performClick()
            compose.waitFor("the link is sent") { StubServers.storefront!!.sentEmails.lastOrNull()?.first == "taro@example.com" }
            compose.waitFor("Forgot your password?")
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
