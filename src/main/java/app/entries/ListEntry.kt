/*
 * Draws a list entry's label as plain Text by running a composable body on the Composer the caller
 * passes.
 */
package app.entries

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.storefront.fragments.EmptySelections

/** A label of app.ui.compose2.LazyListItemLambda kind 2, in compiled form (composer, changed). */
object ListEntry {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LabelText(selections: EmptySelections, label: String, a: Any?, b: Any?, c: Int, d: Boolean, e: Int, composer: Composer, changed: Int) {
        // Only label reaches the body; selections and the other arguments go unused, and changed
        // is replaced by 0.
        val body: @Composable () -> Unit = { Text(label) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
