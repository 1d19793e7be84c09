package app.model

// The pages' answers as app.ui.content.TitleRenderer reads their titles (each kind reads one of them from its CacheStorage).

/** Kind 0: a store query's answer, its header's title at response.store.details.header.title.text. */
data class StoreQueryResult(val response: Response) {
    data class Response(val store: Store)
    data class Store(val details: Details)
    data class Details(val header: Header)
    data class Header(val title: Title)
    data class Title(val text: String)
}

/** Kind 1: an offline store page's answer (OfflineStoreDetailData); its [page] is an [OfflineStoreTitle] once the store is known. */
interface OfflineStoreData {
    val page: Any?
}

data class OfflineStoreTitle(val title: String)

/** Kind 3: a product page's answer, its title at response.product.details.header.title. */
data class ProductPageState(val response: Response) {
    data class Response(val product: Product)
    data class Product(val details: Details)
    data class Details(val header: Header)
    data class Header(val title: String)
}

/** Kind 4: a detail page's answer; its [content] is a [DetailContentLoaded] once loaded, whose section may be a [TitledSection]. */
data class DetailData(val content: Any?)

data class DetailContentLoaded(val section: Any?)

data class TitledSection(val title: String)

/** Kind 5: an entry page's answer; its [content] is an [EntryLoaded] once loaded. */
data class EntryData(val content: Any?)

data class EntryLoaded(val title: String)
