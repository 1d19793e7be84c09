/*
 * Maps a cart, as CartV2, between Kotlin and a nine-key JSON object, handing nested objects to
 * other adapters: lines to CartLinesAdapter, cost to CheckoutTotalsAdapter, and the attribute and
 * discount-code arrays to AttributeAdapter6 and DiscountCodeAdapter through list(). toJson writes
 * every key in the order of fieldNames. fromJson collects keys in any order into nullable locals
 * and builds the cart only after the required ones are checked. note is the one field allowed to
 * stay null.
 */
package app.graphql.adapters2

import app.storefront3.CartAttribute
import app.storefront3.CartCostV2
import app.storefront3.CartLineConnectionV2
import app.storefront3.CartV2
import app.storefront3.DiscountCode
import app.ui5.MissingFieldException
import io.ktor.http.Url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import oc.value
import app.graphql.adapters2.CartLinesAdapter as LineAdapter
import app.graphql.adapters2.AttributeAdapter6 as ItemAdapter

internal object CartAdapter : Adapter<CartV2> {
    /**
     * The index of each name is the when branch in fromJson that handles it; for example,
     * totalQuantity sits at position 4 and is read by branch 4 with IntAdapter.
     */
    val fieldNames = listOf(
            "__typename",
            "id",
            "lines",
            "cost",
            "totalQuantity",
            "attributes",
            "note",
            "checkoutUrl",
            "discountCodes")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartV2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id").value(value.id)
        writer.name("lines")
        LineAdapter.obj().toJson(writer, customScalarAdapters, value.lines)
        writer.name("cost")
        CheckoutTotalsAdapter.obj().toJson(writer, customScalarAdapters, value.cost)
        writer.name("totalQuantity")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalQuantity)
        writer.name("attributes")
        ItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.attributes)
        writer.name("note")
        // NullableStringAdapter emits JSON null when the cart has no note.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
        // checkoutUrl is written as a plain string taken from the Url through the value extension,
        // the same form that fromJson parses back with Url(string).
        writer.name("checkoutUrl").value(value.checkoutUrl.value)
        writer.name("discountCodes")
        DiscountCodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.discountCodes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartV2 {
        var typename: String? = null
        var id: String? = null
        var lines: CartLineConnectionV2? = null
        var cost: CartCostV2? = null
        var totalQuantity: Int? = null
        var attributes: List<CartAttribute>? = null
        var note: String? = null
        var checkoutUrl: Url? = null
        var discountCodes: List<DiscountCode>? = null

        // Any selectName result outside 0..8 ends the loop, and a key seen twice keeps its last
        // value because each branch simply reassigns its local.
        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = reader.nextString()!!
                2 -> lines = LineAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> cost = CheckoutTotalsAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> totalQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> attributes = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                6 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The string is passed to Ktor's Url(String), so a JSON null fails at the !!
                // before any missing-field report.
                7 -> checkoutUrl = Url(reader.nextString()!!)
                8 -> discountCodes = DiscountCodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // note has no check here, so an absent or null note yields a cart with a null note, while
        // each of the other eight fields must have been set.
        if (typename == null) MissingFieldException.missingField(reader, "__typename")
        if (id == null) MissingFieldException.missingField(reader, "id")
        if (lines == null) MissingFieldException.missingField(reader, "lines")
        if (cost == null) MissingFieldException.missingField(reader, "cost")
        if (totalQuantity == null) MissingFieldException.missingField(reader, "totalQuantity")
        if (attributes == null) MissingFieldException.missingField(reader, "attributes")
        if (checkoutUrl == null) MissingFieldException.missingField(reader, "checkoutUrl")
        if (discountCodes == null) MissingFieldException.missingField(reader, "discountCodes")
        return CartV2(typename, id, lines, cost, totalQuantity, attributes, note, checkoutUrl, discountCodes)
    }
}
