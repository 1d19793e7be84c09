/*
 * A zero-argument function object whose invoke always returns false.
 */
package app.ui2

internal object AlwaysFalse : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
