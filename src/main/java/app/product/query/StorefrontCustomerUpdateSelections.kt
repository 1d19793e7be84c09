package app.product.query

import app.selections.CustomerAddressSelections

/** The root selections of StorefrontCustomerUpdateMutation. */
object StorefrontCustomerUpdateSelections {
    val root = CustomerAddressSelections.customerUpdateRoot
}
