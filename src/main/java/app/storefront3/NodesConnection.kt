package app.storefront3

/** The NodesConnection that NodesConnectionAdapter, NodesConnectionAdapter2 read and write. */
data class NodesConnection(
    val nodes: List<Node>,
) {
    /** Its [nodes] as a grid's rows read them. */
    val items: List<Node> get() = nodes
}
