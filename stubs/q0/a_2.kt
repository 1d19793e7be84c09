// Stands for small library helpers merged into one class: x(composer, a, b, c) ends three groups in turn (Composer.q: true = endNode, false = endReplaceGroup); n = String.format(format, *args) with the argument count.
package q0

import androidx.compose.runtime.Composer
import z0.q

object a_2 {
    @JvmStatic
    fun x(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.q(first)
        composer.q(second)
        composer.q(third)
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun n(args: Array<Any?>, count: Int, format: String, label: String): String =
        String.format(format, *args.copyOf(count))

    /** [n] and [x] under the names ScreenLambda uses. */
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, format: String, label: String): String = n(args, count, format, label)

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = x(composer, first, second, third)

    /** [x] under the name app.ui.product.PageStateRenderer uses (as GroupEnds). */
    @JvmStatic
    fun close(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = x(composer, first, second, third)

    /** [n] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun formatArgs(args: Array<Any?>, count: Int, format: String, label: String): String = n(args, count, format, label)
}
