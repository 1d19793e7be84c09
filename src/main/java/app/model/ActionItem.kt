package app.model

/** An offline store as the store list shows it (ShopAdapter). */
data class ActionItem(
    val __typename: String,
    val id: String,
    val name: String,
    val isFavorite: Boolean,
    val officeHour: String?,
    val image: StoreImageData?,
) {
    /** The store's id, which its page opens (ChatActionTask kind 19). */
    val value: String get() = id
}
