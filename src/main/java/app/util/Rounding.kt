package app.util

/** Rounding of a slider's value to the nearest whole step (half up). */
object Rounding {
    fun round(value: Float): Int = Math.round(value)
}
