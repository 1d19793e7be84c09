package app.dictionary.compose

import n5.g

// Runs one of several small actions on the payload, chosen by kind. Kind 29 (the else branch: the zoom gesture's start,
// which CollectFlowSuspendLambda builds) is built; the other kinds, R8's merge of Coil, Compose, WebView, chat SDK and
// Ktor lambdas, are in DeferredActionMerged.kt, which stays out of the build.
class DeferredAction(val payload: Any?, val kind: Int) : Function0<Any?> {

    /**
     * The payload's runtime type must match the kind; a mismatch fails with ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        else -> {
            (payload as n5.b1_2).g = null
            Unit
        }
    }
}
