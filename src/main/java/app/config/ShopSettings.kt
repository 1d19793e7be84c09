package app.config

import androidx.compose.runtime.staticCompositionLocalOf

/** How the shop shows a product: its vendor line, and the currency of its prices. */
data class ProductDisplaySettings(val showVendor: Boolean = true, val currency: String = "JPY")

data class DisplaySettings(val product: ProductDisplaySettings = ProductDisplaySettings())

/** The shop's settings that screens read (no provider yet: the defaults). */
data class ShopSettings(val display: DisplaySettings = DisplaySettings())

val LocalShopSettings = staticCompositionLocalOf { ShopSettings() }
