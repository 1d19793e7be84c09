package job23

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.camera.CameraStandIn
import app.camera.CameraFrame
import client.TestServers
import client.logIn
import client.qrFrame
import client.launchLoggedOut
import client.scrollTo
import client.shown
import client.tap
import client.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServers

/**
 * Job 23 from the start: the my page's scan row (the first commit's scanMenuItem, shown with the QR code promotion
 * add-on) opens the scan page; a frame without a code asks for another read; the camera's next frame holds a code,
 * which goes to the platform's QR code promotion scan, and the page names the promotion; 閉じる leaves the page.
 */
@RunWith(RobolectricTestRunner::class)
class QrScanScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun fromTheMyPageTheScanPageReadsACodeAndHandsItToThePromotionScan() {
        launchLoggedOut().use {
            compose.tap("My page")
            compose.logIn("hanako@example.com", "hanako-pass1")
            compose.scrollTo("Scan a QR code")
            compose.tap("Scan a QR code")
            CameraStandIn.frame = CameraFrame(200, 200, IntArray(200 * 200) { -1 })
            compose.tap("もう一度読み取る")
            CameraStandIn.frame = qrFrame("PROMO-2024")
            compose.waitFor("Spring campaign: 100 points")
            assertEquals("PROMO-2024", StubServers.platform!!.qrCodeScans.last().second)
            // 閉じる hides the sheet and leaves the page (SheetAction 3), as a dismiss does: the my page is back.
            compose.tap("閉じる")
            compose.waitFor("the my page") { !compose.shown("閉じる") && compose.shown("Scan a QR code") }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
