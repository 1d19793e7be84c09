package app.model

import app.graphql.schema.Icon
import app.graphql.schema.PageKind
import io.ktor.http.Url

/** The data that PageItemAdapter reads and writes: a footer tab. */
data class PageItemData(
    val __typename: String,
    val id: String,
    val titleEnglish: String,
    val titleJapanese: String,
    val page: PageKind,
    val webNavigationBarItems: WebNavigationItem?,
    val designPage: IdData?,
    val resourcePage: IdData?,
    val collection: ShopifyIdentity?,
    val icon: Icon,
    val iconImageURL: Url?,
) {
    /** The tab's page, as the footer's tab click (`app.mypage.MyPageAction` kind 3) reads it. */
    val kind: PageKind get() = page

    typealias Kind = PageKind
}
