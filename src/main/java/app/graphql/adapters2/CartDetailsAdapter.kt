/*
 * Converts the cart query's data between JSON and model objects on three nested levels.
 * CartQueryDataAdapter hands the `cart` object to CartDetailsAdapter, which hands `cost` to
 * CartDetailsCostAdapter and passes the lines, discount codes and attributes to their own
 * adapters. Each fromJson loops on selectName, which skips names not in its list and returns -1 at
 * the end of the object. It stores the value for each known name, then builds the model, calling
 * missingField for any required field it never saw. Each toJson writes its names in a fixed order
 * and leaves opening and closing the object to the obj() wrapper that callers apply.
 */
package app.graphql.adapters2

import app.storefront3.CartAttribute
import app.storefront3.CartDetails
import app.storefront3.CartDetailsCost
import app.storefront3.DiscountCode
import com.apollographql.apollo.api.list
import app.storefront3.CartLineConnectionV2
import app.storefront3.CartQuery
import app.storefront3.CurrencyAmount
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import io.ktor.http.Url
import oc.value

/** The cart query's data: `cart`, null when the id names no cart. */
object CartQueryDataAdapter : Adapter<CartQuery.Data> {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without the branches would send values to the wrong field.
     */
    private val names = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartQuery.Data {
        var cart: CartDetails? = null
        while (true) {
            when (reader.selectName(names)) {
                // cart is nullable: an explicit JSON null and an absent `cart` both give
                // Data(null). If the name appears twice, the later value overwrites the earlier
                // one.
                0 -> cart = CartDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQuery.Data(cart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartQuery.Data) {
        writer.name("cart")
        CartDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
    }
}

/** The cart query's cart: lines through CartLinesAdapter, cost through CartDetailsCostAdapter. */
object CartDetailsAdapter : Adapter<CartDetails> {
    /**
     * Indices 0 to 8 match the when branches in fromJson, and toJson writes the same nine names in
     * the same order.
     */
    private val names = listOf("__typename", "id", "lines", "cost", "totalQuantity", "checkoutUrl", "discountCodes", "note", "attributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartDetails {
        var typename: String? = null
        var id: String? = null
        var lines: CartLineConnectionV2? = null
        var cost: CartDetailsCost? = null
        var totalQuantity: Int? = null
        var checkoutUrl: Url? = null
        // discountCodes and attributes start as empty lists, so a response that omits them still
        // builds a cart with empty lists instead of failing in missingField.
        var discountCodes: List<DiscountCode> = emptyList()
        var note: String? = null
        var attributes: List<CartAttribute> = emptyList()
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lines = CartLinesAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> cost = CartDetailsCostAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> totalQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
                // checkoutUrl arrives as a plain string and is wrapped into a Url as soon as it is
                // read; toJson turns it back into a string through its value property.
                5 -> checkoutUrl = Url(StringAdapter.fromJson(reader, customScalarAdapters))
                6 -> discountCodes = DiscountCodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // Unlike the required strings above, note goes through the nullable string
                // adapter, so a JSON null note is accepted and stays null.
                7 -> note = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> attributes = AttributeAdapter6.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Six fields are required, and missingField throws for the first one still null in
        // argument order. For example, a cart without `cost` fails here even when every other
        // field was read. attributes is passed as a new ArrayList built from the parsed list.
        return CartDetails(
            typename ?: missingField(reader, "__typename"),
            id ?: missingField(reader, "id"),
            lines ?: missingField(reader, "lines"),
            cost ?: missingField(reader, "cost"),
            totalQuantity ?: missingField(reader, "totalQuantity"),
            checkoutUrl ?: missingField(reader, "checkoutUrl"),
            discountCodes,
            note,
            ArrayList(attributes),
        )
    }

    /**
     * Writes all nine names even when optional values are absent, so a null note becomes an
     * explicit JSON null rather than a missing key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartDetails) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("lines"); CartLinesAdapter.obj().toJson(writer, customScalarAdapters, value.lines)
        writer.name("cost"); CartDetailsCostAdapter.obj().toJson(writer, customScalarAdapters, value.cost)
        writer.name("totalQuantity"); IntAdapter.toJson(writer, customScalarAdapters, value.totalQuantity)
        writer.name("checkoutUrl"); StringAdapter.toJson(writer, customScalarAdapters, value.checkoutUrl.value)
        writer.name("discountCodes"); DiscountCodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.discountCodes)
        writer.name("note"); StringAdapter.nullable().toJson(writer, customScalarAdapters, value.note)
        writer.name("attributes"); AttributeAdapter6.obj().list().toJson(writer, customScalarAdapters, value.options)
    }
}

/** `cost { subtotalAmount totalAmount }`, each a StorefrontMoney through CurrencyAmountAdapter. */
object CartDetailsCostAdapter : Adapter<CartDetailsCost> {
    /**
     * Index 0 is subtotalAmount and index 1 is totalAmount, and both are required.
     */
    private val names = listOf("subtotalAmount", "totalAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartDetailsCost {
        var subtotalAmount: CurrencyAmount? = null
        var totalAmount: CurrencyAmount? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> subtotalAmount = CurrencyAmountAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> totalAmount = CurrencyAmountAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either amount left unset makes missingField throw with that field's name; for example, a
        // cost object with only totalAmount fails on "subtotalAmount".
        return CartDetailsCost(subtotalAmount ?: missingField(reader, "subtotalAmount"),
            totalAmount ?: missingField(reader, "totalAmount"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartDetailsCost) {
        writer.name("subtotalAmount"); CurrencyAmountAdapter.obj().toJson(writer, customScalarAdapters, value.subtotalAmount)
        writer.name("totalAmount"); CurrencyAmountAdapter.obj().toJson(writer, customScalarAdapters, value.totalAmount)
    }
}

