/*
 * Provides two shared function objects chosen by kind. Kind 0 accepts a Configurator and returns
 * Unit. Any other kind accepts a MappedValue and returns null. Both cast their argument first and
 * throw ClassCastException on a mismatch.
 */
package app.actions

import configure.Configurator
import mapping.MappedValue

class NoOpLambda(
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            arg as Configurator
            Unit
        }

        else -> {
            val ignored = arg as MappedValue
            null
        }
    }

    companion object {
        @JvmField
        val unitConsumer = NoOpLambda(0)

        @JvmField
        val nullMapper = NoOpLambda(1)
    }
}
