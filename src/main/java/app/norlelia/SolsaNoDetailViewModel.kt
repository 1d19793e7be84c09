/*
 * Serves one detail by id: it answers from the shared detail cache when it can, and otherwise
 * fetches the detail, caches it and publishes the result in detailState.
 */
package app.norlelia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache2.SolsaNoCache
import app.di.createCallbackBridge
import app.repository.SnapPlayListLoader
import app.solsano.SolsaNoDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SolsaNoDetailViewModel : ViewModel() {
    val repository: SnapPlayListLoader = createCallbackBridge()
    val detailState = MutableStateFlow<Result<SolsaNoDetail?>?>(null)
    val loadingState = MutableStateFlow(false)

    /**
     * A cache hit sets detailState at once. A miss returns immediately, and the fetch result
     * arrives later from viewModelScope.
     */
    fun loadDetail(cid: Int) {
        val cached = SolsaNoCache.detailCache.get(cid)
        if (cached != null) {
            detailState.value = Result.success(cached)
        } else {
            viewModelScope.launch { fetchDetail(cid) }
        }
    }

    /** The coordinate of the route's id (SolsaNoScreen's solsaNoId). */
    suspend fun fetchDetail(cid: String) = fetchDetail(cid.toInt())

    suspend fun fetchDetail(cid: Int) {
        val result = runCatching { repository.loadById(cid) }
        // Only a non-null success is cached, keyed by the returned detail's cid. Failures and null
        // details are published but not cached, so the next loadDetail fetches again.
        result.getOrNull()?.let { detail ->
            SolsaNoCache.detailCache.put(detail.cid, detail)
        }
        detailState.value = result
    }
}
