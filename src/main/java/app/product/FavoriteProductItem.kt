package app.product

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.graphql.FavoritesQuery
import app.storefront.FavoriteProductNode
import product.renderProductItem

/** A favourite product's row (`app.favorites.FavoriteItemsContent`), the handler first: the first commit's card. */
@Composable
fun FavoriteProductItem(handler: ActionHandler, node: FavoritesQuery.Node, product: FavoriteProductNode) =
    with(handler) { renderProductItem(node, product) }
