package app.navigation2

/**
 * A collection's products, as a design block's footer item opens it (ChatActionTask kind 23): the collection page
 * (ShowErrorEvent); the two flags the item passes are not read by that page.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CollectionRoute(collectionShopifyApiId: String, firstFlag: Boolean, secondFlag: Boolean) = ShowErrorEvent(collectionShopifyApiId)
