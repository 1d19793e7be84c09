/*
 * Reads and writes the Storefront objects whose field type is an interface or union: mutation user
 * errors, customer user errors, two selections of a cart line's merchandise, and the product and
 * selected options nested in one of them. Each fromJson loops on selectName over a fixed names
 * list and stores each value it finds until selectName reports no further listed name. It then
 * requires __typename and the other non-null fields through missingField, which throws. The
 * merchandise adapters start from a blank value and copy in each field as it arrives, setting the
 * real __typename last. Their toJson writes only __typename when the value has no id or no
 * product.
 */
package app.graphql.adapters2

import app.storefront3.CartLineMerch
import app.storefront3.CartLineNodeMerch
import app.storefront3.CartLineProduct
import app.storefront3.CartLineSelectedOption
import app.storefront3.CustomerUserError
import app.storefront3.DisplayableErrorCustomerUserError
import app.storefront3.OtherCustomerUserError
import app.storefront3.DisplayableUserError
import app.storefront3.UserError
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The adapters of fields whose type is an interface or union: each reads the object's __typename and its fields. */
object PolymorphicAdapter {
    /** A Storefront node of a nodes list (NodeWrapperAdapter, NodeListAdapter5): NodeAdapter. */
    val ADAPTER_23 = NodeAdapter
    /**
     * A second name for the same NodeAdapter object, so both names read a node as its __typename
     * only.
     */
    val ADAPTER_24 = NodeAdapter

    /** A mutation's `userErrors { __typename field message }` (DisplayableError). */
    val USER_ERROR: P4.a_2<UserError> = object : P4.a_2<UserError> {
        // The index of each name is the when-branch below that handles it, so reordering this list
        // means renumbering those branches.
        val names = listOf("__typename", "field", "message")

        // field may be absent or null; __typename and message are required once the object ends.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserError {
            var typename: String? = null
            var field: List<String>? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is checked before message, so a payload that lacks both reports the
            // missing __typename.
            return DisplayableUserError(
                typename ?: missingField(reader, "__typename"), field, message ?: missingField(reader, "message"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserError) {
            // Only a DisplayableUserError can be written; any other UserError makes this cast
            // throw ClassCastException.
            value as DisplayableUserError
            writer.name("__typename").value(value.__typename)
            writer.name("field")
            // A null field is written as JSON null rather than left out.
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.field)
            writer.name("message").value(value.message)
        }
    }

    /** A cart line's `merchandise`: a ProductVariant's fields, or only __typename for another type. */
    val ADAPTER_2: Adapter<CartLineNodeMerch> = object : Adapter<CartLineNodeMerch> {
        // Index order matters here: 0 is __typename, 1 is id and so on up to 8 for
        // selectedOptions, matching the when-branches in fromJson.
        val names = listOf("__typename", "id", "title", "availableForSale", "quantityAvailable", "price",
            "compareAtPrice", "product", "selectedOptions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLineNodeMerch {
            var value = CartLineNodeMerch(__typename = "")
            var typename: String? = null
            while (true) {
                value = when (reader.selectName(names)) {
                    // __typename is held in a local instead of copied in, so the missing-field
                    // check runs once, after the whole object is read.
                    0 -> { typename = StringAdapter.fromJson(reader, customScalarAdapters); value }
                    1 -> value.copy(id = StringAdapter.fromJson(reader, customScalarAdapters))
                    2 -> value.copy(title = StringAdapter.fromJson(reader, customScalarAdapters))
                    3 -> value.copy(availableForSale = BooleanAdapter.fromJson(reader, customScalarAdapters))
                    4 -> value.copy(quantityAvailable = NullableIntAdapter.fromJson(reader, customScalarAdapters))
                    5 -> value.copy(price = CurrencyAmountAdapter.obj().fromJson(reader, customScalarAdapters))
                    6 -> value.copy(compareAtPrice = CurrencyAmountAdapter.obj().nullable().fromJson(reader, customScalarAdapters))
                    7 -> value.copy(product = PRODUCT.obj().fromJson(reader, customScalarAdapters))
                    8 -> value.copy(selectedOptions = SELECTED_OPTION.obj().list().fromJson(reader, customScalarAdapters))
                    else -> break
                }
            }
            // For example, {"__typename":"X"} with no other keys yields
            // CartLineNodeMerch(__typename = "X") with every other field left at its default.
            return value.copy(__typename = typename ?: missingField(reader, "__typename"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLineNodeMerch) {
            writer.name("__typename").value(value.__typename)
            // A value with no id is taken as the other-type case: only __typename is written, as
            // it was read.
            if (value.id == null) return
            writer.name("id").value(value.id)
            // Written through the nullable adapter, so a null title becomes JSON null.
            NullableStringAdapter.toJson(writer.name("title"), customScalarAdapters, value.title)
            writer.name("availableForSale")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSale)
            writer.name("quantityAvailable")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantityAvailable)
            writer.name("price")
            CurrencyAmountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.price)
            writer.name("compareAtPrice")
            CurrencyAmountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.compareAtPrice)
            writer.name("product")
            PRODUCT.obj().nullable().toJson(writer, customScalarAdapters, value.product)
            writer.name("selectedOptions")
            // selectedOptions goes through a non-nullable list adapter, unlike the nullable fields
            // above it.
            SELECTED_OPTION.obj().list().toJson(writer, customScalarAdapters, value.selectedOptions)
        }
    }

    /**
     * A cart line's `merchandise` as ProductFieldSelections selects it: a ProductVariant's fields (its product with the
     * badge metafields, through ProductAdapter5), or only __typename for another type.
     */
    val ADAPTER_22: Adapter<CartLineMerch> = object : Adapter<CartLineMerch> {
        // Same scheme as ADAPTER_2 with a different order: here id is index 7 and is read last
        // among the listed names.
        val names = listOf("__typename", "title", "availableForSale", "product", "image", "compareAtPrice", "price", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLineMerch {
            var value = CartLineMerch(__typename = "")
            var typename: String? = null
            while (true) {
                value = when (reader.selectName(names)) {
                    0 -> { typename = StringAdapter.fromJson(reader, customScalarAdapters); value }
                    1 -> value.copy(title = StringAdapter.fromJson(reader, customScalarAdapters))
                    2 -> value.copy(availableForSale = BooleanAdapter.fromJson(reader, customScalarAdapters))
                    // The product is read non-null through ProductAdapter5, which brings the badge
                    // metafields with it.
                    3 -> value.copy(product = ProductAdapter5.obj().fromJson(reader, customScalarAdapters))
                    4 -> value.copy(image = ImageAdapter6.obj().nullable().fromJson(reader, customScalarAdapters))
                    5 -> value.copy(compareAtPrice = CurrencyAmountAdapter.obj().nullable().fromJson(reader, customScalarAdapters))
                    6 -> value.copy(price = CurrencyAmountAdapter.obj().fromJson(reader, customScalarAdapters))
                    7 -> value.copy(id = StringAdapter.fromJson(reader, customScalarAdapters))
                    else -> break
                }
            }
            return value.copy(__typename = typename ?: missingField(reader, "__typename"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLineMerch) {
            writer.name("__typename").value(value.__typename)
            // A value with no product is taken as the other-type case and writes only __typename.
            if (value.product == null) return
            NullableStringAdapter.toJson(writer.name("title"), customScalarAdapters, value.title)
            writer.name("availableForSale")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSale)
            writer.name("product")
            ProductAdapter5.obj().toJson(writer, customScalarAdapters, value.product)
            writer.name("image")
            ImageAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("compareAtPrice")
            CurrencyAmountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.compareAtPrice)
            writer.name("price")
            CurrencyAmountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.price)
            // id is written only when set, so merchandise read without an id is written back
            // without one.
            value.id?.let { writer.name("id").value(it) }
        }
    }

    /** The product of a cart line's variant. */
    private val PRODUCT: Adapter<CartLineProduct> = object : Adapter<CartLineProduct> {
        // Indexes 0 to 4 match the when-branches in fromJson; id is the only name whose absence
        // fails.
        val names = listOf("id", "title", "vendor", "productType", "tags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLineProduct {
            var value = CartLineProduct(id = "")
            var id: String? = null
            while (true) {
                value = when (reader.selectName(names)) {
                    0 -> { id = StringAdapter.fromJson(reader, customScalarAdapters); value }
                    1 -> value.copy(title = NullableStringAdapter.fromJson(reader, customScalarAdapters))
                    2 -> value.copy(vendor = NullableStringAdapter.fromJson(reader, customScalarAdapters))
                    3 -> value.copy(productType = NullableStringAdapter.fromJson(reader, customScalarAdapters))
                    // tags is read as a non-null list of strings, so an absent tags key leaves the
                    // default untouched.
                    4 -> value.copy(tags = StringAdapter.list().fromJson(reader, customScalarAdapters))
                    else -> break
                }
            }
            return value.copy(id = id ?: missingField(reader, "id"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLineProduct) {
            // id is always written, because a CartLineProduct always carries one.
            writer.name("id").value(value.id)
            NullableStringAdapter.toJson(writer.name("title"), customScalarAdapters, value.title)
            NullableStringAdapter.toJson(writer.name("vendor"), customScalarAdapters, value.vendor)
            NullableStringAdapter.toJson(writer.name("productType"), customScalarAdapters, value.productType)
            // Written only where it was read, so a mutation's cart reads back as it was.
            value.tags?.let { StringAdapter.list().toJson(writer.name("tags"), customScalarAdapters, it) }
        }
    }

    /** One `selectedOptions { name value }` of a cart line's variant. */
    private val SELECTED_OPTION: Adapter<CartLineSelectedOption> = object : Adapter<CartLineSelectedOption> {
        val names = listOf("name", "value")

        // Both name and value are required; name is checked first.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLineSelectedOption {
            var name: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CartLineSelectedOption(name ?: missingField(reader, "name"), value ?: missingField(reader, "value"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLineSelectedOption) {
            writer.name("name").value(value.name)
            writer.name("value").value(value.value)
        }
    }

    /** A customer mutation's `customerUserErrors { __typename field message }`: a CustomerUserError shows its message. */
    val CUSTOMER_USER_ERROR: P4.a_2<CustomerUserError> = object : P4.a_2<CustomerUserError> {
        // The same names as USER_ERROR, but here message is nullable and picks the subtype.
        val names = listOf("__typename", "field", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUserError {
            var typename: String? = null
            var field: List<String>? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    // Read as nullable: a null message and an absent one both reach pick as null.
                    2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return pick(typename, field, message, reader)
        }

        // With no message, the result is OtherCustomerUserError holding only the __typename, and
        // field is dropped. For example, {"__typename":"CustomerUserError","message":"m"} gives a
        // DisplayableErrorCustomerUserError, while the same object without message gives
        // OtherCustomerUserError.
        fun pick(typename: String?, field: List<String>?, message: String?, reader: JsonReader): CustomerUserError =
            if (message == null) OtherCustomerUserError(typename ?: missingField(reader, "__typename"))
            else DisplayableErrorCustomerUserError(typename ?: missingField(reader, "__typename"), field, message)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerUserError) {
            // OtherCustomerUserError keeps the __typename in its property named typename; it is
            // written under "__typename" and nothing else follows.
            if (value is OtherCustomerUserError) { writer.name("__typename").value(value.typename); return }
            // Any CustomerUserError other than these two subtypes makes this cast throw.
            value as DisplayableErrorCustomerUserError
            writer.name("__typename").value(value.__typename)
            writer.name("field")
            // Each field element goes through toString before the list is written.
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.field?.map { it.toString() })
            writer.name("message").value(value.message)
        }
    }

    /** The name the access-token payload gives the customer user errors' adapter. */
    val ADAPTER_14: P4.a_2<CustomerUserError> get() = CUSTOMER_USER_ERROR
}
