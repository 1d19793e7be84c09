/*
 * Holds the result of the mobileAppCustomerFavoriteResourcePageBlockRemove field, a PageBlockAdd
 * imported as RemoveFavoriteResourcePageBlock; toString labels the value Data.
 */
package app.model

import app.model.PageBlockAdd as RemoveFavoriteResourcePageBlock

data class RemoveFavoriteResourcePageBlockData(
    val mobileAppCustomerFavoriteResourcePageBlockRemove: RemoveFavoriteResourcePageBlock
) : P4.C_2 {
    override fun toString(): String =
        "Data(mobileAppCustomerFavoriteResourcePageBlockRemove=$mobileAppCustomerFavoriteResourcePageBlockRemove)"
}
