package job06

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import client.TestServers
import client.waitFor
import com.garrerex.android.components.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6 from the start: a collection's link opens that collection's products. Its arguments go through navigation as
 * the app's deep links do, and come back through the route's first-commit serializer (ShowErrorEvent's
 * CollectionDetailCompanion) into the page.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionLinkTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun has(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aCollectionsLinkOpensThatCollectionsProducts() {
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .putExtra("android_open_url", "garrerex://collections/gid%3A%2F%2Fshopify%2FCollection%2F6002")
        ActivityScenario.launch<MainActivity>(link).use {
            compose.waitFor("ボトムス")
            compose.waitFor("the denim pants") { has("デニムパンツ") }
            // Only the collection's own products: the linen shirt is on the home page and in other collections.
            assertFalse(has("リネンシャツ"))
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
