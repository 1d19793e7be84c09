/*
 * Renders one fixed cart page element per index: a CartStrings text with a set typography or, for
 * index 3, an info icon. The companion creates one instance per index and exposes each through a
 * JvmField composable lambda for Java callers. The icon's ImageVector is built on the first
 * composition that needs it and is kept in InfoIconHolder, so later compositions reuse it. Any
 * index above 6, or any negative index, falls through to the subtotal title.
 */
package app.cart

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.digits.PathBuilder
import app.strings.CartStrings
import app.ui5.InfoIconHolder

/** Composable lambdas that show the cart page texts and the info icon. */
class CartTextLambda(val index: Int) {
    @Composable
    operator fun invoke() {
        // Indices 0 to 6 each pick one element, and each CartStrings value is turned into text
        // with toString on every composition.
        when (index) {
            0 -> {
                Text(text = CartStrings.CartPageTitle.toString())
            }
            1 -> {
                Text(text = CartStrings.CartPageAccountRequiredToCheckoutTitle.toString(), style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold))
            }
            2 -> {
                Text(text = CartStrings.CartPageAccountRequiredToCheckoutMessage.toString(), style = MaterialTheme.typography.bodyMedium)
            }
            3 -> {
                // The icon is built once and cached
                var builder = InfoIconHolder.infoIcon
                // InfoIconHolder.infoIcon is shared by all instances and compositions, so only a
                // composition that finds it null builds the vector.
                if (builder == null) {
                    val name = "Info"
                    val dp = 24.0f
                    val size = 24.0f
                    val width = 960.0f
                    val height = 960.0f
                    val tintColor = SolidColor(Color.Black)
                    // A 24.dp default size over a 960 by 960 viewport scales path coordinates by
                    // 24/960 = 0.025, so viewport point 480 lands at 12.dp, the icon's centre.
                    val builder2 = ImageVector.Builder(name = name, defaultWidth = dp.dp, defaultHeight = size.dp, viewportWidth = width, viewportHeight = height)
                    // Commands append path nodes in call order, and relative commands offset from
                    // the current point. For example, moveTo(440, 680) followed by
                    // horizontalLineToRelative(80) reaches (520, 680), and each moveToRelative
                    // starts a new subpath from the current point.
                    val moveTo = PathBuilder(6, 0.toByte()).apply { moveTo(440.0f, 680.0f); horizontalLineToRelative(80.0f); verticalLineToRelative(-240.0f); horizontalLineToRelative(-80.0f); close(); moveToRelative(40.0f, -320.0f); quadToRelative(17.0f, 0.0f, 28.5f, -11.5f); reflectiveQuadTo(520.0f, 320.0f); reflectiveQuadToRelative(-11.5f, -28.5f); reflectiveQuadTo(480.0f, 280.0f); reflectiveQuadToRelative(-28.5f, 11.5f); reflectiveQuadTo(440.0f, 320.0f); reflectiveQuadToRelative(11.5f, 28.5f); reflectiveQuadTo(480.0f, 360.0f); moveToRelative(0.0f, 520.0f); quadToRelative(-83.0f, 0.0f, -156.0f, -31.5f); reflectiveQuadTo(197.0f, 763.0f); reflectiveQuadToRelative(-85.5f, -127.0f); reflectiveQuadTo(80.0f, 480.0f); reflectiveQuadToRelative(31.5f, -156.0f); reflectiveQuadTo(197.0f, 197.0f); reflectiveQuadToRelative(127.0f, -85.5f); reflectiveQuadTo(480.0f, 80.0f); reflectiveQuadToRelative(156.0f, 31.5f); reflectiveQuadTo(763.0f, 197.0f); reflectiveQuadToRelative(85.5f, 127.0f); reflectiveQuadTo(880.0f, 480.0f); reflectiveQuadToRelative(-31.5f, 156.0f); reflectiveQuadTo(763.0f, 763.0f); reflectiveQuadToRelative(-127.0f, 85.5f); reflectiveQuadTo(480.0f, 880.0f); moveToRelative(0.0f, -80.0f); quadToRelative(134.0f, 0.0f, 227.0f, -93.0f); reflectiveQuadToRelative(93.0f, -227.0f); reflectiveQuadToRelative(-93.0f, -227.0f); reflectiveQuadToRelative(-227.0f, -93.0f); reflectiveQuadToRelative(-227.0f, 93.0f); reflectiveQuadToRelative(-93.0f, 227.0f); reflectiveQuadToRelative(93.0f, 227.0f); reflectiveQuadToRelative(227.0f, 93.0f); moveToRelative(0.0f, -320.0f) }
                    // Under NonZero, an area is filled when the winding count of the subpaths
                    // around it is not zero. The direction in which each subpath is drawn
                    // therefore decides whether it fills an area or cuts a hole.
                    val pathFillType = PathFillType.NonZero
                    // The black fill is only the vector's own colour; material3 Icon applies
                    // LocalContentColor as its tint by default, and that tint is what appears on
                    // screen.
                    builder2.addPath(pathData = moveTo.nodes, pathFillType = pathFillType, fill = tintColor)
                    val imageVector = builder2.build()
                    InfoIconHolder.infoIcon = imageVector
                    builder = imageVector
                }
                // A null contentDescription leaves the icon without an accessibility label,
                // marking it as decorative.
                Icon(imageVector = builder, contentDescription = null)
            }
            4 -> {
                Text(text = CartStrings.CartPageAddReceiptTitle.toString(), style = MaterialTheme.typography.bodyLarge)
            }
            5 -> {
                Text(text = CartStrings.CartPageAddNoshiTitle.toString(), style = MaterialTheme.typography.bodyLarge)
            }
            6 -> {
                Text(text = CartStrings.CartPageAddNoteTitle.toString(), style = MaterialTheme.typography.bodyLarge)
            }
            else -> {
                // The style copies bodyLarge with Bold weight, as index 1 does, so these two
                // headings share size and weight.
                Text(text = CartStrings.CartPageSubTotalTitle.toString(), style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold))
            }
        }
    }

    companion object {
        /**
         * Each instance is created once with the companion and holds only its index, so sharing
         * instances across compositions carries no per-call state.
         */
        val cartPageTitle = CartTextLambda(0)
        val accountRequiredTitle = CartTextLambda(1)
        val accountRequiredMessage = CartTextLambda(2)
        val infoIcon = CartTextLambda(3)
        val addReceiptTitle = CartTextLambda(4)
        val addNoshiTitle = CartTextLambda(5)
        val addNoteTitle = CartTextLambda(6)
        val subTotalTitle = CartTextLambda(7)

        // The same instances under the names that ComposableSingletons (Java) reads, each as a compiled-form composable
        // lambda (a Function2 of the composer and $changed) over the instance: the option rows' titles (receipt, noshi,
        // as app.cart.CartAddOptionContent's forms 0 and 1 show ComposableSingletons.pointLambda1 and 2; the note row's
        // is PointLambda.ICON), the page title, the checkout's account prompt, the info icon and the subtotal title.
        @JvmField val HEADER: @Composable () -> Unit = { addReceiptTitle() }
        @JvmField val LABEL: @Composable () -> Unit = { addNoshiTitle() }
        @JvmField val CAPTION: @Composable () -> Unit = { accountRequiredTitle() }
        @JvmField val HINT: @Composable () -> Unit = { infoIcon() }
        @JvmField val MESSAGE: @Composable () -> Unit = { accountRequiredMessage() }
        @JvmField val TITLE: @Composable () -> Unit = { cartPageTitle() }
        @JvmField val SUBTITLE: @Composable () -> Unit = { subTotalTitle() }
        @JvmField val NOTE: @Composable () -> Unit = { addNoteTitle() }
    }
}
