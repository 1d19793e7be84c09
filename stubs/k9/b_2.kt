// Stands for java.time's system clock read (java.time.Clock.systemUTC().instant(), null-checked under the label given): r = now; merged with a Compose outline: e(key, composer, flag) = startReplaceGroup(key), endReplaceGroup(), then the NoWhenBranchMatchedException to throw; h(key1, key2, composer) = startReplaceGroup(key1), startReplaceGroup(key2), rememberedValue().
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

    @JvmStatic
    fun h(key1: Int, key2: Int, composer: androidx.compose.runtime.Composer): Any? {
        composer.startReplaceGroup(key1)
        composer.startReplaceGroup(key2)
        return composer.rememberedValue()
    }
}
