package app.model

/** What ConditionsAdapter reads and writes: id and conditions { id } (a level that no file describes further). */
data class Conditions(
    val id: String,
    val conditions: IdEntry,
)
