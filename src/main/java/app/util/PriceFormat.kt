package app.util

import app.ui5.AccountSession
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import kotlinx.datetime.Instant

/** A Storefront decimal amount ("12000.0"). */
fun parsePrice(amount: String): BigDecimal = BigDecimal(amount)

/** [amount] in [currencyCode] with its symbol and grouping, in the currency's own fraction digits. */
fun formatPrice(amount: BigDecimal, currencyCode: String): String {
    val format = NumberFormat.getCurrencyInstance()
    format.currency = Currency.getInstance(currencyCode)
    format.maximumFractionDigits = format.currency.defaultFractionDigits
    return format.format(amount)
}

/** A stored customer token carries no expiry here (the Storefront answers for an expired one as for a guest). */
@Suppress("UNUSED_PARAMETER")
fun AccountSession.Token.isExpired(now: Instant): Boolean = false
