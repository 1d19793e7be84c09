package app.model

/** A customer and the next rank the ERP app ranks it toward (CustomerRankAdapter2), none at the top rank. */
data class CustomerRank(val id: String, val erpAppCustomerRank: ErpAppCustomerRank?) {
    /** The rank the member card's rank row shows (ScreenContentLambda kind 1), none at the top rank. */
    val current: ErpAppCustomerRank? get() = erpAppCustomerRank
}
