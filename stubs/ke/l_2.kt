// Stands for Kotlin's SequencesKt (kotlin.sequences): g(next, seed) is generateSequence(seed, next).
package ke

object l_2 {
    @JvmStatic
    fun <T : Any> g(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)
}
