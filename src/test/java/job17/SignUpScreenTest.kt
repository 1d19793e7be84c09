package job17

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui5.AccountSession
import client.TestServers
import client.shown
import client.tap
import client.waitFor
import com.garrerex.android.components.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServers
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Job 17 from the start: the my page's login form links to the sign-up page, the first commit's form (AccountScreen,
 * SignUpFormContent, AuthFormContent) whose submit is the first commit's (SubmitValidationAction,
 * LoginNavigationContinuation): an empty form shows its fields' errors; a taken e-mail is refused; a new customer is
 * signed up (the birth date picked through the first commit's date picker), kept signed in (CartLoadContinuation) and taken home.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aNewCustomerSignsUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ActivityScenario.launch<MainActivity>(launcher).use {
            compose.tap("My page")
            compose.waitFor("Forgot your password?")
            // The link lies under the footer until it is scrolled to.
            compose.onNode(hasText("Sign up") and hasClickAction()).performScrollTo().performClick()
            // The first commit's form: every field the design shows, the phone's country, the agreement with the shop's
            // policies (the platform's consent links) and their links.
            compose.waitFor("Receive news and offers by e-mail")
            compose.waitFor("By signing up, you agree to the terms of use and the Privacy policy/Personal data protection policy.")
            listOf("Last name (kana)", "Phone number", "+81", "Terms of use").forEach { compose.onNodeWithText(it).assertExists() }
            // The birth date through the first commit's date picker (DatePickerComposables.scrimEffect; its calendar,
            // app.ui3.ContentLambda kind 0, has no text input mode): the 15th of the month it opens on, confirmed, then
            // shown in the field.
            val day = LocalDate.now().withDayOfMonth(15)
            compose.onNodeWithText("Birthday").performScrollTo().performClick()
            compose.onNode(hasText("${day.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} 15, ${day.year}", substring = true)).performClick()
            compose.onNodeWithText("OK").performClick()
            compose.waitFor(day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")))
            // The gender through the first commit's menu (MyPageComposeLambda kind 20): a pick closes it and shows in the field.
            compose.onNodeWithText("Gender").performScrollTo().performClick()
            compose.tap("WOMAN")
            compose.waitFor("the picked gender in the closed menu's field") { !compose.shown("OTHER") && compose.shown("WOMAN") }
            compose.onNode(hasText("Sign up") and hasClickAction()).performClick()
            compose.waitFor("Enter a valid e-mail address.")
            compose.onNodeWithText("Last name").performTextInput("Yamada")
            compose.onNodeWithText("First name").performTextInput("Yui")
            compose.onNodeWithText("E-mail address").performTextInput("hanako@example.com")
            compose.onNodeWithText("Password").performTextInput("yui-pass1")
            compose.onNode(hasText("Sign up") and hasClickAction()).performClick()
            compose.waitFor("Email has already been taken")

            compose.onNodeWithText("hanako@example.com").performTextReplacement("yui@example.com")
            compose.onNode(hasText("Sign up") and hasClickAction()).performClick()
            val token = { runBlocking { AccountSession.tokens(app).first() } }
            compose.waitFor("the session is kept") { token() != null }
            assertEquals("Yui Yamada", StubServers.storefront!!.customerByToken(token()!!)!!.let { "${it.firstName} ${it.lastName}" })
            compose.waitFor("the home page") { compose.shown("すべて見る") }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
