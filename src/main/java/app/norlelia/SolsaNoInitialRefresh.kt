/*
 * Callable wrapper that runs one SolsaNoViewModel refresh per invoke.
 */
package app.norlelia

class SolsaNoInitialRefresh(
    private val viewModel: SolsaNoViewModel,
) {
    suspend operator fun invoke() {
        viewModel.refresh()
    }
}
