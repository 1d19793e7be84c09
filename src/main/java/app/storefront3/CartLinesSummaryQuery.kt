/*
 * Defines a small read-only query for one cart id: the GraphQL document it sends, the one variable
 * it carries, and a compiled selection tree that mirrors the document field by field. The answer
 * is decoded by the private DataAdapter, which hands the reader to CartAdapter3's object adapter,
 * so the result is a CartData2 typed as Query.Data. Equality, hashing and the printed form all
 * rest on cartId alone, so two instances for the same cart compare equal.
 */
package app.storefront3

import app.graphql.GraphQL.QueryDataAdapter as MultiAdapter
import app.graphql.GraphQL.FieldSelection
import app.graphql.GraphQL.QueryOperation as Query
import app.graphql.adapters2.CartAdapter3
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import schema.BaseCartLineType
import schema.CartLineConnectionType
import schema.CartType
import schema.IdType
import schema.IntType
import schema.MerchandiseType
import schema.QueryType
import schema.StringType

/**
 * The cart [cartId] as the add-to-cart limit check (app.product.ui2.checkBackInStockAction) reads it (CartData2 through
 * the first commit's CartAdapter3): each line's quantity and its variant's id.
 */
class CartLinesSummaryQuery(val cartId: String) : Query {
  /**
   * This must match the operation name inside document(); operationId() reuses it instead of a
   * hash of the document.
   */
  override fun name(): String = "CartLinesSummary"

  /**
   * The root is a `data` field of the query type with no arguments or conditions, whose children
   * are the companion's selections.
   */
  override fun rootField(): FieldSelection =
    FieldSelection("data", QueryType.type, null, emptyList(), emptyList(), selections)

  override fun adapter(): MultiAdapter = DataAdapter

  /** lines(first: 250) caps the lines; a cart holds far fewer. */
  override fun document(): String = "query CartLinesSummary(\$cartId: ID!) { cart(id: \$cartId) { id lines(first: 250) { nodes { id quantity merchandise { __typename ... on ProductVariant { id } } } } } }"

  override fun operationId(): String = name()

  /**
   * Writes the one variable the document declares, `$cartId: ID!`, under that exact name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cartId")
    writer.value(cartId)
  }

  override fun toString(): String = "CartLinesSummaryQuery(cartId=$cartId)"

  /**
   * Equality uses cartId alone, and hashCode below hashes the same field, so the two stay
   * consistent.
   */
  override fun equals(other: Any?): Boolean = other is CartLinesSummaryQuery && cartId == other.cartId

  override fun hashCode(): Int = cartId.hashCode()

  /** CartAdapter3's CartData2 as the query's data. */
  private object DataAdapter : Adapter<com.apollographql.apollo.api.Query.Data> {
    // Reads the whole data object as the CartData2 that CartAdapter3 builds.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      CartAdapter3.obj().fromJson(reader, customScalarAdapters)

    // The value must be a CartData2; any other Query.Data fails this cast with a
    // ClassCastException.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.apollographql.apollo.api.Query.Data) =
      CartAdapter3.obj().toJson(writer, customScalarAdapters, value as CartData2)
  }

  private companion object {
    /**
     * Builds a field with no arguments; leaf fields keep the empty default selection list.
     */
    fun field(name: String, type: CompiledType, selections: List<CompiledSelection> = emptyList()) =
      CompiledField.Builder(name, type).selections(selections).build()

    fun arg(name: String, value: Any?) =
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(value).build()

    /**
     * `__typename` is always read, while the variant `id` sits only under the ProductVariant
     * fragment, so any other merchandise type carries just its type name.
     */
    val merchandise = listOf(
      field("__typename", StringType.type.notNull()),
      CompiledFragment.Builder("ProductVariant", listOf("ProductVariant")).selections(listOf(field("id", IdType.type.notNull()))).build(),
    )

    val line = listOf(
      field("id", IdType.type.notNull()),
      field("quantity", IntType.type.notNull()),
      field("merchandise", MerchandiseType.type.notNull(), merchandise),
    )

    /**
     * Mirrors document(): `cart` stays nullable while `id`, `lines` and the nodes list are
     * non-null, and `first` is the same 250 as the document's literal, so the two must change
     * together.
     */
    val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder("cart", CartType.type).arguments(listOf(arg("id", CompiledVariable("cartId")))).selections(listOf(
        field("id", IdType.type.notNull()),
        CompiledField.Builder("lines", CartLineConnectionType.type.notNull()).arguments(listOf(arg("first", 250)))
          .selections(listOf(field("nodes", BaseCartLineType.type.notNull().list().notNull(), line))).build(),
      )).build(),
    )
  }
}
