package app.navigation

import androidx.compose.runtime.Composer
import app.model.ClickableItem
import app.model.ExpandableItem
import app.ui5.showLogDetails
import app.ui5.showPendingLog

/**
 * Recomposes one of the point-log page's compiled-form parts with [value] and the caller's [changed]: kind 10 a pending
 * log, 11 an approved log's details.
 */
class PendingLogRecompose(val value: Any, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = z0.d_2.b0(changed or 1)
        when (kind) {
            10 -> showPendingLog(value as ClickableItem, composer, flags)
            11 -> showLogDetails(value as ExpandableItem, composer, flags)
        }
    }
}
