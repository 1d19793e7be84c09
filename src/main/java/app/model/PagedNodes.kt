package app.model

/** What PagedNodesAdapter reads and writes: a page of nodes { id } (a level that no file describes further) and its pageInfo. */
data class PagedNodes(
    val nodes: List<IdEntry>,
    val pageInfo: PageInfo,
)
