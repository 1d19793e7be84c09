package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.EntryStatusData
import app.graphql.raffle.RaffleQueryData
import app.graphql.raffle.SectionConfig
import app.model.ListOptions
import app.product.ProductParams
import app.ui.items.ItemSource
import app.ui6.productContent
import query.QueryResult

/**
 * The items of a list page's LazyColumn (app.ui.list.ScreenContent), by kind:
 * 0, a collection: the sorts and the filter link, its products (a tap hands the product's id to onItemClick), and at
 * the end, while the collection has more, the next page, asked as soon as the end comes into view (when
 * [ListOptions.isEnabled]; [selected] is true while it is on its way, a failure shows on the snackbar host);
 * 1, a raffle's entry: its section's title, the raffle's closing time and the customer's entry status.
 */
@OptIn(ExperimentalLayoutApi::class)
class ListItemsContent private constructor(private val kind: Int) : (LazyListScope) -> Unit {
    private var state: QueryResult<*>? = null
    private var selected: MutableState<Boolean>? = null
    private var options: ListOptions? = null
    private var snackbarHostState: SnackbarHostState? = null
    private var onItemClick: ((String) -> Unit)? = null
    private var items: ItemSource? = null
    private var raffle: RaffleQueryData.Raffle? = null
    private var status: EntryStatusData.Status? = null
    private var section: SectionConfig? = null
    private var handler: ActionHandler? = null
    private var params: ProductParams? = null

    /** Kind 0: a collection's answer [state] and where its items come from. */
    constructor(
        state: QueryResult<*>,
        selected: MutableState<Boolean>,
        options: ListOptions,
        snackbarHostState: SnackbarHostState,
        onItemClick: (String) -> Unit,
        items: ItemSource,
    ) : this(0) {
        this.state = state
        this.selected = selected
        this.options = options
        this.snackbarHostState = snackbarHostState
        this.onItemClick = onItemClick
        this.items = items
    }

    /** Kind 1: a raffle and the customer's entry status; [otherState] is the page's other answer, read by nothing here. */
    constructor(
        raffle: RaffleQueryData.Raffle,
        status: EntryStatusData.Status,
        section: SectionConfig,
        handler: ActionHandler,
        params: ProductParams,
        @Suppress("UNUSED_PARAMETER") otherState: QueryResult<*>,
    ) : this(1) {
        this.raffle = raffle
        this.status = status
        this.section = section
        this.handler = handler
        this.params = params
    }

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> collectionItems(scope)
            1 -> entryItems(scope)
        }
    }

    private fun collectionItems(scope: LazyListScope) {
        val data = state!!.data
        val source = items!!
        val loading = selected!!
        scope.item(key = "sorts") {
            FlowRow(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                ItemSource.sorts.forEach { (label, key) ->
                    FilterChip(
                        selected = source.condition.productSortKey == key,
                        onClick = { source.sort(key) },
                        label = { Text(label) },
                    )
                }
                TextButton(onClick = { source.openFilters() }) { Text("絞り込み") }
            }
        }
        scope.items(source.products(data), key = { it.id }) { product ->
            with(source.handler) { productContent(product) { onItemClick!!(product.id) } }
        }
        if (source.hasNextPage(data)) {
            scope.item(key = "next") {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                if (options!!.isEnabled) {
                    LaunchedEffect(data) {
                        loading.value = true
                        try {
                            source.loadNext(data)
                        } catch (e: Exception) {
                            snackbarHostState!!.showSnackbar(e.message ?: "$e")
                        } finally {
                            loading.value = false
                        }
                    }
                }
            }
        }
    }

    private fun entryItems(scope: LazyListScope) {
        val raffle = raffle!!
        val status = status!!
        scope.item(key = "entry") {
            Column(Modifier.padding(16.dp)) {
                Text(section!!.title, style = MaterialTheme.typography.titleMedium)
                Text("締切: ${raffle.endAt}", style = MaterialTheme.typography.bodyMedium)
                Text(status.label, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
