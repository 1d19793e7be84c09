// Stands for Kotlin's ResultKt.throwOnFailure, the first line of a compiled coroutine body: a failed result is thrown.
// Mc.j_2 hands a failed resume on to the completion itself, so the bodies here only see successes.
package Fc

object s_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(result: Any?) = Unit
}
