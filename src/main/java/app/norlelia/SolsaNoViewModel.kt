/*
 * Holds the state of a sortable, filterable list. Sort order, selected categories, search keyword
 * and queryParams feed buildRequest, and refresh sends that request through the repository and
 * stores the outcome in results as a Result, with failures also logged. The small fetch and reset
 * classes call into this object and write its flows directly.
 */
package app.norlelia

import android.util.Log
import androidx.lifecycle.ViewModel
import app.cache2.SolsaNoCache
import app.coordinate.CoordinateListState
import app.di.createCallbackBridge
import app.repository.SnapPlayListLoader
import app.solsano.SolsaNoFilterParams
import app.solsano.SolsaNoRequest
import app.sort.SortOrder
import enums.Sort as SolsaNoSortKey
import io.ktor.serialization.JsonConvertException
import kotlinx.coroutines.flow.MutableStateFlow

class SolsaNoViewModel : ViewModel() {
    val repository: SnapPlayListLoader = createCallbackBridge()
    val results = MutableStateFlow<Result<CoordinateListState>?>(null)
    val isLoading = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)
    val sortOrder = MutableStateFlow(SortOrder.NEWARRIVAL)
    val selectedFilters = MutableStateFlow<Set<String>>(emptySet())
    val searchKeyword = MutableStateFlow<String?>(null)
    val isFiltered = MutableStateFlow(false)

    /**
     * Can be replaced between refreshes, and only its userId and tag are read, when a request is
     * built.
     */
    var queryParams = SolsaNoFilterParams()

    /**
     * Clears every cached detail first, so detail screens refetch after a list refresh. Unlike
     * SolsaNoListFetch, this never resets isRefreshing.
     */
    suspend fun refresh() {
        SolsaNoCache.detailCache.evictAll()
        val request = buildRequest()
        val result = runCatching {
            repository.convertAndLoad(request).let { data ->
                CoordinateListState(
                    list = data.list,
                    totalCount = data.totalCount
                )
            }
        }
        result.exceptionOrNull()?.let { logError(it) }
        results.value = result
    }

    /**
     * Reads the current values at call time, so edits take effect on the next refresh. Optional
     * inputs become one-element lists or null, while category is always a list, empty when nothing
     * is selected. For example, MOSTPOPULAR with keyword "x" gives sort PV and baseProductCode
     * ["x"].
     */
    fun buildRequest(): SolsaNoRequest {
        val sort = when (sortOrder.value) {
            SortOrder.NEWARRIVAL -> SolsaNoSortKey.TIME
            SortOrder.MOSTPOPULAR -> SolsaNoSortKey.PV
        }
        return SolsaNoRequest(
            sort = sort,
            userId = queryParams.userId?.let { listOf(it.toInt()) },
            baseProductCode = searchKeyword.value?.let { listOf(it) },
            category = selectedFilters.value.toList(),
            shopCode = queryParams.tag?.let { listOf(it) }
        )
    }

    /**
     * Chooses the log message prefix by exception type, and every case also prints the stack
     * trace.
     */
    fun logError(e: Throwable) {
        when (e) {
            is IllegalStateException -> Log.e("SolsaNoViewModel", "IllegalStateException ${e.message}")
            is JsonConvertException -> Log.e("SolsaNoViewModel", "JsonConvertException ${e.message}")
            else -> Log.e("SolsaNoViewModel", "UnknownException ${e.message}")
        }
        e.printStackTrace()
    }
}
