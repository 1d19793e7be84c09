package app.common

import app.storefront.ProductCard

/** The label laid over a dimmed product card (app.navigation.ScreenContent kind 11). */
object ProductLabels {
    @JvmStatic
    fun overlayText(card: ProductCard): String = if (card.soldOut) "SOLD OUT" else ""
}
