package app.model

/** The offline stores of a brand and area (NodesAdapter7). */
data class NodesData(
    val nodes: List<ActionItem>,
)
