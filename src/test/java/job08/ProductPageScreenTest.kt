package job08

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.navigation2.ShowMessageEvent
import app.ui6.ProfileContent
import client.TestServers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 8: the product page container shows a plain product's page with its description and recommendations, and a raffle
 * product's raffle page, where a guest logs in to enter.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun show(productId: String, vararg texts: String) {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { with(ActionHandler(activity, rememberNavController())) { ProfileContent(ShowMessageEvent(productId)) } }
        for (text in texts) compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        controller.destroy()
    }

    @Test
    fun thePlainProductShowsItsPageAndTheRaffleProductItsRaffle() {
        // Its description, and the tote that shares its "new" tag under the design's title (Robolectric's locale is en).
        show("gid://shopify/Product/8001", "リネンシャツ", "¥6,900", "カートに入れる", "A light shirt of washed linen.", "You may also like", "キャンバストート")
        show("gid://shopify/Product/8005", "Open for entries", "Log in to enter")
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
