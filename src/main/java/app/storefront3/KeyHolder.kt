package app.storefront3

/** The KeyHolder that KeyAdapter, KeyAdapter4 read and write. */
data class KeyHolder(
    val key: String,
)
