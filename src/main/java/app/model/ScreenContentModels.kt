package app.model

/** A favourites page's entry: shown only when [isVisible]. */
class FavoriteItem(val isVisible: Boolean)

/** The favourites page's answer: `data.result.content.favorites`, null when the customer has none. */
class FavoritesResponse(val data: Data) {
    class Data(val result: Result)
    class Result(val content: Content)
    class Content(val favorites: Favorites?)
    class Favorites(val items: Items)
    class Items(val nodes: List<Any?>)
}

/** A promotion page's answer: `data.result.content.promotion`, null when there is none. */
class PromotionResponse(val data: Data) {
    class Data(val result: Result)
    class Result(val content: Content)
    class Content(val promotion: Any?)
}

/** A shop's page answer: `data.result.shop`. */
class ShopResponse(val data: Data) {
    class Data(val result: Result)
    class Result(val shop: Shop)
}

/** A shop with its texts in both languages. */
class Shop(val texts: Texts) {
    class Texts(val english: String, val japanese: String)
}

/** A paged page's pull to refresh: on when [isEnabled]. */
class PageOptions(val isEnabled: Boolean)

/** A list's pull to refresh: on when [isEnabled]. */
class ListOptions(val isEnabled: Boolean)

/** The page that a save button or a filter tab belongs to. */
class PageContext
