/*
 * Lays out the point-log page and its two lists. PagingLambda shows a login prompt to a guest and,
 * for a customer, a tab row whose selection picks showCustomer or showCustomerCard.
 * CustomerClickAction fills a lazy list with approved (kind 0) or pending logs, adding an
 * empty-state row when there are none. CustomerUpdateScope redraws either list with flags taken
 * from its constructor.
 */
package app.pointlog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cart.RichTextItemContent
import app.model.ActionState
import app.model.CustomerPointLogs
import app.model.ExpandableItem
import app.model.PlatformLevelData
import app.model.PointConfig
import app.model.SearchArea
import app.state.UiState
import app.ui5.LoadedContent
import app.ui5.showCustomer
import app.ui5.showCustomerCard
import app.ui5.showLogDetails
import app.ui5.showPendingLog
import app.ui.lambdas.composableLambdaInstance
import app.ui3.ContentLambda
import z5.TabTitle

/**
 * The point-log page's body in compiled form (inner padding, composer, changed): the customer's point logs from
 * [page] (CustomerPointLogsQuery), approved and pending on two tabs; a guest is asked to log in.
 */
class PagingLambda(val page: UiState, val handler: ActionHandler, val labels: ActionState, val kind: Int) :
    (PaddingValues, Composer, Int) -> Unit {
    /**
     * Runs the composable body against the given composer by casting it to a (Composer, Int)
     * function with changed 0; the outer changed is not passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(padding)) {
                LoadedContent<PlatformLevelData<SearchArea>>(page) { data ->
                    val customer = data.viewer.value.mobileApp.customer
                    if (customer == null) {
                        Text("Log in to see your points.", Modifier.padding(16.dp))
                    } else {
                        // Held with rememberSaveable inside the customer branch, so the chosen tab
                        // survives recreation but starts again at 0 if this branch leaves
                        // composition.
                        var tab by rememberSaveable { mutableIntStateOf(0) }
                        val config = labels.point.let { PointConfig(PointConfig.PointUnit(it.name, it.unit)) }
                        TabRow(tab) {
                            // Each title's ContentLambda is built and called at once in the tab's
                            // content scope; both use kind 10 and differ only in TabTitle.
                            Tab(tab == 0, { tab = 0 }) { ContentLambda(10, TabTitle.History, config)(this, currentComposer, 0) }
                            Tab(tab == 1, { tab = 1 }) { ContentLambda(10, TabTitle.Pending, config)(this, currentComposer, 0) }
                        }
                        // Tab 0 shows showCustomer and any other value showCustomerCard, the same
                        // split as CustomerUpdateScope's kind.
                        if (tab == 0) showCustomer(handler, customer, currentComposer, 0)
                        else showCustomerCard(handler, customer, currentComposer, 0)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A point-log list's rows (LazyColumn content): kind 0 the approved logs, 1 the pending ones. */
@Suppress("UNCHECKED_CAST")
class CustomerClickAction(val customer: CustomerPointLogs, val labels: ActionState, val handler: ActionHandler, val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Kind 0 reads pointLogs, any other kind pendingPointLogs.
        val logs = if (kind == 0) customer.pointLogs.nodes else customer.pendingPointLogs.nodes
        if (logs.isEmpty()) {
            // The first commit's empty line (app.cart.RichTextItemContent: 2 the approved logs', 1 the pending ones').
            val empty = RichTextItemContent(if (kind == 0) 2 else 1, labels)
            // A single keyless row goes before the log items, and items adds no rows for an empty
            // list.
            scope.item(content = composableLambdaInstance(-1733524178, true, empty) as @Composable LazyItemScope.() -> Unit)
        }
        // Keys are the log ids, so two logs with the same id would break the list, since
        // LazyColumn requires unique keys.
        scope.items(logs, key = { it.id }) { log ->
            // The point-log query asks no expiry, so an approved log shows none.
            if (kind == 0) showLogDetails(ExpandableItem(log.title, log.createdAt, log.point, false, null), currentComposer, 0)
            else showPendingLog(log, currentComposer, 0)
        }
    }
}

/** Recomposes a point-log list (kind 0 approved, 1 pending) with the caller's [changed]. */
class CustomerUpdateScope(val handler: ActionHandler, val customer: CustomerPointLogs, val changed: Int, val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit of the constructor's changed is set before z0.d_2.b0; for example, 4
        // becomes 5. The invoke's own Int is ignored.
        val flags = z0.d_2.b0(changed or 1)
        if (kind == 0) showCustomer(handler, customer, composer, flags) else showCustomerCard(handler, customer, composer, flags)
    }
}
