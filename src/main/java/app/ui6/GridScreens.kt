@file:JvmName("GridScreens")
package app.ui6

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.navigation2.GridArgs
import app.navigation2.ShowErrorEvent
import app.ui5.CollectionProductsScreen

/** The products of [args]' collection in a grid: the collection's products page (sorts, products two a row). */
context(ActionHandler)
@Composable
fun GridScreen(args: GridArgs) = CollectionProductsScreen(ShowErrorEvent(args.collectionShopifyApiId))
