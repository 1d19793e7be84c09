/*
 * Opens the search page through showSearchPage and turns the Sale switch on before typing the
 * keyword. The search sent for the keyword therefore already has the switch on. It then scrolls
 * the product grid to the wool coat and expects the canvas tote to be unreachable.
 */
package job07

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import client.TestServers
import client.showSearchPage
import client.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: on the search page, the Sale switch leaves just the products on sale among a keyword's results. */
@RunWith(RobolectricTestRunner::class)
class SearchSaleSwitchTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theSaleSwitchLeavesJustTheProductsOnSale() {
        val controller = compose.showSearchPage()
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("garrerex")
        // hasScrollToIndexAction singles out the grid, since a card's badge row also scrolls
        // sideways. performScrollToNode throws when no child matches, and runCatching below turns
        // that into failure or success.
        val page = compose.onNode(hasScrollToIndexAction())
        compose.waitFor("ウールコート") { runCatching { page.performScrollToNode(hasText("ウールコート")) }.isSuccess }
        assertTrue(runCatching { page.performScrollToNode(hasText("キャンバストート")) }.isFailure)
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
