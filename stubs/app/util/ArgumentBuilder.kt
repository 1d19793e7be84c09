// Stands for Kotlin's String.format(format, *args) as compiled (String.format(format, Arrays.copyOf(args, count))), as q0.a_2.n hands it on.
package app.util

object ArgumentBuilder {
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, format: String, label: String): String = q0.a_2.n(args, count, format, label)
}
