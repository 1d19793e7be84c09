/*
 * Hands both directions of the variant page query's data to ProductHolderAdapter, so this query's
 * data is read and written in exactly the shape that adapter uses for a ProductHolder.
 */
package app.graphql.adapters2

import app.storefront3.ProductHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The data of StorefrontProductVariantsAPageQuery (`product(id:)` through ProductHolderAdapter), as Query.Data (GraphQL.QueryDataAdapter). */
object StorefrontProductVariantsAPageDataAdapter : Adapter<Query.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Query.Data =
        ProductHolderAdapter.fromJson(reader, customScalarAdapters)

    /**
     * toJson takes only a ProductHolder. Any other Query.Data fails the cast with
     * ClassCastException before anything is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Query.Data) =
        ProductHolderAdapter.toJson(writer, customScalarAdapters, value as ProductHolder)
}
