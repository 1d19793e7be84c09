// Stands for java.time's system clock read (java.time.Clock.systemUTC().instant(), null-checked under the label given): r = now.
package k9

object b_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun r(label: String): java.time.Instant = java.time.Clock.systemUTC().instant()
}
