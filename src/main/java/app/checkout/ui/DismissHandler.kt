package app.checkout.ui

import app.state.UiState

/**
 * A checkout page's refresh over its two request states (kinds 7 and 10 from `app.checkout.ui2.CheckoutScaffoldContent`).
 * NetworkClient's states are sent again whenever the page is composed anew and cannot be refetched from here, so a
 * pull leaves them as they are.
 */
class DismissHandler(private val first: UiState, private val second: UiState, private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
