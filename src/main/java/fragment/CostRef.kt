package fragment

import app.storefront3.SubtotalAmount

/** A cart's cost (Cost): its subtotal. */
interface CostRef {
    val subtotalAmount: SubtotalAmount
}
