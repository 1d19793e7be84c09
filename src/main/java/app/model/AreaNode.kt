package app.model

/** An area that has offline stores. */
data class AreaNode(
    val id: String,
    val name: String,
)
