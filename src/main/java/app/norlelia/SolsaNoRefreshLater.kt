/*
 * Callable wrapper that triggers one SolsaNoViewModel refresh per invoke.
 */
package app.norlelia

class SolsaNoRefreshLater(
    private val viewModel: SolsaNoViewModel,
) {
    suspend operator fun invoke() {
        viewModel.refresh()
    }
}
