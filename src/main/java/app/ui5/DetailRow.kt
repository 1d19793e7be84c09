package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A label and its value on one row (a point log's detail, app.ui3.ContentLambda kind 9), as the compiled form calls it:
 * the first commit's [LabeledValueRow] (the label, the value at the row's end, a divider under it).
 */
object DetailRowKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun DetailRow(label: String, value: String, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = { LabeledValueRow(label, value) }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
