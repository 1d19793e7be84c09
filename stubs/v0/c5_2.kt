// Stands for material3's TextKt (androidx.compose.material3.TextKt): a = LocalTextStyle, b = Text(String, …) in compiled form.
package v0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object c5_2 {
    @JvmField
    val a = LocalTextStyle

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) with the compiled form's
     * trailing composer, $changed, $changed1 and defaults mask: a set bit i means argument i takes Text's default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        // The changed values are ignored and Text is composed with 0, so none of the library's
        // skipping happens here. A null text becomes the empty string, and a null modifier or
        // style takes its default even with its bit clear, whereas the library's Text takes these
        // as non-null and rejects null.
        val content: @Composable () -> Unit = {
            Text(
                text = text.orEmpty(),
                modifier = if (dflt(1) || modifier == null) Modifier else modifier,
                color = if (dflt(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (dflt(3)) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (dflt(4)) null else fontStyle as FontStyle?,
                fontWeight = if (dflt(5)) null else fontWeight,
                fontFamily = if (dflt(6)) null else fontFamily,
                letterSpacing = if (dflt(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (dflt(8)) null else textDecoration,
                textAlign = if (dflt(9)) null else textAlign as TextAlign?,
                lineHeight = if (dflt(10)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (dflt(11)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (dflt(12)) true else softWrap,
                maxLines = if (dflt(13)) Int.MAX_VALUE else maxLines,
                minLines = if (dflt(14)) 1 else minLines,
                onTextLayout = if (dflt(15)) null else onTextLayout,
                style = if (dflt(16) || style == null) LocalTextStyle.current else style,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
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

    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** [b] under the name ScreenLambda uses. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /** [Text] with the colour as a Color (app.navigation.ScreenContent kind 20's grey line). */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = b(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /** [b] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
