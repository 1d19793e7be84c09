package app.model

/** The data that NodeListAdapter reads and writes: a design page's blocks. */
data class NodeList(
    val nodes: List<SectionItem>,
)
