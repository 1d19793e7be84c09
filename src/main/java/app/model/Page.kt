package app.model

/** The data that PageAdapter2 reads and writes: a design page and its blocks. */
data class Page(
    val id: String,
    val name: String,
    val headerTabs: HeaderTabs,
    val blocks: NodeList,
)
