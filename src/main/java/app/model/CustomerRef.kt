package app.model

/** What CustomerRefAdapter2 reads and writes: id and the logged-in customer with its favourite resource page blocks. */
data class CustomerRef(
    val id: String,
    val customer: FavoriteResourcePageBlocks?,
)
