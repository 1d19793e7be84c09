package job08

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties.HorizontalScrollAxisRange
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyIsDefined
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

/**
 * Job 8 from the start: a tapped product opens the first commit's page (app.product.ProductCartScreen): its title, its
 * price with the compare-at price and the discount, its label, the design's "select options" button, its description,
 * its size chart and the product recommended beside it, its first image opening the media page; a raffle product opens
 * its raffle page, where a guest logs in.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun open(product: String, vararg texts: String, then: () -> Unit = {}) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ActivityScenario.launch<MainActivity>(launcher).use {
            compose.tap(product)
            for (text in texts) compose.waitFor(text)
            then()
        }
    }

    @Test
    fun aTappedProductShowsTheFirstCommitsPageAndTheRaffleProductItsRaffle() {
        // The linen shirt's Navy / M is 6,900 against 8,900 (Robolectric's locale is en: the design's English labels).
        open("リネンシャツ", "Select options", "¥6,900", "¥8,900", "22% OFF", "NEW", "A light shirt of washed linen.",
            "Size chart", "You may also like", "キャンバストート") {
            // Its first image (ContentRenderer kind 4, a page of the images' pager) opens the media page at it.
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(keyIsDefined(HorizontalScrollAxisRange)))[0]
                .apply { performScrollTo() }.performClick()
            compose.waitFor("1 / 2")
        }
        open("レザーベルト", "Open for entries", "Log in to enter")
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
