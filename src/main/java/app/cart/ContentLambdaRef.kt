package app.cart

import androidx.compose.runtime.MutableState

/**
 * The clicks of ContentLambda's rows, by [kind]: 0 a cart line ([first] the line) raises the page's line flag ([second],
 * the cart page's MutableState<Boolean>); 3 a filter row and 9 a search group hand [second] to the callback in [first].
 */
class ContentLambdaRef(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (second as MutableState<Boolean>).value = true
            else -> (first as (Any?) -> Unit)(second)
        }
    }
}
