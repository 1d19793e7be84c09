package app.storefront3

/** The NodeList that NodeListAdapter, NodeListAdapter5 read and write. */
data class NodeList(
    val nodes: List<Node?>,
)
