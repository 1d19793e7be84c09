package app.model

/** What NodesAdapter reads and writes: nodes { node }. */
data class Nodes(
    val nodes: List<NodeWrapper>,
)
