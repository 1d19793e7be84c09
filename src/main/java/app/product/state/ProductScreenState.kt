package app.product.state

import app.graphql.schema.FavoriteType

/**
 * The variant list's state that its rows read (GarrerexProductVariantsPageQuery): the product's variants as the
 * platform has them for the customer (by their Storefront id) and the shop's favourite setting.
 */
class ProductScreenState(val screen: Screen) {
    class Screen(val content: Content)
    class Content(val product: Product)
    class Product(val favoriteVariants: List<FavoriteVariant>, val favoriteConfig: FavoriteConfig)
    class FavoriteVariant(val id: String, val isCustomerFavorite: Boolean)
    class FavoriteConfig(val type: FavoriteType)
}
