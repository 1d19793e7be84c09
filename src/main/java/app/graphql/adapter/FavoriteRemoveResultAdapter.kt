/*
 * Carries the single customerFavoriteProductVariantRemove payload of a FavoriteRemoveResult. b
 * writes that key and hands the value to FavoriteRemoveDataAdapter. o loops until reader.X returns
 * anything other than 0, then requires the field.
 */
package app.graphql.adapter

import app.graphql.adapter.ProductVariantAdapter as FavoriteRemoveDataAdapter
import app.model.FavoriteRemoveData
import app.model.FavoriteRemoveResult
import T4.X
import T4.e0

object FavoriteRemoveResultAdapter : P4.a_2<FavoriteRemoveResult> {
    val responseNames = listOf(
        "customerFavoriteProductVariantRemove",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: FavoriteRemoveResult) {
        writer.e0("customerFavoriteProductVariantRemove")
        P4.c_2.c(FavoriteRemoveDataAdapter).b(writer, customScalarAdapters, value.customerFavoriteProductVariantRemove)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): FavoriteRemoveResult {
        var customerFavoriteProductVariantRemove: FavoriteRemoveData? = null

        loop@ while (true) {
            when (reader.X(responseNames)) {
                // FavoriteRemoveDataAdapter is the ProductVariantAdapter import alias, and its
                // result must be a FavoriteRemoveData. If the key is reported twice, the later
                // value overwrites the earlier one.
                0 -> customerFavoriteProductVariantRemove = P4.c_2.c(FavoriteRemoveDataAdapter).o(reader, customScalarAdapters) as FavoriteRemoveData
                else -> break@loop
            }
        }

        // An absent payload is reported to I7_2.a under its response name; if that returns, the !!
        // below throws.
        if (customerFavoriteProductVariantRemove == null) app.ui5.I7_2.a(reader, "customerFavoriteProductVariantRemove")

        return FavoriteRemoveResult(
            customerFavoriteProductVariantRemove = customerFavoriteProductVariantRemove!!,
        )
    }
}
