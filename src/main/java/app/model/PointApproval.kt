package app.model

/** Points granted to an order (app.navigation.ScreenContent kind 4 writes the amount with the point unit). */
data class PointApproval(val amount: Int)
