package app.storefront3

/** The MediaImageConnection that NodeListAdapter4 reads and writes: a `nodes` list of images. */
data class MediaImageConnection(
    val nodes: List<MediaImageData>,
)
