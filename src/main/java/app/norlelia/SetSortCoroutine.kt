/*
 * Bridges a sort choice, given by ordinal, to the view model's conditional reload.
 */
package app.norlelia

import app.norlelia.ArrivalsViewModel as NorleLiaViewModel

suspend fun setSort(viewModel: NorleLiaViewModel, sortValue: Int) {
    viewModel.fetchNorleLiaIfNeeded(sortType = sortValue)
}
