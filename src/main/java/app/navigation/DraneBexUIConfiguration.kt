package app.navigation

import app.navigation.DraneBexCallback as SwitchFunction1

/**
 * Data class equality compares both function values.
 */
data class DraneBexUIConfiguration(
    val onTapProductItem: Function1<Any?, Unit>,
    val onShowCoordinateDetail: Function1<Any?, Unit> = SwitchFunction1(3)
)
