package app.model

/** What CustomerAdapter reads and writes: id and the logged-in customer { id } (a level that no file describes further). */
data class CustomerData(
    val id: String,
    val customer: IdEntry?,
)
