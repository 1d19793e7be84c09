package app.data.content

/*
 * The answers that app.ui.product.PageStateRenderer's list and bar kinds read, with only what they show: a list's rows
 * (ItemSection), a detail's and a result's title (kinds 3 and 6), an entry history (kind 7), an article (the last kind).
 */

/** One row of a page's list: its title, a line under it (null: none) and where a tap opens (null: nowhere). */
class ContentItem(val title: String, val subtitle: String?, val url: String?)

/** A titled list of rows (a collection's or a product's section, an entry history, a campaign's products). */
open class ItemSection(val title: String?, val items: List<ContentItem>)

/** A page that has a title for its top bar. */
interface Titled {
    val title: String
}

/** The detail page's answer (kind 3's bar), null while there is none. */
class DetailQueryData(val detail: Detail?)

class Detail(override val title: String) : Titled

/** The result page's answer (kind 6's bar). */
class ResultQueryData(val result: Result?)

class Result(override val title: String) : Titled

/** The entry history page's answer (kind 7's list). */
class HistoryQueryData(val history: ItemSection?)

/** The article page's answer (the last kind's list): its title and its text. */
class ArticleQueryData(val article: Article?)

class Article(override val title: String, val body: String) : Titled
