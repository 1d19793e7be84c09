package com.garrerex.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import app.camera.CameraStandIn
import client.TestServers
import client.qrFrame
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServers
import java.io.File

/**
 * The start command (tools/start.sh), not a test: the App, then MainActivity as the launcher starts it. For the
 * start and each step of the script named by -Dstart.script (`tap TEXT`, `tap X,Y`, `type TEXT`, `back`, `wait MILLIS`,
 * `scan TEXT`, `push URL`, `gate [CODE]`, `draw RAFFLE_ID`, one a line) it writes a PNG of the screen and the text of
 * the screen's nodes to target/start/ and prints their paths.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("start: ${app.javaClass.name} created")
        val main = "com.garrerex.android.components.MainActivity"
        if (!loads(main)) {
            val missing = File("src/main/java/com/garrerex/android/components/MainActivity.kt").readLines()
                .filter { it.startsWith("import ") }
                .map { it.removePrefix("import ").trim() }
                .filter { it.substringAfterLast('.').first().isUpperCase() && !loads(it) }
            println("start: MainActivity is left out of the build; these classes keep it out: ${missing.joinToString()}")
            return
        }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, main)
        val out = File("target/start").apply { mkdirs() }
        val steps = listOf("start") + (System.getProperty("start.script").orEmpty().takeIf { it.isNotEmpty() }
            ?.let { File(it).readLines().filter(String::isNotBlank) } ?: emptyList())
        var pushed: ActivityScenario<Activity>? = null
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            steps.forEachIndexed { i, step ->
                when {
                    // At a point of the screen, in the PNG's pixels: a touch down and up on the window.
                    Regex("tap \\d+,\\d+").matches(step) -> (pushed ?: scenario).onActivity { activity ->
                        val (x, y) = step.substring(4).split(',').map(String::toFloat)
                        val down = SystemClock.uptimeMillis()
                        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * action, action, x, y, 0))
                        }
                    }
                    // A node below the fold is scrolled to first, as a user does; by its text or content description.
                    step.startsWith("tap ") -> {
                        val target = hasText(step.substring(4)) or hasContentDescription(step.substring(4))
                        // While a dialog, sheet or menu is open (the newest root), a tap lands there.
                        val newest = compose.onAllNodes(isRoot()).fetchSemanticsNodes().last().id
                        val inNewest = target and hasAnyAncestor(SemanticsMatcher("in the newest root") { it.id == newest })
                        val what = if (compose.onAllNodes(inNewest).fetchSemanticsNodes().isEmpty()) target else inNewest
                        // A lazy list composes its rows as they scroll into view; one composed below the fold is scrolled to.
                        val below = runCatching { compose.onAllNodes(what)[0].assertIsDisplayed() }.isFailure
                        if (below) runCatching { compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(what) }
                        compose.onAllNodes(what)[0].apply { runCatching { performScrollTo() } }
                        // A row that the scroll composed may first load what enables it (the raffle's pay button, its cart).
                        if (below) runCatching { compose.waitUntil(10_000) { compose.onAllNodes(what and isEnabled()).fetchSemanticsNodes().isNotEmpty() } }
                        compose.onAllNodes(what)[0].performClick()
                    }
                    // Into the field that a tap focused, else the first field.
                    step.startsWith("type ") -> compose.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes().let { focused ->
                        compose.onAllNodes(if (focused.isEmpty()) hasSetTextAction() else hasSetTextAction() and isFocused())[0]
                    }.performTextInput(step.substring(5))
                    step == "back" -> Espresso.pressBack()
                    step.startsWith("wait ") -> repeat((step.substring(5).trim().toLong() / 100).toInt()) { Thread.sleep(100); compose.waitForIdle() }
                    // The camera sees a QR code of the text.
                    step.startsWith("scan ") -> CameraStandIn.frame = qrFrame(step.substring(5))
                    // A push of the URL, its notification tapped: the activity it names starts (a clear-top start), else it goes outside the app.
                    step.startsWith("push ") -> {
                        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                        Robolectric.buildService(GarrerexFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(
                            Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "Push"); putString("android_open_url", step.substring(5)) }))
                        val tapped = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
                        val target = app.packageManager.resolveActivity(tapped, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
                        if (target == null) println("start: $step: the tap's $tapped goes outside the app")
                        else { scenario.close(); pushed?.close(); pushed = ActivityScenario.launch(Intent(tapped).setClassName(app, target.name)) }
                    }
                    // The platform's app error code (UNDER_MAINTENANCE, or an update's); `gate` alone clears it.
                    step.startsWith("gate") -> StubServers.platform!!.gate = step.substring(4).trim().ifEmpty { null }
                    // The platform draws the raffle, as when its entries close.
                    step.startsWith("draw ") -> StubServers.platform!!.drawRaffle(step.substring(5))
                }
                compose.waitForIdle()
                val png = File(out, "step-$i.png")
                val txt = File(out, "step-$i.txt")
                var web = ""
                (pushed ?: scenario).onActivity { activity ->
                    val view = activity.window.decorView
                    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    view.draw(canvas)
                    // A dialog, sheet or popup is a window of its own: drawn over the activity's, where it stands.
                    val windows = WindowManagerGlobal.getInstance().windowViews.filter { it !== view && it.isShown }
                    windows.forEach { window ->
                        val at = window.layoutParams as WindowManager.LayoutParams
                        val centred = at.gravity == Gravity.CENTER
                        canvas.save()
                        canvas.translate(if (centred) (view.width - window.width) / 2f else at.x.toFloat(),
                            if (centred) (view.height - window.height) / 2f else at.y.toFloat())
                        window.draw(canvas)
                        canvas.restore()
                    }
                    png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    // A WebView draws nothing here: the text names the page it loaded, in the activity's window or another.
                    web = generateSequence(listOf(view) + windows) { views -> views.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }
                        .flatten().filterIsInstance<WebView>().joinToString("") { "\nWebView: ${shadowOf(it).lastLoadedUrl}" }
                }
                txt.writeText(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) + web)
                println("start: $step -> ${png.path} ${txt.path}")
            }
        }
        pushed?.close()
    }

    private fun loads(name: String) = runCatching { Class.forName(name) }.isSuccess

    companion object {
        /** The stand-in servers, on the ports of the app's settings, run before the App starts and stop after. */
        @JvmStatic @BeforeClass fun startServers() { println("start: stand-in servers ${TestServers.start()}") }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
