package app.product.query

import app.selections.CustomerAddressSelections

/** The root selections of CustomerDefaultAddressUpdateMutation. */
object CustomerDefaultAddressUpdateSelections {
    val root = CustomerAddressSelections.defaultAddressUpdateRoot
}
