package app.storefront3

/** The NoteRecord that NoteAdapter reads and writes. */
data class NoteRecord(
    val id: String,
    val note: String?,
)
