package storefront

import app.model.PageInfo

/** Where a product grid's pages stand (app.ui.screens.ScreenContentBuilder kind 11's footer): the connection's [pageInfo]. */
data class ProductEdge(val pageInfo: PageInfo)
