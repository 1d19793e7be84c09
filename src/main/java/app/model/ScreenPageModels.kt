package app.model

/*
 * The answers that app.mypage.ComposeScreenLambda's product detail (kind 6), raffle entry (kind 10) and title bars
 * (kinds 7 and 8) read, with only the fields it reads.
 */

/** The product detail page's product (kind 6), null when there is none. */
class ProductQueryData(val product: DetailProduct?)

/** A product as the detail page shows it: title, price, images, variant options, note and fifteen spec lines (null: none). */
class DetailProduct(
    val title: String,
    val price: String,
    val imageUrls: List<String>,
    val options: List<String>,
    val note: DetailNote?,
    val firstSpec: String?, val secondSpec: String?, val thirdSpec: String?, val fourthSpec: String?, val fifthSpec: String?,
    val sixthSpec: String?, val seventhSpec: String?, val eighthSpec: String?, val ninthSpec: String?, val tenthSpec: String?,
    val eleventhSpec: String?, val twelfthSpec: String?, val thirteenthSpec: String?, val fourteenthSpec: String?,
    val fifteenthSpec: String?,
)
class DetailNote(val text: String)

/** The detail page's related products: any item that is a [RelatedProduct] is shown. */
class RelatedData(val items: List<Any?>)
class RelatedProduct(val title: String)

/** The detail page's settings: whether it shows the variant options and the share row. */
class ItemSource(val settings: ItemSettings)
class ItemSettings(val showOptions: Boolean, val showShare: Boolean)

/** The raffle entry page's entry (kind 10) and its banners. */
class EntryQueryData(val entry: RaffleEntryPage?)
class RaffleEntryPage(val title: String, val banners: EntryBanners)
class EntryBanners(val items: List<EntryBanner>)
class EntryBanner(val image: EntryImage)
class EntryImage(val url: String)

/** The entry's status (kind 10): an [EntryResult] once the draw is out. */
class EntryStatusData(val status: Any?)
class EntryResult(val won: Boolean)

/** The ranking and search pages' title bars (kinds 7 and 8), whose labels the bar is handed beside them. */
class RankingTitle
class SearchTitle
