// Stands for java.time's system clock read (java.time.Clock.systemUTC().instant(), null-checked under the label given): r = now; merged with a Compose outline: e(key, composer, flag) = startReplaceGroup(key), endReplaceGroup(), then the NoWhenBranchMatchedException to throw.
package k9

object b_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun r(label: String): java.time.Instant = java.time.Clock.systemUTC().instant()

    @JvmStatic
    fun e(key: Int, composer: androidx.compose.runtime.Composer, flag: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
