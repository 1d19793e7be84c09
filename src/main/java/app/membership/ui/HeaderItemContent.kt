/*
 * Shows a `HeaderCard` for the given header data inside a lazy-list item. Both branches make the
 * same call, so `kind` does not change what appears.
 */
package app.membership.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.header.HeaderData
import app.ui6.HeaderCard

class HeaderItemContent(
    val header: HeaderData,
    val kind: Int
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> HeaderCard(header)
            else -> HeaderCard(header)
        }
    }
}
