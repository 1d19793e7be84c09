package app.norlelia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ArrivalsApi
import app.profile.ProfileClient
import app.solsano.ArrivalsRequest
import app.solsano.Label
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import enums.Sort as SortOrder
import sorting.ArrivalSort
import api.ArrivalsPage as StaffList
import api.ArrivalItem as StaffListItem

/**
 * View model for the arrivals list.
 * Supports sorting by new arrival (time) or by PV.
 */
class ArrivalsViewModel : ViewModel() {
    val service: ArrivalsApi = ProfileClient.arrivalsApi()

    val resultState: MutableStateFlow<Result<StaffData>?> = MutableStateFlow(null)
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val refreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val sortOrder: MutableStateFlow<ArrivalSort> = MutableStateFlow(ArrivalSort.NEWARRIVAL)
    val filters: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        viewModelScope.launch {
            loadArrivals()
        }
    }

    private suspend fun loadArrivals() {
        fetchItems(buildRequest(null))
    }

    suspend fun loadInitial() {
        fetchItems(buildRequest(null))
        loadingState.value = false
    }

    suspend fun refresh() {
        fetchItems(buildRequest(null))
    }

    suspend fun retry() {
        fetchItems(buildRequest(null))
    }

    /**
     * A null size asks for the first page; loadMore passes the count already loaded.
     */
    fun buildRequest(size: Int?): ArrivalsRequest {
        // Exhaustive over ArrivalSort, so a new sort value will not compile until it is mapped
        // here.
        val order = when (sortOrder.value) {
            ArrivalSort.NEWARRIVAL -> SortOrder.TIME
            ArrivalSort.PVDEAL   -> SortOrder.PV
        }
        return ArrivalsRequest(size, sortOrder = order, filters = filters.value.toList())
    }

    /** A pull on the list (AddressScreens.StaffList) loads the first page again. */
    fun fetchItems() { viewModelScope.launch { refresh() } }

    /** The filter sheet's tap on a label (brand): chosen or no longer chosen, by id; the list loads again. */
    fun toggleFilter(label: Label) {
        val id = label.id.toString()
        filters.value = if (id in filters.value) filters.value - id else filters.value + id
        fetchItems()
    }

    /** The filter sheet's clear: no label chosen; the list loads again. */
    fun clearFilters() {
        filters.value = emptySet()
        fetchItems()
    }

    /** The sort menu's choice; the list loads again in that order (setSort, by the order's number). */
    fun setSortOrder(order: ArrivalSort) {
        viewModelScope.launch { setSort(this@ArrivalsViewModel, order.ordinal) }
    }

    /**
     * The staff list (norlelia) in the order numbered [sortType] (ArrivalSort's ordinal): loads again only when the
     * order changes or nothing has loaded yet.
     */
    suspend fun fetchNorleLiaIfNeeded(sortType: Int) {
        val order = ArrivalSort.entries[sortType]
        if (order == sortOrder.value && resultState.value != null) return
        sortOrder.value = order
        refresh()
    }

    private suspend fun fetchItems(request: ArrivalsRequest) {
        // Failures are stored as a failed Result rather than thrown to the caller.
        resultState.value = runCatching { service.fetchArrivals(request) }
            .map { res ->
                StaffList(
                    res.lastId,
                    res.items.map { item ->
                        StaffListItem(
                            name         = item.name,
                            chain        = item.chain,
                            staffId    = item.staffId,
                            price        = item.price,
                            priceDiff    = item.priceDiff,
                            originalPrice= item.originalPrice,
                            isHot        = item.isHot
                        )                    }
                )
            }
            .map { list ->
                StaffData(
                    lastId = list.lastId,
                    items  = list.items
                )
            }
    }

    suspend fun loadMore(items: List<StaffListItem>) {
        val more = runCatching { service.fetchArrivals(buildRequest(items.size)) }
            .map { res ->
                StaffList(
                    res.lastId,
                    res.items.map { item ->
                        StaffListItem(item.name,item.chain,item.staffId,item.price,item.priceDiff,item.originalPrice,item.isHot)
                    }
                )
            }
        // On success the new page is appended after the given items; on failure the state holds
        // only the error.
        resultState.value = more.map { s -> StaffData(s.lastId,items + s.items) }

        // Cleared whether or not the request succeeded.
        refreshingState.value = false

    }
}
