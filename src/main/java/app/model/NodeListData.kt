package app.model

/** The data that NodesAdapter4 reads and writes: the footer tabs. */
data class NodeListData(
    val nodes: List<PageItemData>,
)
