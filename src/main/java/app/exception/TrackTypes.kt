package app.exception

/** A media track's type, read from its MIME type's top-level part (`audio/mp4a-latm` is audio). */
object TrackTypes {
    const val UNKNOWN = -1
    const val AUDIO = 1
    const val VIDEO = 2
    const val TEXT = 3
    const val IMAGE = 4

    fun trackType(mimeType: String?): Int = when (mimeType?.substringBefore('/')) {
        "audio" -> AUDIO
        "video" -> VIDEO
        "text", "application" -> if (mimeType == "application/octet-stream") UNKNOWN else TEXT
        "image" -> IMAGE
        else -> UNKNOWN
    }
}
