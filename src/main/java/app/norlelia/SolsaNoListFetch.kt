/*
 * Loads one list request and publishes the outcome, success or failure, to the view model, then
 * always ends the refreshing state.
 */
package app.norlelia

import app.coordinate.CoordinateListState
import app.solsano.SolsaNoDetail as PartnerData
import app.solsano.SolsaNoRequest

class SolsaNoListFetch(
    private val viewModel: SolsaNoViewModel,
    private val request: SolsaNoRequest,
    private val filters: List<PartnerData>,
) {
    suspend operator fun invoke() {
        val result = runCatching {
            // Items from filters come first, then the fetched ones, and totalCount comes only from
            // the response. So 3 filter items plus 20 fetched give 23 items with an unchanged
            // totalCount.
            viewModel.repository.convertAndLoad(request).let { data ->
                // The fetched page is appended to the items already loaded
                CoordinateListState(
                    list = filters + data.list,
                    totalCount = data.totalCount
                )
            }
        }
        result.exceptionOrNull()?.let { viewModel.logError(it) }
        viewModel.results.value = result
        viewModel.isRefreshing.value = false
    }
}
