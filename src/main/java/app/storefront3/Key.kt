package app.storefront3

/** The Key that KeyAdapter2, KeyAdapter3 read and write. */
data class Key(
    val key: String,
)
