package app.model

/** The data that NodeAdapter2 reads and writes: one required node (a footer tab's or menu's node, through ActionItemAdapter). */
data class NodeData(
    val node: Node,
)
