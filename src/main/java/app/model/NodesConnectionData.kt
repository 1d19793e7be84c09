package app.model

/** What NodesDataAdapter reads and writes: nodes { id value }. */
data class NodesConnectionData(
    val nodes: List<MetafieldPayload>,
)
