package job07

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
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

/** Job 7: on the search page, a keyword finds the shop's products and the price filter narrows them. */
@RunWith(RobolectricTestRunner::class)
class SearchFiltersScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aKeywordAndThePriceFilterGiveJustTheProductsInTheRange() {
        val controller = compose.showSearchPage()
        // The range slider's end thumb moved to ¥10000, then a keyword sent.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[1]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(10000f) }
        compose.waitFor("¥0 ~ ¥10000")
        compose.onNode(hasSetTextAction()).performTextInput("garrerex")
        // The page's grid (a product card's badge row scrolls too, sideways).
        val page = compose.onNode(hasScrollToIndexAction())
        compose.waitFor("デニムパンツ") { runCatching { page.performScrollToNode(hasText("デニムパンツ")) }.isSuccess }
        assertTrue(runCatching { page.performScrollToNode(hasText("ウールコート")) }.isFailure)
        controller.destroy()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
