/*
 * Gesture helpers run a caller's pointer block once per gesture, in a loop that lasts while the
 * calling coroutine is active. After each run the loop waits until every pointer has lifted before
 * it starts again. runInScope feeds a FlingCoroutine through that loop on a given
 * PointerInputScope. resolveDefaults builds a new TextStyle in which every null or unspecified
 * span and paragraph field gets a concrete default, and the text direction is resolved against the
 * given layout direction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui3.FlingCoroutine
import androidx.compose.ui.text.DefaultBackgroundColor
import androidx.compose.ui.text.DefaultColor
import androidx.compose.ui.text.DefaultFontSize
import androidx.compose.ui.text.DefaultLetterSpacing
import androidx.compose.ui.text.DefaultLineHeight
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.text.style.TextForegroundStyle as BrushStyleSource
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

object CoroutineHelpers {
    /**
     * lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brushStyleSource: BrushStyleSource

    // Waits until no pointer of the current event is pressed any more.
    suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
        // It starts from the event the block last saw, so if nothing is pressed there it returns
        // at once without suspending.
        var changes = currentEvent.changes
        while (changes.fastAny { it.pressed }) {
            // The Final pass lets other handlers in the chain see each event before this wait
            // does.
            changes = awaitPointerEvent(PointerEventPass.Final).changes
        }
    }

    suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
        // The caller's context is captured outside the pointer scope, so the loop stops when the
        // calling coroutine is cancelled.
        val context = coroutineContext
        awaitPointerEventScope {
            // Each turn runs one gesture, then waits for all pointers to go up. A finger still
            // down after the block returns therefore cannot start the next gesture mid-press.
            while (context.isActive) {
                block()
                awaitAllPointersUp()
            }
        }
    }

    /** Runs [gesture] (a transform gesture's detector) once per gesture on [scope] (awaitEachGesture). */
    suspend fun runInScope(scope: PointerInputScope, gesture: FlingCoroutine) {
        scope.awaitEachGesture { with(gesture) { invoke() } }
    }

    /**
     * Every field of the result is filled: null span fields get fixed defaults, unspecified units
     * and colors get the library Default constants, and platformStyle, lineHeightStyle and the
     * outer platformStyle are copied as they are. The input style is left unchanged.
     */
    fun resolveDefaults(k: TextStyle, l: LayoutDirection): TextStyle {
        val span = k.spanStyle
        // Null fontStyle, fontSynthesis and baselineShift are replaced by values built from the
        // fixed numbers shown. A null localeList takes the device's current list.
        val g = SpanStyle(
            textForegroundStyle = span.textForegroundStyle.takeOrElse { TextForegroundStyle.from(DefaultColor) },
            fontSize = if (span.fontSize.isUnspecified) DefaultFontSize else span.fontSize,
            fontWeight = span.fontWeight ?: FontWeight.Normal,
            fontStyle = FontStyle(span.fontStyle?.value ?: 0),
            fontSynthesis = FontSynthesis(span.fontSynthesis?.value ?: 1),
            fontFamily = span.fontFamily ?: FontFamily.Default,
            fontFeatureSettings = span.fontFeatureSettings ?: "",
            letterSpacing = if (span.letterSpacing.isUnspecified) DefaultLetterSpacing else span.letterSpacing,
            baselineShift = BaselineShift(span.baselineShift?.multiplier ?: 0.0f),
            textGeometricTransform = span.textGeometricTransform ?: TextGeometricTransform.None,
            localeList = span.localeList ?: LocaleList.current,
            background = if (span.background == Color.Unspecified) DefaultBackgroundColor else span.background,
            textDecoration = span.textDecoration ?: TextDecoration.None,
            shadow = span.shadow ?: Shadow.None,
            platformStyle = span.platformStyle,
            drawStyle = span.drawStyle ?: Fill,
        )

        val paragraph = k.paragraphStyle
        // An Unspecified textAlign becomes Start, lineBreak becomes Simple and hyphens becomes
        // None. A null textIndent becomes None and a null textMotion becomes Static.
        val bar = ParagraphStyle(
            textAlign = if (paragraph.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraph.textAlign,
            textDirection = when (paragraph.textDirection) {
                // Content keeps detection from the text itself and only picks the fallback from
                // the layout. For example, an Rtl layout gives ContentOrRtl.
                TextDirection.Content -> when (l) {
                    LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                    LayoutDirection.Rtl -> TextDirection.ContentOrRtl
                }
                // With no direction given, the layout direction is used as a fixed direction. Any
                // other explicit direction is kept by the else branch.
                TextDirection.Unspecified -> when (l) {
                    LayoutDirection.Ltr -> TextDirection.Ltr
                    LayoutDirection.Rtl -> TextDirection.Rtl
                }
                else -> paragraph.textDirection
            },
            lineHeight = if (paragraph.lineHeight.isUnspecified) DefaultLineHeight else paragraph.lineHeight,
            textIndent = paragraph.textIndent ?: TextIndent.None,
            platformStyle = paragraph.platformStyle,
            lineHeightStyle = paragraph.lineHeightStyle,
            lineBreak = if (paragraph.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraph.lineBreak,
            hyphens = if (paragraph.hyphens == Hyphens.Unspecified) Hyphens.None else paragraph.hyphens,
            textMotion = paragraph.textMotion ?: TextMotion.Static,
        )

        // The resolved span and paragraph are paired with the input's own platformStyle.
        return TextStyle(
            g,
            bar,
            k.platformStyle,
        )
    }
}
