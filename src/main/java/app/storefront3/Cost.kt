/*
 * Holds a cart's cost, with an optional tax amount and a required subtotal.
 */
package app.storefront3

import fragment.CostRef
import app.storefront3.MoneyV2 as TotalTaxAmount

data class Cost(val totalTaxAmount: TotalTaxAmount?, override val subtotalAmount: SubtotalAmount) : CostRef
