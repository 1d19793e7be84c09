/*
 * Has the same shape as a cart line plus "__typename". fromJson collects the four fields in any
 * order through RESPONSE_NAMES indexes, checks that each is present, and builds a CartLineNode;
 * toJson writes them back starting with "__typename". Merchandise is read and written by
 * PolymorphicAdapter.ADAPTER_2 inside obj(), not the ADAPTER_22 that CartLine uses, so the two
 * line types keep separate merchandise types.
 */
package app.graphql.adapters2

import app.storefront3.CartLineNode
import app.storefront3.CartLineNodeMerch
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CartLineNodeAdapter : Adapter<CartLineNode> {
    /**
     * Indexes 0 to 3 in the when below follow this list. A name added here without a matching
     * branch would land in the else branch and end parsing before the remaining fields are read.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "quantity", "merchandise")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLineNode {
        var __typename: String? = null
        var id: String? = null
        var quantity: Int? = null
        var merchandise: CartLineNodeMerch? = null
        while(true) {
            when ( reader.selectName(    (RESPONSE_NAMES   )   )   ) {
                0 -> __typename = (StringAdapter).fromJson(reader, customScalarAdapters)
                1 -> id = (StringAdapter).fromJson(reader, customScalarAdapters)
                2 -> quantity = (IntAdapter).fromJson(reader, customScalarAdapters)
                3 -> merchandise = (PolymorphicAdapter.ADAPTER_2.obj())
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    // The checks run in list order, so when several fields are missing the error
                    // names "__typename" first.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    if (id == null) {
                        missingField(reader, "id")
                    }
                    if (quantity == null) {
                        missingField(reader, "quantity")
                    }
                    if (merchandise == null) {
                        missingField(reader, "merchandise")
                    }
                    return CartLineNode(
                        __typename  =  __typename  ,
                        id  =  id  ,
                        quantity  =  quantity  ,
                        merchandise  =  merchandise
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartLineNode) {
        writer.name( "__typename" )
        (StringAdapter).toJson(writer, customScalarAdapters, value.__typename)
        writer.name( "id" ).value( value.id)
        writer.name( "quantity" )
        (IntAdapter).toJson(writer, customScalarAdapters, value.quantity)
        writer.name( "merchandise"   )
        (PolymorphicAdapter.ADAPTER_2.obj())
                .toJson(writer, customScalarAdapters, value.merchandise)
    }
}
