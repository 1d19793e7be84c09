/*
 * Drives the profile form in a Robolectric activity against the test servers. A helper signs the
 * test customer in, saves the access token in the account session, lets a test seed the stub
 * servers with that token, sets the form as content, then runs the test's steps and tears the
 * activity and clients down. One test edits the last name and gender and polls the stub storefront
 * and platform until both arrive. The other sets the default time zone to Tokyo and checks that
 * confirming the birthday picker leaves the shown day as it was.
 */
package job19

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.profile.renderForm
import app.storefront3.AccessToken
import app.ui5.AccountSession
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.shown
import client.tap
import client.waitFor
import customerlogin.signIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServers

/** Job 19 through the profile form that CustomerProfile shows: the saved name reaches the shop and the gender the platform; the picker keeps the birthday's day. */
@RunWith(RobolectricTestRunner::class)
class ProfileFormTest {
    /**
     * The empty rule launches no activity; each test builds its own, and the rule only finds, taps
     * and waits on that activity's nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The profile form of hanako, signed in: [seed] runs before it shows, [steps] on it; each is given her token. */
    private fun onHanakosForm(seed: (String) -> Unit = {}, steps: (String) -> Unit) {
        // setup() takes the activity through create, start and resume, so setContent can attach a
        // composition to it.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val clients = ApiClientProvider(ServerSettings.load())
        val handler = ActionHandler(activity, NavHostController(activity), clients)
        // signIn suspends, so it runs blocking; getOrThrow fails the test on a failed sign-in, and
        // the cast expects an AccessToken result.
        val token = runBlocking {
            (signIn(handler, "hanako@example.com", "hanako-pass1").getOrThrow() as AccessToken).accessToken.also {
                // The token is saved before the form is composed, so the form's first load is made
                // as the signed-in customer.
                AccountSession.save(activity, it)
            }
        }
        // Seeding comes before setContent so the form's first request already sees the seeded
        // data.
        seed(token)
        activity.setContent { with(handler) { renderForm() } }
        steps(token)
        // The activity is torn down before the clients are closed, so nothing on screen still uses
        // a closed client.
        controller.pause().stop().destroy()
        clients.close()
    }

    @Test
    fun theProfileIsSavedAndReadBack() = onHanakosForm { token ->
        compose.waitFor("the shop's notice and the customer's names") { compose.shown("Your e-mail address is also your login ID.") && compose.shown("Yamada") }
        compose.onNodeWithText("Yamada").performTextReplacement("Sato")
        // The first commit's gender field (DialogScreens.GenderPicker): its menu lists the genders.
        compose.onNodeWithText("Gender").performScrollTo().performClick()
        compose.tap("WOMAN")
        compose.onNodeWithText("Save").performClick()

        // A lambda, so each poll reads the customer anew; the !! fails the test if the storefront
        // stub is not running or the token is unknown.
        val customer = { StubServers.storefront!!.customerByToken(token)!! }
        compose.waitFor("the name reaches the shop") { customer().lastName == "Sato" }
        // The platform keeps profiles by the storefront customer's id, so the gender is looked up
        // under that id.
        compose.waitFor("the gender reaches the platform") { StubServers.platform!!.profiles[customer().id]?.get("gender") == "WOMAN" }
    }

    @Test
    fun aBirthdayConfirmedInThePickerKeepsItsDayEastOfUtc() {
        // The default time zone is process-wide, so it is kept here and restored in finally;
        // otherwise it would leak into later tests.
        val zone = java.util.TimeZone.getDefault()
        // Tokyo is nine hours east of UTC, so the seeded instant at 15:00 UTC falls at local
        // midnight of the following day.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            onHanakosForm(seed = { token ->
                // 1990-05-10 in Japan, as the form sends it.
                StubServers.platform!!.profiles[StubServers.storefront!!.customerByToken(token)!!.id] = mutableMapOf("birthdate" to "1990-05-09T15:00:00Z")
            }) {
                // The first commit's birthday field (DialogScreens.DatePickerField): a tap opens the picker.
                compose.waitFor("1990/05/10")
                // The first wait shows the seeded day; OK then confirms the picker without
                // choosing another day.
                compose.onNodeWithText("Birthday").performScrollTo().performClick()
                compose.tap("OK")
                // The same text after confirming shows the picker did not shift the day back
                // across UTC.
                compose.waitFor("1990/05/10")
            }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    companion object {
        /**
         * The servers start once for the class and are shared by both tests.
         */
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
