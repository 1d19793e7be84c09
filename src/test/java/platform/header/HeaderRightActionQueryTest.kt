/*
 * Checks that the header right-action query, sent through the app's platform client, answers with
 * action HeaderAction-1, which opens the announcement page with a bell icon. The result must have
 * no exception before its data is cast and walked down to the header's rightAction.
 */
package platform.header

import app.graphql.schema.Icon
import app.graphql.schema.PageKind as Page
import app.model.GarrerexHeaderRightActionButtonData
import app.model.GarrerexHeaderRightActionButtonQuery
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

/** Platform API, the header's right action button: the app's operation through its platform client. */
@RunWith(RobolectricTestRunner::class)
class HeaderRightActionQueryTest {
    @Test
    fun theQueryAnswersTheHeadersRightAction() = runBlocking {
        val clients = ApiClientProvider(ServerSettings.load())
        val result = NetworkClient.execute(clients.apiClient, GarrerexHeaderRightActionButtonQuery())
        assertNull(result.exception)
        // The cast fails the test if the data is not the header button data type.
        val action = (result.data as GarrerexHeaderRightActionButtonData).viewer.application.mobileApp.header.rightAction
        assertEquals("HeaderAction-1", action.id)
        assertEquals(Page.ANNOUNCEMENT, action.page)
        assertEquals(Icon.BELL, action.icon)
        // The clients are closed only when every assertion passes. A failed assertion skips this
        // line.
        clients.close()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
