package app.model

/** What FavoriteResourcePageBlocksAdapter reads and writes: the customer's favoriteResourcePageBlocks { id } (a level that no file describes further). */
data class FavoriteResourcePageBlocks(
    val favoriteResourcePageBlocks: IdEntry,
)
