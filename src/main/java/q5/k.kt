// The app's own R8-merged lambdas under an obfuscated name (no library class): kind 4, a text field's change.
package q5

/** Kind 4 (app.ui3.ContentLambda kind 4): the field's new value goes to the page's [onChange]. */
@Suppress("UNUSED_PARAMETER")
class k(private val kind: Int, private val onChange: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?) {
        (onChange as (Any?) -> Unit)(p)
    }
}
