package app.catalog

/** A collection as a list shows it: its Shopify id and title (Collection2). */
interface CollectionItem {
    val shopifyAPIID: String
    val title: String
}
