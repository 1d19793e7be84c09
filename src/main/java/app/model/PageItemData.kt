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
)
