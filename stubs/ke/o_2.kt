// Stands for Kotlin's SequencesKt (kotlin.sequences): o(sequence) is sequence.last().
package ke

object o_2 {
    @JvmStatic
    fun <T> o(sequence: Sequence<T>): T = sequence.last()
}
