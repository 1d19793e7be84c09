package app.model

/** The offline-store add-on as the areas query reads it: its id and the areas (of a brand, when one is given). */
data class AreaSet(
    val id: String,
    val areas: Areas,
)
