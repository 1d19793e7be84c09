package app.model

/**
 * One of the platform's search filters as the filter list shows it (app.ui.list.ItemRenderer draws a row for each), one
 * class a kind of app.model.ProductFilterNode: ProductItem brand, UserItem variant option, OrderItem keyword, MediaImage
 * category, GroupItem price range, NodeAdapter3 on sale.
 */
sealed interface ItemBase {
    val title: String
}

/** The platform's category filter (kind CATEGORY): its [title]. */
data class MediaImage(override val title: String) : ItemBase

/** The platform's on-sale filter (kind ON_SALE): its [id] and [title], which its checkbox hands on as a BooleanFilter. */
data class NodeAdapter3(val id: String, override val title: String) : ItemBase
