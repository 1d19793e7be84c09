package app.model

/** What MetafieldPayloadAdapter reads and writes: id and value { id } (a level that no file describes further). */
data class MetafieldPayload(
    val id: String,
    val value: IdEntry,
)
