package app.receipt.ui

import androidx.compose.runtime.MutableState
import screen.ScreenContext

/** Whether the contact page may save (kind 0): the field holds text that differs from the [initial] value. */
class ReceiptFieldCheck(private val initial: String, private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val value = state.value as String
        return value.isNotEmpty() && value != initial
    }
}

/**
 * A receipt page's answer callback (kind 0: the contact, 3: the attributes): once the cart has the values, the page
 * goes back to the cart; a failed save stays on the page, which shows the mutation's error.
 */
class ReceiptErrorHandler(private val context: ScreenContext, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(answer: Any?): Any? = context.handler.navigateBack()
}

/** The contact page's mutation start callback: hands the mutation on as it is sent. */
class ReceiptContactMapper private constructor() : (Any?) -> Any? {
    override fun invoke(mutation: Any?): Any? = mutation

    companion object {
        @JvmField
        val instance = ReceiptContactMapper()
    }
}
