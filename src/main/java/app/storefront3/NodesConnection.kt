package app.storefront3

/** The NodesConnection that NodesConnectionAdapter, NodesConnectionAdapter2 read and write. */
data class NodesConnection(
    val nodes: List<Node>,
)
