package app.storefront3

import com.apollographql.apollo.api.Query

/** The data of ProductsQuery: the collection, null when no collection has that id. */
data class CollectionData(
    val collection: Collection2?,
) : Query.Data
