package app.model

/** An offline store's favourite state, as the favourite mutations answer it. */
data class OfflineStore(
    val typename: String,
    val id: String,
    val isFavorite: Boolean,
)
