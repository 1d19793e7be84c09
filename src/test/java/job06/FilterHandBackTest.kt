package job06

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.actions.DispatchFunction
import app.navigation2.ShowDialogEvent
import app.navigation2.ShowErrorEvent
import app.ui.list.ProductQueryCondition
import app.ui.list.ProductSortKey
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.showAppNavHost
import client.shown
import client.waitFor
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 6: a page opened above a collection hands its condition back through the first commit's DispatchFunction
 * kind 6 (the condition goes to the collection's saved state, the page is left), and the collection asks again in
 * that order.
 */
@RunWith(RobolectricTestRunner::class)
class FilterHandBackTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun firstProduct() = compose.onAllNodes(hasText("￥", substring = true))[0]

    @Test
    fun aConditionHandedBackReordersTheCollection() {
        val clients = ApiClientProvider(ServerSettings.load())
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val handler = controller.get().showAppNavHost(clients).let { compose.waitForIdle(); it.handler }

        handler.navController.navigate(ShowErrorEvent("gid://shopify/Collection/6003"))
        compose.waitFor("すべての商品")
        compose.waitFor("the collection's products") { compose.shown("リネンシャツ") }
        firstProduct().assertTextContains("リネンシャツ")

        handler.navController.navigate(ShowDialogEvent("絞り込み", ProductQueryCondition.DEFAULT))
        compose.waitFor("絞り込み")
        val dearestFirst = ProductQueryCondition(emptyList(), ProductSortKey("PRICE", true))
        DispatchFunction(6, dearestFirst, handler).invoke()
        compose.waitFor("the collection, dearest first") { runCatching { firstProduct().assertTextContains("ウールコート") }.isSuccess }
        controller.destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
