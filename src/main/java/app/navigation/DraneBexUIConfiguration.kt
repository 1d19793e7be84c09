/*
 * Pairs two Any?-to-Unit callbacks; onShowCoordinateDetail defaults to SwitchFunction1(3) cast to
 * that type.
 */
package app.navigation

import app.checkout.ui.SwitchFunction1

data class DraneBexUIConfiguration(
    val onTapProductItem: Function1<Any?, Unit>,
    @Suppress("UNCHECKED_CAST") val onShowCoordinateDetail: Function1<Any?, Unit> = SwitchFunction1(3) as Function1<Any?, Unit>
)
