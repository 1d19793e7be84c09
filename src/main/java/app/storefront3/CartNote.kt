package app.storefront3

/** The CartNote that CartNoteAdapter reads and writes. */
data class CartNote(
    val id: String,
    val note: String?,
)
