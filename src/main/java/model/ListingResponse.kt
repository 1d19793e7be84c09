package model

import app.products.ProductResult

/**
 * A store's product listing as its list reads it (app.ui.screens.ScreenContentBuilder kind 9):
 * `result.data.owner.collection.page.items`, the products of the store's collection page.
 */
data class ListingResponse(val result: Result) {
    data class Result(val data: Data)

    data class Data(val owner: Owner)

    data class Owner(val collection: Collection)

    data class Collection(val page: Page)

    data class Page(val items: ArrayList<ProductResult>)
}
