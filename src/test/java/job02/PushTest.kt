package job02

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.CartRepository
import preferences.CartStore
import preferences.storefrontCartIdDataStore
import server.StubServers
import settings.SettingsStore
import settings.settingsDataStore

/**
 * Job 2: the device token that the messaging service hands to the repository reaches the platform. (The service itself
 * waits on MainActivity; its tests are in the history at 115e46a, to come back with it.)
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theRepositorySendsTheDeviceTokenToThePlatform() = runBlocking {
        val repository = CartRepository(CartStore(app.storefrontCartIdDataStore), SettingsStore(app.settingsDataStore))
        val token = "fcm-token-from-repository"

        repository.sendDeviceToken(token)

        assertTrue(token in StubServers.platform!!.deviceTokens)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
