package app.model

/** One offline store as its page shows it (from OfflineStoreDetailQuery's ShopNode); a link without a URL has none. */
data class DetailState(
    val media: Media,
    val officeHours: String,
    val address: String,
    val phone: String,
    val mapLink: Link,
    val link: Link,
    val extraLink: Link,
) {
    data class Media(val image: Link)

    data class Link(val url: String?)

    companion object {
        fun of(store: ShopNode) = DetailState(
            media = Media(Link(store.image?.url?.toString())),
            officeHours = store.officeHour.orEmpty(),
            address = listOfNotNull(store.zip, store.address).joinToString(" "),
            phone = store.phone.orEmpty(),
            mapLink = Link(store.googleMapURL?.toString()),
            link = Link(store.url1?.toString()),
            extraLink = Link(store.url2?.toString()),
        )
    }
}
