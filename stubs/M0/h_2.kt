// Stands for Compose's AutofillNode (androidx.compose.ui.autofill.AutofillNode): h_2(types, onFill) makes one, d = id; f = its companion (the id counter).
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package M0

import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType

object h_2 {
    /** The companion that the compiled form reads before the first node; AutofillNode's is not public, so it is this. */
    @JvmField
    val f: h_2 = this

    /** AutofillNode(autofillTypes, onFill = onFill): no bounds until the node is placed. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(autofillTypes: List<*>, onFill: Function1<*, *>): AutofillNode =
        AutofillNode(autofillTypes as List<AutofillType>, onFill = onFill as (String) -> Unit)
}

val AutofillNode.d: Int get() = id
