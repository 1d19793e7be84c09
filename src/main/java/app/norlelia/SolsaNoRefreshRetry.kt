/*
 * Each invoke repeats a plain SolsaNoViewModel refresh with current state.
 */
package app.norlelia

class SolsaNoRefreshRetry(
    private val viewModel: SolsaNoViewModel,
) {
    suspend operator fun invoke() {
        viewModel.refresh()
    }
}
