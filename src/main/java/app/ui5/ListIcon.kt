/*
 * Holds a cached 24dp vector of three horizontal bars, each led by a round dot and exposed on
 * IconTheme. Alongside it is a composable that reports a page view once and shows
 * LocaleFormatter.locales inside a Scaffold with top and bottom bars. The icon is built on the
 * first read, and the same instance is returned afterwards. The composable needs an ActionHandler
 * in context, which it forwards to the content.
 */
package app.ui5

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.checkout.ui.ScreenContent2
import app.action.ActionHandler
import app.locale.LocaleFormatter
import app.theme.ColorConstants
import app.theme.IconTheme

public object ListIcon {
    /**
     * This cache is separate from LanguageIcon's. It is null until the first read of listIcon,
     * whose IconTheme receiver is never read.
     */
    private var cachedIcon: ImageVector? = null
    public val IconTheme.`listIcon`: ImageVector
        get() {
            if (cachedIcon != null) return cachedIcon!!
            cachedIcon = ImageVector.Builder(
                name = "List",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 960.0f,
                viewportHeight = 960.0f
            ).apply {
                path(
                    fill = SolidColor(ColorConstants.black),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Each bar is a closed rectangle. Starting at (280, 360) and moving up 80 and
                    // right 560 covers x 280 to 840 and y 280 to 360.
                    moveTo(280.0f, 360.0f)
                    verticalLineToRelative(-80.0f)
                    horizontalLineToRelative(560.0f)
                    verticalLineToRelative(80.0f)
                    close()
                    // close() returns the current point to the subpath start (280, 360), so this
                    // relative move lands at (280, 520) and the next bar sits 160 lower.
                    moveToRelative(0.0f, 160.0f)
                    verticalLineToRelative(-80.0f)
                    horizontalLineToRelative(560.0f)
                    verticalLineToRelative(80.0f)
                    close()
                    moveToRelative(0.0f, 160.0f)
                    verticalLineToRelative(-80.0f)
                    horizontalLineToRelative(560.0f)
                    verticalLineToRelative(80.0f)
                    close()
                    // Each dot is four quarter curves around a centre at x 160 with radius 40; the
                    // first is centred at y 320, level with the first bar. It ends at (160, 360),
                    // so each relative move of 160 reaches the next centres at y 480 and 640.
                    moveTo(160.0f, 360.0f)
                    quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f)
                    reflectiveQuadTo(120.0f, 320.0f)
                    reflectiveQuadToRelative(11.5f, -28.5f)
                    reflectiveQuadTo(160.0f, 280.0f)
                    reflectiveQuadToRelative(28.5f, 11.5f)
                    reflectiveQuadTo(200.0f, 320.0f)
                    reflectiveQuadToRelative(-11.5f, 28.5f)
                    reflectiveQuadTo(160.0f, 360.0f)
                    moveToRelative(0.0f, 160.0f)
                    quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f)
                    reflectiveQuadTo(120.0f, 480.0f)
                    reflectiveQuadToRelative(11.5f, -28.5f)
                    reflectiveQuadTo(160.0f, 440.0f)
                    reflectiveQuadToRelative(28.5f, 11.5f)
                    reflectiveQuadTo(200.0f, 480.0f)
                    reflectiveQuadToRelative(-11.5f, 28.5f)
                    reflectiveQuadTo(160.0f, 520.0f)
                    moveToRelative(0.0f, 160.0f)
                    quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f)
                    reflectiveQuadTo(120.0f, 640.0f)
                    reflectiveQuadToRelative(11.5f, -28.5f)
                    reflectiveQuadTo(160.0f, 600.0f)
                    reflectiveQuadToRelative(28.5f, 11.5f)
                    reflectiveQuadTo(200.0f, 640.0f)
                    reflectiveQuadToRelative(-11.5f, 28.5f)
                    reflectiveQuadTo(160.0f, 680.0f)
                }
            }.build()
            return cachedIcon!!
        }

    /**
     * Callers must have an ActionHandler in scope; this@ActionHandler below refers to it.
     */
    context(ActionHandler)
    @JvmStatic
    @Composable
    public fun CountryPickerDialog() {
        // remember keeps the flag across recompositions, so trackPageView runs only on the first
        // composition. The flag resets if the composable leaves the composition and later returns.
        var viewTracked by remember { mutableStateOf(false) }
        if (!viewTracked) {
            // The page view is only marked once; nothing further is reported here.
            trackPageView(PageId.PHONE_NUMBER_COUNTRY_PICKER_PAGE)
            viewTracked = true
        }
        // The locales are read on every recomposition and passed unchanged to ScreenContent2.
        val locales = LocaleFormatter.locales
        // The Scaffold supplies innerPadding sized to its top and bottom bars, and forwards it to
        // ScreenContent2 together with the context ActionHandler.
        Scaffold(
            topBar = { CountryPickerTopBar() },
            bottomBar = { CountryPickerBottomBar() },
        ) { innerPadding ->
            ScreenContent2(innerPadding, locales, this@ActionHandler)
        }
    }
}
