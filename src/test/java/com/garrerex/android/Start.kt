package com.garrerex.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import client.TestServers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (tools/start.sh), not a test: the App, then MainActivity as the launcher starts it. For the
 * start and each step of the script named by -Dstart.script (`tap TEXT`, `type TEXT`, `back`, `wait MILLIS`, one
 * a line) it writes a PNG of the screen and the text of the screen's nodes to target/start/ and prints their paths.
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
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            steps.forEachIndexed { i, step ->
                when {
                    // A node below the fold is scrolled to first, as a user does.
                    step.startsWith("tap ") -> {
                        // A lazy list composes its rows as they scroll into view.
                        if (compose.onAllNodesWithText(step.substring(4)).fetchSemanticsNodes().isEmpty())
                            runCatching { compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(step.substring(4))) }
                        compose.onAllNodesWithText(step.substring(4))[0].apply { runCatching { performScrollTo() } }.performClick()
                    }
                    // Into the field that a tap focused, else the first field.
                    step.startsWith("type ") -> compose.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes().let { focused ->
                        compose.onAllNodes(if (focused.isEmpty()) hasSetTextAction() else hasSetTextAction() and isFocused())[0]
                    }.performTextInput(step.substring(5))
                    step == "back" -> Espresso.pressBack()
                    step.startsWith("wait ") -> repeat((step.substring(5).trim().toLong() / 100).toInt()) { Thread.sleep(100); compose.waitForIdle() }
                }
                compose.waitForIdle()
                val png = File(out, "step-$i.png")
                val txt = File(out, "step-$i.txt")
                scenario.onActivity { activity ->
                    val view = activity.window.decorView
                    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
                txt.writeText(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
                println("start: $step -> ${png.path} ${txt.path}")
            }
        }
    }

    private fun loads(name: String) = runCatching { Class.forName(name) }.isSuccess

    companion object {
        /** The stand-in servers, on the ports of the app's settings, run before the App starts and stop after. */
        @JvmStatic @BeforeClass fun startServers() { println("start: stand-in servers ${TestServers.start()}") }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
