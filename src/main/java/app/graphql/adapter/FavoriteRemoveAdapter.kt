/*
 * Decodes a response whose only field, mobileAppCustomerFavoriteResourcePageBlockRemove, holds the
 * payload, and encodes it again. The payload type and its adapter are PageBlockAdd and
 * PageBlockAddAdapter, reused under Remove aliases, so this result is parsed with the same shape
 * and the same adapter as PageBlockAdd. The field is required, and fromJson throws through
 * missingField when it is absent.
 */
package app.graphql.adapter

import app.model.PageBlockAdd as FavoriteResourcePageBlockRemove
import app.graphql.adapter.PageBlockAddAdapter as FavoriteResourcePageBlockRemoveAdapter
import app.model.RemoveFavoriteResourcePageBlockData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FavoriteRemoveAdapter : Adapter<RemoveFavoriteResourcePageBlockData> {
    /**
     * With only one name, a match can only yield index 0, and any other result ends the loop.
     */
    val responseNames =
        listOf(
            "mobileAppCustomerFavoriteResourcePageBlockRemove",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RemoveFavoriteResourcePageBlockData {
        var mobileAppCustomerFavoriteResourcePageBlockRemove: FavoriteResourcePageBlockRemove? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 ->
                    mobileAppCustomerFavoriteResourcePageBlockRemove =
                        FavoriteResourcePageBlockRemoveAdapter.obj().fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break@loop
            }
        }
        return RemoveFavoriteResourcePageBlockData(
            mobileAppCustomerFavoriteResourcePageBlockRemove =
                mobileAppCustomerFavoriteResourcePageBlockRemove
                    ?: missingField(reader, "mobileAppCustomerFavoriteResourcePageBlockRemove"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveFavoriteResourcePageBlockData,
    ) {
        writer.name("mobileAppCustomerFavoriteResourcePageBlockRemove")

        // The nested payload is written inside braces supplied by obj(), directly after the name
        // written above it.
        FavoriteResourcePageBlockRemoveAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.mobileAppCustomerFavoriteResourcePageBlockRemove,
        )
    }
}
