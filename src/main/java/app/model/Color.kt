package app.model

/** The data that ColorAdapter reads and writes. */
data class Color(
    val primaryColor: String,
)
