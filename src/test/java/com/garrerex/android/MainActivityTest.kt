package com.garrerex.android

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.garrerex.android.components.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 1 and 2: MainActivity starts from the launcher, and a URL that a tapped push hands over opens once. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch(url: String?): Intent =
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .apply { if (url != null) putExtra("android_open_url", url) }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T> onStarted(intent: Intent, block: (Activity) -> T): T =
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the page loads from a LaunchedEffect, after frames
            var result: T? = null
            scenario.onActivity { result = block(it) }
            @Suppress("UNCHECKED_CAST")
            result as T
        }

    @Test
    fun theLauncherStartShowsNoPage() {
        assertEquals(emptyList<WebView>(), onStarted(launch(null)) { webViews(it.window.decorView) })
    }

    @Test
    fun aPushUrlOpensInThePageAndIsTakenOffTheIntent() {
        val url = "http://127.0.0.1:18081/pages/sale"
        val (loaded, extra) = onStarted(launch(url)) { activity ->
            webViews(activity.window.decorView).map { shadowOf(it).lastLoadedUrl } to
                activity.intent.getStringExtra("android_open_url")
        }
        assertEquals(listOf(url), loaded)
        assertNull(extra)
    }
}
