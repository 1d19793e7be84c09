package job06

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.navigation2.ShowErrorEvent
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import client.showAppNavHost
import client.shown
import client.tap
import client.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 6: the collection's filter page (the first commit's ShowDialogEvent route) starts from the collection's condition
 * and its save button hands the chosen filters back through the first commit's DispatchFunction kind 6, the sort kept;
 * the collection asks again with both: a price range, then the Sale switch.
 */
@RunWith(RobolectricTestRunner::class)
class FilterHandBackTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun firstProduct() = compose.onAllNodes(hasText("￥", substring = true))[0]

    @Test
    fun aPriceRangeAndTheSaleSwitchHandedBackNarrowTheSortedCollection() {
        val clients = ApiClientProvider(ServerSettings.load())
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val handler = controller.get().showAppNavHost(clients).let { compose.waitForIdle(); it.handler }

        handler.navController.navigate(ShowErrorEvent("gid://shopify/Collection/6003"))
        compose.waitFor("すべての商品")
        compose.tap("価格の高い順")
        compose.waitFor("the collection, dearest first") { runCatching { firstProduct().assertTextContains("ウールコート") }.isSuccess }

        compose.tap("絞り込み")
        compose.waitFor("¥0 ~ ¥29800")
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[1]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(10000f) }
        compose.tap("Save")
        compose.waitFor("up to ¥10,000, dearest first") { runCatching { firstProduct().assertTextContains("デニムパンツ") }.isSuccess }
        assertFalse(compose.shown("ウールコート"))
        compose.tap("価格の安い順")
        compose.waitFor("up to ¥10,000, cheapest first") { runCatching { firstProduct().assertTextContains("キャンバストート") }.isSuccess }

        compose.tap("絞り込み")
        compose.waitFor("¥0 ~ ¥10000")
        // The whole range again and the Sale switch on: the tote, not on sale, goes; the coat, on sale, stays.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[1]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(29800f) }
        compose.onNode(isToggleable()).performClick()
        compose.tap("Save")
        compose.waitFor("on sale, cheapest first") { runCatching { firstProduct().assertTextContains("ウールコート") }.isSuccess }
        controller.destroy()
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
