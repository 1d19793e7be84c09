package job23

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.action.ActionHandler
import app.camera.CameraFrame
import app.camera.CameraStandIn
import app.ui5.CartHeader
import client.TestServers
import client.tap
import client.waitFor
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServers

/**
 * Job 23: the scan page reads the QR code the camera sees; a frame without one asks for another read; the code read
 * goes to the platform's QR code promotion scan, and the page names the promotion.
 */
@RunWith(RobolectricTestRunner::class)
class QrScanScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aFrameWithoutACodeAsksAgainAndTheNextCodeGoesToThePromotionScan() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "scan") { composable("scan") { CartHeader(ActionHandler(activity, nav)) } }
        }
        CameraStandIn.frame = CameraFrame(200, 200, IntArray(200 * 200) { -1 })
        compose.tap("もう一度読み取る")
        CameraStandIn.frame = qr("PROMO-2024")
        compose.waitFor("PROMO-2024")
        compose.waitFor("Spring campaign: 100 points")
        assertEquals("PROMO-2024", StubServers.platform!!.qrCodeScans.last().second)
        controller.destroy()
    }

    private fun qr(text: String): CameraFrame {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        return CameraFrame(200, 200, IntArray(200 * 200) { if (matrix[it % 200, it / 200]) 0xFF000000.toInt() else -1 })
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
