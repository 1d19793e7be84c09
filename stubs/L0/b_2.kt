// Stands for Compose's Alignment.Companion (androidx.compose.ui.Alignment.Companion): a = TopStart, e = Center, i = BottomEnd, o = Top, s = CenterVertically, t = Bottom, v = Start, w = CenterHorizontally, L = End.
package L0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val o: Alignment.Vertical = Alignment.Top
    @JvmField val s: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val t: Alignment.Vertical = Alignment.Bottom
    @JvmField val v: Alignment.Horizontal = Alignment.Start
    @JvmField val w: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val L: Alignment.Horizontal = Alignment.End

    // The same alignments under ScreenLambda's names.
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    // TopStart under DatePickerComposables' name.
    @JvmField val TOP_START: Alignment = Alignment.TopStart

    // Start under ReceiptScreenLambda's name.
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
