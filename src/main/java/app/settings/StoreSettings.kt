package app.settings

import app.navigation2.AppState

/** The price display settings that the variant list reads: the product page's (the design's product settings). */
class StoreSettings(page: AppState.ProductPageSettings) {
    val settings = PriceSettings(page.useCurrencySymbol, page.showCompareAtPrice, page.showDiscountPercentage)

    /** [currency]: prices with the currency's symbol. */
    class PriceSettings(val currency: Boolean, val showCompareAtPrice: Boolean, val showDiscountPercentage: Boolean)
}
