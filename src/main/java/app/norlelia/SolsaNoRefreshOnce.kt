/*
 * Callable wrapper whose invoke delegates straight to SolsaNoViewModel refresh.
 */
package app.norlelia

class SolsaNoRefreshOnce(
    private val viewModel: SolsaNoViewModel,
) {
    suspend operator fun invoke() {
        viewModel.refresh()
    }
}
