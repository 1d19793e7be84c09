/*
 * Runs a full refresh, then clears isLoading once refresh has returned.
 */
package app.norlelia

class SolsaNoLoadingReset(
    private val viewModel: SolsaNoViewModel,
) {
    suspend operator fun invoke() {
        viewModel.refresh()
        viewModel.isLoading.value = false
    }
}
