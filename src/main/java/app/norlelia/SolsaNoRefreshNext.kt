/*
 * Invoking this simply awaits one SolsaNoViewModel refresh, adding nothing else.
 */
package app.norlelia

class SolsaNoRefreshNext(
    private val viewModel: SolsaNoViewModel,
) {
    suspend operator fun invoke() {
        viewModel.refresh()
    }
}
