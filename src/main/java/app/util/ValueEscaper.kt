package app.util

/** How the generated models and input types show an ID (and other scalar values) in their toString. */
object ValueEscaper {
    /** The value as it is shown inside a toString: its own string. */
    @JvmStatic
    fun format(value: Any?): String = value.toString()

    /** The same, under the name that the input types call it by. */
    @JvmStatic
    fun escape(value: Any?): String = format(value)
}
