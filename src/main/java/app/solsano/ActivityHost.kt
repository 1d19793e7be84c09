package app.solsano

/**
 * A coordinate card: the coordinate's media [entries] (the first one shows), and the staff member's [avatar],
 * [height] in cm, [name], shop ([subtitle]) and [note].
 */
data class ActivityHost(
    val entries: List<HostEntry>,
    val avatar: String?,
    val height: Int?,
    val name: String,
    val subtitle: String,
    val note: String?,
)

/** One medium of a coordinate; an image shows only when the medium has a [Media.source]. */
data class HostEntry(val media: Media) {
    data class Media(val source: String?, val image: String?)
}
