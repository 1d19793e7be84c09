package app.storefront3

/** The NodeListData that NodeListAdapter3 reads and writes. */
data class NodeListData(
    val nodes: List<Any?>,
)
