package app.model

/** What NodesAdapter8 reads and writes: nodes { id } (a level that no file describes further). */
data class NodesResult(
    val nodes: List<IdEntry>,
)
