package app.ui5

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.common.formatMoney
import app.util.ParsedMoney
import io.github.fornewid.placeholder.foundation.placeholder as libraryPlaceholder

/** A price as the product card writes it: [app.common.formatMoney] with the card's format (null: the currency's). */
object PriceFormatter {
    fun format(money: ParsedMoney, format: String?): String = formatMoney(money, format)
}

/** A loading block of [color] in [shape] (placeholder-foundation's placeholder, always shown, no highlight). */
fun Modifier.placeholder(color: Color, shape: Shape): Modifier = libraryPlaceholder(visible = true, color = color, shape = shape)

/** The loading blocks' shape: a plain rectangle. */
fun rectShape(): Shape = RectangleShape
