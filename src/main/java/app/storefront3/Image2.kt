package app.storefront3

/** The Image2 that ImageAdapter reads and writes. */
data class Image2(
    val url: String,
    val width: Int,
    val height: Int,
    val format: String,
    val mimeType: String,
)
