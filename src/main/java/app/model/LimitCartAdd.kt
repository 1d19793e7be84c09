package app.model

/** The data that LimitCartAddAdapter reads and writes. */
data class LimitCartAdd(
    val id: String,
    val limit: Int,
    val isEnabled: Boolean,
)
