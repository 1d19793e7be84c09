package app.components

import app.storefront3.PriceAmount
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** A price with its currency and a note after it, e.g. ¥1,200 (tax incl.) (app.navigation.ScreenContent kind 12). */
object PriceTexts {
    @JvmStatic
    fun label(price: PriceAmount, suffix: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.JAPAN)
        runCatching { format.currency = Currency.getInstance(price.currencyCode.rawValue) }
        return format.format(BigDecimal(price.amount)) + suffix
    }
}
