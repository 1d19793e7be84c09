// Stands for material3's RangeSliderState (androidx.compose.material3.RangeSliderState): c = valueRange (a = start, b = endInclusive), d = activeRangeStart's state, e = activeRangeEnd's (l() = its value).
package v0

import androidx.compose.material3.RangeSliderState

typealias m3_2 = RangeSliderState

/** A slider's bounds as the compiled form reads them. */
class SliderBounds(@JvmField val a: Float, @JvmField val b: Float)

/** A float state as the compiled form reads it: l() is its value. */
fun interface SliderValue {
    fun l(): Float
}

val RangeSliderState.c: SliderBounds get() = SliderBounds(valueRange.start, valueRange.endInclusive)
val RangeSliderState.d: SliderValue get() = SliderValue { activeRangeStart }
val RangeSliderState.e: SliderValue get() = SliderValue { activeRangeEnd }
