// Stands for Compose's TextStyle (androidx.compose.ui.text.TextStyle): a = copy(…) in compiled form with its defaults mask.
package t1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias L_2 = TextStyle

/**
 * style.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, textAlign, lineHeight, …) with the
 * compiled form's mask over copy's 24 parameters: a set bit means that parameter keeps the style's value (bit 0 color,
 * 1 fontSize, 2 fontWeight, 3 fontStyle, 7 letterSpacing, 12 textDecoration, 15 textAlign, 17 lineHeight). Colours
 * and text units arrive packed as Longs. The last two arguments stand for parameters that every caller leaves at
 * their default.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, defaults: Int,
): TextStyle {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontSize = if (given(1)) textUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontStyle = if (given(3)) fontStyle as FontStyle? else style.fontStyle,
        letterSpacing = if (given(7)) textUnit(letterSpacing) else style.letterSpacing,
        textDecoration = if (given(12)) textDecoration as TextDecoration? else style.textDecoration,
        textAlign = if (given(15)) E1.i_2(textAlign) else style.textAlign,
        lineHeight = if (given(17)) textUnit(lineHeight) else style.lineHeight,
    )
}

/** A TextUnit from its packed Long: the unit type in bits 32-39 (1 = sp, 2 = em), the Float in the low 32 bits. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when ((packed ushr 32) and 0xFF) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** [a] under the name ComposeScreenLambda uses. */
fun TextStyle.Companion.copyStyle(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, defaults: Int,
): TextStyle = a(style, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, textAlign, lineHeight, unused1, unused2, defaults)

/** [a] under the name app.navigation.ScreenContent uses. */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, defaults: Int,
): TextStyle = a(style, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, textAlign, lineHeight, unused1, unused2, defaults)

/** [copy] with the colour as a Color (a design colour that app.navigation.ScreenContent kind 2 passes unpacked). */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?, defaults: Int,
): TextStyle = a(style, color.value.toLong(), fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, textAlign, lineHeight, unused1, unused2, defaults)
