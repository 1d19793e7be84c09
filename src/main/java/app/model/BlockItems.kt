package app.model

import app.favorite.FavoriteTarget

/** A block item's thumbnail, with its image if it has one. */
data class BlockThumbnail(val image: BlockImage?)

data class BlockImage(val url: String)

/** The items of a design block's list (a brand, collection, product, staff member or store), each a row with a heart. */
data class BrandBlockItem(
    override val id: String, val title: String, val thumbnail: BlockThumbnail?, val isFavoritable: Boolean,
) : FavoriteTarget

data class CollectionBlockItem(
    override val id: String, val title: String, val thumbnail: BlockThumbnail?, val isFavoritable: Boolean,
) : FavoriteTarget

data class ProductBlockItem(
    override val id: String, val title: String, val thumbnail: BlockThumbnail?, val isFavoritable: Boolean,
) : FavoriteTarget

data class StaffBlockItem(
    override val id: String, val title: String, val thumbnail: BlockThumbnail?, val isFavoritable: Boolean,
) : FavoriteTarget

data class StoreBlockItem(
    override val id: String, val title: String, val thumbnail: BlockThumbnail?, val isFavoritable: Boolean,
) : FavoriteTarget
