/*
 * Provides two independent helpers. The first is a hit test that reports whether a window-space
 * point falls inside a Compose node's laid-out rectangle. The second is a 24dp filled vector icon
 * named Language, exposed as an extension on IconTheme. The file-wide Suppress lets the code
 * reference members that Kotlin visibility rules would otherwise reject. The icon is built on the
 * first read of languageIcon, kept in cachedIcon, and returned as the same object on every later
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.dp
import app.theme.ColorConstants
import app.theme.IconTheme

/**
 * Whether [dockPoint] lies inside the layout bounds of this attached node.
 */
fun DelegatableNode.isPointWithinBounds(dockPoint: Offset): Boolean {
    // Both attachment checks return false instead of measuring, so a detached node, or one whose
    // layout coordinates are not attached, never counts as containing the point.
    if (!node.isAttached) return false
    val coordinates = requireLayoutNode().coordinates
    if (!coordinates.isAttached) return false
    // positionInWindow gives only the top-left corner in window coordinates, so dockPoint must be
    // in the same window space. The right and bottom edges are added from size on the next line.
    val bounds = coordinates.positionInWindow()
    // All four comparisons are inclusive, so points on an edge count. With a corner at (10, 20)
    // and a size of 100 by 50, x may run from 10 to 110 and y from 20 to 70, and the point (110,
    // 70) returns true.
    return bounds.x <= dockPoint.x && dockPoint.x <= (bounds.x + coordinates.size.width) &&
            bounds.y <= dockPoint.y && dockPoint.y <= (bounds.y + coordinates.size.height)
}

public object LanguageIcon {
    /**
     * One value serves every IconTheme receiver, because the getter never reads its receiver; it
     * is null only until the first read of languageIcon.
     */
    private var cachedIcon: ImageVector? = null
    public val IconTheme.`languageIcon`: ImageVector
        get() {
            // Later reads return the stored vector, so the path below is built only once for the
            // object's lifetime.
            if (cachedIcon != null) return cachedIcon!!
            // The 960 by 960 viewport is scaled to 24dp, so 40 viewport units make one dp. The
            // outer edge, running from 80 to 880, therefore spans 20dp with a 2dp margin on each
            // side.
            cachedIcon = ImageVector.Builder(
                name = "Language",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 960.0f,
                viewportHeight = 960.0f
            ).apply {
                // Stroke is null, so the width, cap, join and miter arguments have no visible
                // effect; only the fill draws.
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
                    // The outer contour is four quarter curves that run from the bottom (480, 880)
                    // through the left (80, 480), the top (480, 80) and the right (880, 480) back
                    // to the start. Each reflective step mirrors the previous control point.
                    moveTo(480.0f, 880.0f)
                    quadToRelative(-82.0f, 0.0f, -155.0f, -31.5f)
                    reflectiveQuadToRelative(-127.5f, -86.0f)
                    reflectiveQuadToRelative(-86.0f, -127.5f)
                    reflectiveQuadTo(80.0f, 480.0f)
                    quadToRelative(0.0f, -83.0f, 31.5f, -155.5f)
                    reflectiveQuadToRelative(86.0f, -127.0f)
                    reflectiveQuadToRelative(127.5f, -86.0f)
                    reflectiveQuadTo(480.0f, 80.0f)
                    quadToRelative(83.0f, 0.0f, 155.5f, 31.5f)
                    reflectiveQuadToRelative(127.0f, 86.0f)
                    reflectiveQuadToRelative(86.0f, 127.0f)
                    reflectiveQuadTo(880.0f, 480.0f)
                    quadToRelative(0.0f, 82.0f, -31.5f, 155.0f)
                    reflectiveQuadToRelative(-86.0f, 127.5f)
                    reflectiveQuadToRelative(-127.0f, 86.0f)
                    reflectiveQuadTo(480.0f, 880.0f)
                    // This move is relative to (480, 880), so the next subpath starts at (480,
                    // 798). Each later relative move likewise depends on where the previous
                    // subpath ended.
                    moveToRelative(0.0f, -82.0f)
                    quadToRelative(26.0f, -36.0f, 45.0f, -75.0f)
                    reflectiveQuadToRelative(31.0f, -83.0f)
                    // After the two curves the point is (556, 640); horizontalLineTo keeps that y
                    // and moves to the absolute x 404.
                    horizontalLineTo(404.0f)
                    quadToRelative(12.0f, 44.0f, 31.0f, 83.0f)
                    reflectiveQuadToRelative(45.0f, 75.0f)
                    moveToRelative(-104.0f, -16.0f)
                    quadToRelative(-18.0f, -33.0f, -31.5f, -68.5f)
                    reflectiveQuadTo(322.0f, 640.0f)
                    horizontalLineTo(204.0f)
                    quadToRelative(29.0f, 50.0f, 72.5f, 87.0f)
                    reflectiveQuadToRelative(99.5f, 55.0f)
                    moveToRelative(208.0f, 0.0f)
                    quadToRelative(56.0f, -18.0f, 99.5f, -55.0f)
                    reflectiveQuadToRelative(72.5f, -87.0f)
                    horizontalLineTo(638.0f)
                    quadToRelative(-9.0f, 38.0f, -22.5f, 73.5f)
                    reflectiveQuadTo(584.0f, 782.0f)
                    // This is an absolute move, so the row of three shapes between y 400 and y 560
                    // starts here at the left, whatever point the previous subpath ended on.
                    moveTo(170.0f, 560.0f)
                    horizontalLineToRelative(136.0f)
                    quadToRelative(-3.0f, -20.0f, -4.5f, -39.5f)
                    reflectiveQuadTo(300.0f, 480.0f)
                    reflectiveQuadToRelative(1.5f, -40.5f)
                    reflectiveQuadTo(306.0f, 400.0f)
                    horizontalLineTo(170.0f)
                    quadToRelative(-5.0f, 20.0f, -7.5f, 39.5f)
                    reflectiveQuadTo(160.0f, 480.0f)
                    reflectiveQuadToRelative(2.5f, 40.5f)
                    reflectiveQuadTo(170.0f, 560.0f)
                    // The previous subpath ended at (170, 560), so this move starts the middle
                    // shape at (386, 560).
                    moveToRelative(216.0f, 0.0f)
                    horizontalLineToRelative(188.0f)
                    quadToRelative(3.0f, -20.0f, 4.5f, -39.5f)
                    reflectiveQuadTo(580.0f, 480.0f)
                    reflectiveQuadToRelative(-1.5f, -40.5f)
                    reflectiveQuadTo(574.0f, 400.0f)
                    horizontalLineTo(386.0f)
                    quadToRelative(-3.0f, 20.0f, -4.5f, 39.5f)
                    reflectiveQuadTo(380.0f, 480.0f)
                    reflectiveQuadToRelative(1.5f, 40.5f)
                    reflectiveQuadTo(386.0f, 560.0f)
                    // From (386, 560), this move starts the right-hand shape at (654, 560).
                    moveToRelative(268.0f, 0.0f)
                    horizontalLineToRelative(136.0f)
                    quadToRelative(5.0f, -20.0f, 7.5f, -39.5f)
                    reflectiveQuadTo(800.0f, 480.0f)
                    reflectiveQuadToRelative(-2.5f, -40.5f)
                    reflectiveQuadTo(790.0f, 400.0f)
                    horizontalLineTo(654.0f)
                    quadToRelative(3.0f, 20.0f, 4.5f, 39.5f)
                    reflectiveQuadTo(660.0f, 480.0f)
                    reflectiveQuadToRelative(-1.5f, 40.5f)
                    reflectiveQuadTo(654.0f, 560.0f)
                    // From (654, 560), this move reaches (638, 320). The upper shapes reflect the
                    // lower ones across y 480: y 320 pairs with 640, and y 178 pairs with 782.
                    moveToRelative(-16.0f, -240.0f)
                    horizontalLineToRelative(118.0f)
                    quadToRelative(-29.0f, -50.0f, -72.5f, -87.0f)
                    reflectiveQuadTo(584.0f, 178.0f)
                    quadToRelative(18.0f, 33.0f, 31.5f, 68.5f)
                    reflectiveQuadTo(638.0f, 320.0f)
                    // The previous subpath ended back at (638, 320), so this move lands at (404,
                    // 320).
                    moveToRelative(-234.0f, 0.0f)
                    horizontalLineToRelative(152.0f)
                    quadToRelative(-12.0f, -44.0f, -31.0f, -83.0f)
                    reflectiveQuadToRelative(-45.0f, -75.0f)
                    quadToRelative(-26.0f, 36.0f, -45.0f, 75.0f)
                    reflectiveQuadToRelative(-31.0f, 83.0f)
                    // The previous subpath closed at (404, 320), so this move lands at (204, 320).
                    moveToRelative(-200.0f, 0.0f)
                    horizontalLineToRelative(118.0f)
                    quadToRelative(9.0f, -38.0f, 22.5f, -73.5f)
                    reflectiveQuadTo(376.0f, 178.0f)
                    quadToRelative(-56.0f, 18.0f, -99.5f, 55.0f)
                    reflectiveQuadTo(204.0f, 320.0f)
                }
            }.build()
            // Returning the stored instance means the first call and every later call hand back
            // the same object.
            return cachedIcon!!
        }
}
