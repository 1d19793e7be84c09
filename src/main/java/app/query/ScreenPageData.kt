package app.query

import kotlinx.datetime.Instant

/*
 * The platform page queries' answers as app.mypage.ComposeScreenLambda walks them (only the fields it reads): the
 * category, cart, product detail, raffle entry, search filter and my page pages' settings. No file runs these queries:
 * the cart page (kind 1) and the my page (kind 0) are handed the answers of the app's own queries in these shapes, and
 * the other kinds are constructed by no file.
 */

/** A connection's items (`{ items }`). */
class ItemList<out T>(val items: List<T>)

/** `app { … }`, the platform's application level. */
class AppLevel<out T>(val app: T)

/** The category page (kinds 4 and 5): its tab bar and its search conditions. */
class CategoryQueryData(val data: AppLevel<CategoryApp>)
class CategoryApp(val categoryPage: CategoryPage)
class CategoryPage(val header: CategoryHeader, val searchConditions: ItemList<Any?>)
class CategoryHeader(val tabBar: CategoryTabBar)
class CategoryTabBar(val tabs: ItemList<CategoryTab>)

/** A category tab: its title (none: the page's own title) and the collection it shows. */
class CategoryTab(val title: String?, val collectionHandle: String?)

/** The my page (kind 0): its content blocks. */
class MyPageQueryData(val data: AppLevel<MyPageApp>)
class MyPageApp(val page: MyPagePage)
class MyPagePage(val content: List<Any?>?)

/** The search filter page (kind 11): its filters, each one of the Filter classes below. */
class SearchFilterData(val data: AppLevel<SearchApp>)
class SearchApp(val searchPage: SearchPage)
class SearchPage(val filters: ItemList<SearchFilter>)

/** A search page filter: its GraphQL type (MobileAppSearchProductFilter…, [typename]) and its title. */
class SearchFilter(private val type: String, val title: String) {
    fun typename(): String = type
}

/* The filter types that the page tells apart by their typename. */
typealias ProductTypeFilter = SearchFilter
typealias TagFilter = SearchFilter
typealias MetafieldFilter = SearchFilter
typealias AvailableFilter = SearchFilter
typealias ProductVendorFilter = SearchFilter
typealias PriceRangeFilter = SearchFilter
typealias VariantOptionFilter = SearchFilter

/**
 * The cart page's settings (kind 1): its header's notice, and the page's platform side that its body reads (the cart
 * page's CheckoutPointsQuery, whose answer is one).
 */
interface CartPageQueryData { val data: CartPageLevel }
class CartPageLevel(val cartPage: CartPageSettings)
class CartPageSettings(val header: CartPageHeader, val checkout: app.model.CheckoutPointsQuery.Data)
class CartPageHeader(val notice: String?)

/** The product detail page's settings (kind 6): its layout, labels and banner. */
class DetailConfigData(val data: AppLevel<DetailApp>)
class DetailApp(val page: DetailPage)
class DetailPage(val layout: String, val labels: ItemList<String>, val banner: DetailBanner)
class DetailBanner(val image: ImageUrl?)
class ImageUrl(val url: String)

/** The raffle entry page's settings (kind 10): its section's schedule, closing and result notice. */
class EntryConfigData(val data: AppLevel<EntryApp>)
class EntryApp(val page: EntryPage)
class EntryPage(val section: EntrySection)
class EntrySection(val settings: EntrySettings?)
class EntrySettings(val schedule: EntrySchedule?, val closed: Boolean, val publishedAt: Instant, val resultText: String)
class EntrySchedule(val endsAt: Instant)

/** The favourites list's and grid's settings (kinds 12 and the default): what a favourite's card shows. */
class FavoriteListData(val showPrice: Boolean)
class FavoriteGridData(val showPrice: Boolean)

/** A category page's own data (ComposeScreenLambda kinds 4 and 5): whether its bar's title is centred, and its items. */
class CategoryPageData(val centerTitle: Boolean, val items: List<String>)

/** The app's settings as the category and favourites pages read them: the shop's name and whether search is on. */
class ShopSettings(val shopInfo: ShopInfo, val features: Features)
class ShopInfo(val name: String, val nameEn: String)
class Features(val search: Feature)
class Feature(val enabled: Boolean)
