package app.model

/** The data that IdAndItemsAdapter reads and writes (the design's merchant section). */
data class IdAndItemsData(
    val id: String,
    val items: ItemsConnectionData,
)

data class ItemsConnectionData(val nodes: List<MerchantSectionItem>)

data class MerchantSectionItem(val id: String, val title: String, val link: String)
