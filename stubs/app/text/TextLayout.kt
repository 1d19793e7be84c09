// Stands for Compose UI text's layout classes as a caller that measures inline calls them (androidx.compose.ui.text): AnnotatedString(text) and
// TextLayoutInput(…) with their compiled arguments (a defaults mask, TextOverflow as its Int), MultiParagraphIntrinsics' maxIntrinsicWidth and
// hasStaleResolvedFonts as calls, and an IntSize as its packed Long (width in the high 32 bits, height in the low).
package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** AnnotatedString(text, spanStyles, paragraphStyles): the set bits of [defaults] (1 spanStyles, 2 paragraphStyles) take the defaults. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AnnotatedString(defaults: Int, text: String, spanStyles: List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>?): AnnotatedString =
    AnnotatedString(text, if (defaults and 2 != 0 || spanStyles == null) emptyList() else spanStyles)

@Suppress("FunctionName")
fun TextLayoutInput(
    text: AnnotatedString, style: TextStyle, placeholders: List<AnnotatedString.Range<Placeholder>>, maxLines: Int, softWrap: Boolean,
    overflow: Int, density: Density, layoutDirection: LayoutDirection, fontFamilyResolver: FontFamily.Resolver, constraints: Constraints,
): TextLayoutInput = TextLayoutInput(text, style, placeholders, maxLines, softWrap, textOverflow(overflow), density, layoutDirection,
    fontFamilyResolver, constraints)

/** TextOverflow of its value: 1 Clip, 2 Ellipsis, 3 Visible. */
internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

fun MultiParagraphIntrinsics.maxIntrinsicWidth(): Float = maxIntrinsicWidth

fun MultiParagraphIntrinsics.hasStaleResolvedFonts(): Boolean = hasStaleResolvedFonts

/** The packed size shifted right: `size shr 32` is the width. */
infix fun IntSize.shr(bits: Int): Long = ((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)) shr bits
