package app.blocks

/** A block of a resource page, by the kind the platform gives it; each kind carries the customer's favourite flag. */
sealed interface ResourceBlock {
    val id: String
    val name: String

    companion object {
        /** The block of the platform's kind [type]; a kind this build does not know is an [OtherBlock]. */
        fun of(type: String, id: String, name: String, isFavorite: Boolean): ResourceBlock = when (type) {
            "PRODUCT" -> ProductBlock(id, name, isFavorite)
            "ARTICLE" -> ArticleBlock(id, name, isFavorite)
            "BANNER" -> BannerBlock(id, name, isFavorite)
            "VIDEO" -> VideoBlock(id, name, isFavorite)
            "COLLECTION" -> CollectionBlock(id, name, isFavorite)
            else -> OtherBlock(id, name)
        }
    }
}

data class ProductBlock(override val id: String, override val name: String, val isFavorite: Boolean) : ResourceBlock
data class ArticleBlock(override val id: String, override val name: String, val isFavorite: Boolean) : ResourceBlock
data class BannerBlock(override val id: String, override val name: String, val isFavorite: Boolean) : ResourceBlock
data class VideoBlock(override val id: String, override val name: String, val isFavorite: Boolean) : ResourceBlock
data class CollectionBlock(override val id: String, override val name: String, val isFavorite: Boolean) : ResourceBlock
data class OtherBlock(override val id: String, override val name: String) : ResourceBlock
