/*
 * These function objects only type-check their argument and return a constant: null for kind 1 and
 * Unit for any other kind. The companion keeps one shared instance for each of kinds 0, 1 and 2.
 */
package app.checkout.ui

class NoOpFunction1(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        1 -> {
            p as P4.C_2?
            null
        }
        else -> {
            Unit.also { p as O4.b_2 }
        }
    }

    companion object {
        @JvmField
        val EMPTY_QUERY_OPTIONS = NoOpFunction1(0)

        @JvmField
        val RETURN_NULL = NoOpFunction1(1)

        @JvmField
        val DEFAULT_QUERY_OPTIONS = NoOpFunction1(2)
    }
}
