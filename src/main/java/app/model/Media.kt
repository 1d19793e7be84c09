package app.model

import app.graphql.schema.MediaKind

/** A platform media item as MediaAdapter reads and writes it; its content is a level that no file describes further ({ id }). */
data class Media(
    val __typename: String,
    val id: String,
    val titleJapanese: String,
    val titleEnglish: String,
    val kind: MediaKind,
    val content: IdEntry,
)
