package schema

// The shapes that app/ui/screens/ScreenLambda.kt reads from its screens' load results, with only the fields it reads.

/** The viewer's favourite page blocks (kind 11, the favourites grid): `response.viewer.favorites.blocks.content.items`. */
class FavoritesData(val response: Response) {
    class Response(val viewer: Viewer)
    class Viewer(val favorites: Favorites)
    class Favorites(val blocks: Blocks?)
    class Blocks(val content: Content)
    class Content(val items: List<Any?>?)
}

/** A page block; a hidden one is left off the favourites grid. */
interface PageBlock {
    val visible: Boolean
}

class ProductBlock(override val visible: Boolean, val title: String) : PageBlock
class BannerBlock(override val visible: Boolean, val title: String) : PageBlock
class CarouselBlock(override val visible: Boolean, val title: String) : PageBlock
class GridBlock(override val visible: Boolean, val title: String) : PageBlock
class RichTextBlock(override val visible: Boolean, val title: String) : PageBlock

/** A text in the app's two languages. */
class Labels(val texts: Texts) {
    class Texts(val japanese: String, val english: String)
}

/** The notification settings' topics (kind 0): `response.shop.catalog.page.content.section.items`. */
class CatalogData(val response: Response) {
    class Response(val shop: Shop)
    class Shop(val catalog: Catalog)
    class Catalog(val page: Page)
    class Page(val content: Content)
    class Content(val section: Section)
    class Section(val items: List<String>)
}

/** The home list's section (the default kind): `response.viewer.home.section`, its rows. */
class HomeData(val response: Response) {
    class Response(val viewer: Viewer)
    class Viewer(val home: Home)
    class Home(val section: List<String>?)
}

/** A product's detail (kind 5): `response.shop.product.detail.node`. */
class ProductData(val response: Response) {
    class Response(val shop: Shop)
    class Shop(val product: Product)
    class Product(val detail: Detail)
    class Detail(val node: Node?)
    class Node(val title: String, val description: String)
}

/** A campaign page (kind 9); only a [CampaignNode] page is shown. */
class CampaignData(val page: Any?)

class CampaignNode(val title: String, val buttonEnabled: Boolean, val banner: Banner) {
    class Banner(val link: Link)
    class Link(val url: String)
}

/** What a notice or news row (kinds 6, 7) shows: an announcement gets a framed icon, others their image or named icon. */
enum class ContentType { ANNOUNCEMENT, UNKNOWN__ }

class NoticeItem(
    val type: ContentType,
    val title: String,
    val englishTitle: String,
    val image: Any?,
    val iconName: String?,
)

// What ScreenLambda's lists hand on to their items unread: the favourites' actions, a list row's settings, the home's config.
typealias FavoriteActions = Any
typealias ItemSettings = Any
typealias ShopConfig = Any
