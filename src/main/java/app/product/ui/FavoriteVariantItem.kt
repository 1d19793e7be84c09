package app.product.ui

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.graphql.FavoritesQuery
import catalog.ProductVariant

/** A favourite variant's row (`app.favorites.FavoriteItemsContent`), the handler first: [ProductVariantCard]. */
@Composable
fun FavoriteVariantItem(handler: ActionHandler, node: FavoritesQuery.Node, variant: ProductVariant) =
    with(handler) { ProductVariantCard(node, variant) }
