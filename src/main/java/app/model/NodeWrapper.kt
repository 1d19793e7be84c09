package app.model

/** What NodeAdapter reads and writes: node { id } (a level that no file describes further). */
data class NodeWrapper(
    val node: IdEntry,
)
