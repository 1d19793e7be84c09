package app.model

/** What ProductRefAdapter2 reads and writes: id and product { id } (a level that no file describes further). */
data class ProductRef2(
    val id: String,
    val product: IdEntry,
)
