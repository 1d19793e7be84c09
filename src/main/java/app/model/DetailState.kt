package app.model

/** One offline store as its page shows it (from OfflineStoreDetailQuery's ShopNode); the page parses every link, so a missing one is empty. */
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
            mapLink = Link(store.googleMapURL?.toString().orEmpty()),
            link = Link(store.url1?.toString().orEmpty()),
            extraLink = Link(store.url2?.toString().orEmpty()),
        )
    }
}
