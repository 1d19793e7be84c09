package job04

import app.graphql.schema.Icon
import app.graphql.schema.PageKind
import app.model.MobileAppViewerData
import app.model.GarrerexAppQuery
import app.ui5.NetworkClient
import client.ApiClientProvider
import client.ServerSettings
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4, data side: the app config (GarrerexAppQuery) through the app's platform client gives the footer tabs in order. */
@RunWith(RobolectricTestRunner::class)
class FooterTabsTest {
    @Test
    fun theAppConfigGivesTheFooterTabsInOrder() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        val result = NetworkClient.execute(clients.apiClient, GarrerexAppQuery())
        assertNull(result.exception)
        val app = (result.data as MobileAppViewerData).viewer.application.mobileApp
        val tabs = app.footerTabs.nodes
        assertEquals(listOf("Home", "Search", "Items", "Journal", "My page"), tabs.map { it.titleEnglish })
        assertEquals(listOf(Icon.HOME, Icon.SEARCH, Icon.STAR, Icon.WEB, Icon.PERSON), tabs.map { it.icon })
        assertEquals(PageKind.HOME, tabs[0].page)
        assertEquals("DesignPage-1", tabs[0].designPage?.id)
        assertEquals("gid://shopify/Collection/6003", tabs[2].collection?.shopifyAPIID)
        assertEquals(listOf("Journal", "Stores"), tabs[3].webNavigationBarItems?.nodes?.map { it.title })
        assertEquals("#FFFFFF", app.footerColor.backgroundColor)
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
