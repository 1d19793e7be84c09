// The app's own R8-merged lambdas under an obfuscated name (no library class): kind 3, a read-only field's change.
package oe

/** Kind 3 (app.ui3.ContentLambda kind 5): the country field is chosen from a list, so typing into it changes nothing. */
@Suppress("UNUSED_PARAMETER")
class c0_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) = Unit
}
