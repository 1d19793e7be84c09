/*
 * Builds a 24 dp account-circle vector icon on a 960 by 960 viewport the first time it is asked
 * for, then keeps that instance in a private field and returns it on later calls. The single
 * filled path has several subpaths: an outer circle of radius 400, an inner circle of radius 320
 * cut off at the bottom by a shoulder curve, a head circle of radius 140, a lens-shaped body, and
 * a small inner head circle of radius 60. Whether each inner subpath shows as a hole depends on
 * its winding direction under the NonZero rule.
 */
package app.ui5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.theme.IconTheme

object AccountIcons {
    /**
     * Null until the first getAccountCircle call; after that it holds the built icon, so the path
     * is built only once per process unless two calls race before the field is set.
     */
    private var accountCircleIcon: ImageVector? = null

    /**
     * An extension on IconTheme, but the body never reads the receiver, so every theme gets the
     * same cached icon.
     */
    fun IconTheme.getAccountCircle(): ImageVector {
        // The elvis returns the cached icon when present; otherwise the builder runs and also()
        // stores the result before returning it.
        return accountCircleIcon ?: ImageVector.Builder(
            name = "Account_circle",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 960.0f,
            viewportHeight = 960.0f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // First subpath: from (234, 684) a shoulder curve rises to (480, 600) and comes
                // down at (726, 684), then the outline follows the radius-320 circle through (800,
                // 480), (480, 160) and (160, 480) back to the start.
                moveTo(234.0f, 684.0f)
                quadToRelative(51.0f, -39.0f, 114.0f, -61.5f)
                reflectiveQuadTo(480.0f, 600.0f)
                reflectiveQuadToRelative(132.0f, 22.5f)
                reflectiveQuadTo(726.0f, 684.0f)
                quadToRelative(35.0f, -41.0f, 54.5f, -93.0f)
                reflectiveQuadTo(800.0f, 480.0f)
                quadToRelative(0.0f, -133.0f, -93.5f, -226.5f)
                reflectiveQuadTo(480.0f, 160.0f)
                reflectiveQuadToRelative(-226.5f, 93.5f)
                reflectiveQuadTo(160.0f, 480.0f)
                quadToRelative(0.0f, 59.0f, 19.5f, 111.0f)
                reflectiveQuadToRelative(54.5f, 93.0f)
                // Relative to (234, 684) this lands on (480, 520), the bottom of the head circle
                // centred at (480, 380).
                moveToRelative(246.0f, -164.0f)
                quadToRelative(-59.0f, 0.0f, -99.5f, -40.5f)
                reflectiveQuadTo(340.0f, 380.0f)
                reflectiveQuadToRelative(40.5f, -99.5f)
                reflectiveQuadTo(480.0f, 240.0f)
                reflectiveQuadToRelative(99.5f, 40.5f)
                reflectiveQuadTo(620.0f, 380.0f)
                reflectiveQuadToRelative(-40.5f, 99.5f)
                reflectiveQuadTo(480.0f, 520.0f)
                // From (480, 520) this moves to (480, 880), the bottom of the outer radius-400
                // circle, which passes through (80, 480), (480, 80) and (880, 480).
                moveToRelative(0.0f, 360.0f)
                quadToRelative(-83.0f, 0.0f, -156.0f, -31.5f)
                reflectiveQuadTo(197.0f, 763.0f)
                reflectiveQuadToRelative(-85.5f, -127.0f)
                reflectiveQuadTo(80.0f, 480.0f)
                reflectiveQuadToRelative(31.5f, -156.0f)
                reflectiveQuadTo(197.0f, 197.0f)
                reflectiveQuadToRelative(127.0f, -85.5f)
                reflectiveQuadTo(480.0f, 80.0f)
                reflectiveQuadToRelative(156.0f, 31.5f)
                reflectiveQuadTo(763.0f, 197.0f)
                reflectiveQuadToRelative(85.5f, 127.0f)
                reflectiveQuadTo(880.0f, 480.0f)
                reflectiveQuadToRelative(-31.5f, 156.0f)
                reflectiveQuadTo(763.0f, 763.0f)
                reflectiveQuadToRelative(-127.0f, 85.5f)
                reflectiveQuadTo(480.0f, 880.0f)
                // Moves to (480, 800) to trace the body lens, which spans x 294 to 666 and y 680
                // to 800.
                moveToRelative(0.0f, -80.0f)
                quadToRelative(53.0f, 0.0f, 100.0f, -15.5f)
                reflectiveQuadToRelative(86.0f, -44.5f)
                quadToRelative(-39.0f, -29.0f, -86.0f, -44.5f)
                reflectiveQuadTo(480.0f, 680.0f)
                reflectiveQuadToRelative(-100.0f, 15.5f)
                reflectiveQuadToRelative(-86.0f, 44.5f)
                quadToRelative(39.0f, 29.0f, 86.0f, 44.5f)
                reflectiveQuadTo(480.0f, 800.0f)
                // Moves to (480, 440) to trace the small circle of radius 60 around (480, 380),
                // through (540, 380), (480, 320) and (420, 380).
                moveToRelative(0.0f, -360.0f)
                quadToRelative(26.0f, 0.0f, 43.0f, -17.0f)
                reflectiveQuadToRelative(17.0f, -43.0f)
                reflectiveQuadToRelative(-17.0f, -43.0f)
                reflectiveQuadToRelative(-43.0f, -17.0f)
                reflectiveQuadToRelative(-43.0f, 17.0f)
                reflectiveQuadToRelative(-17.0f, 43.0f)
                reflectiveQuadToRelative(17.0f, 43.0f)
                reflectiveQuadToRelative(43.0f, 17.0f)
                // Moves to (480, 740) with no segment after it, so nothing more is drawn.
                moveToRelative(0.0f, 300.0f)
            }
        }.build().also { accountCircleIcon = it }
    }
}
