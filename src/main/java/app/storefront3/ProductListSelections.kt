/*
 * Builds the compiled selection trees for the collection-products query and the search query, the
 * field-by-field twin of the GraphQL text that those operations send. Small helpers (type, field,
 * args, arg, metaTitle) make CompiledField nodes. money feeds range, range and metaTitle feed
 * productFields, and productFields and pageInfo feed both collectionRoot and searchRoot, so both
 * roots share one product card shape. productDocument is the text form of productFields: a field
 * added to one must be added to the other, or the text sent and the compiled tree will disagree.
 */
package app.storefront3

import app.graphql.type.CurrencyCode
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.AmountType
import schema.BooleanType
import schema.IdType
import schema.StringType

/**
 * The selections of ProductsQuery (a collection's products) and app.search.state.SearchQuery,
 * as their documents.
 */
object ProductListSelections {
    private fun type(name: String) = ObjectType.Builder(name).build()

    /**
     * Builds a field with no alias and no arguments. Scalar leaves use the empty default, and
     * object fields pass their sub-selections.
     */
    private fun field(name: String, type: com.apollographql.apollo.api.CompiledType, selections: List<CompiledSelection> = emptyList()) =
        CompiledField.Builder(name, type).selections(selections).build()

    /** Arguments that the operation's variables of the same names give. */
    private fun args(vararg names: String) = names.map {
        // Each value is a CompiledVariable with the argument's own name, so args("after") binds to
        // the operation's $after at execution.
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder(it).build()).value(CompiledVariable(it)).build()
    }

    /**
     * Unlike args, the value is a literal stored as given. For example, arg("first", 20) fixes the
     * page size at 20, and arg("key", "product_badges") fixes a metafield key.
     */
    private fun arg(name: String, value: Any?) =
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(value).build()

    private val money = listOf(
        field("__typename", StringType.type.notNull()),
        field("amount", AmountType.type.notNull()),
        field("currencyCode", CurrencyCode.type.notNull()),
    )

    /**
     * Both ends of a price range are non-null MoneyV2 objects selecting __typename, amount and
     * currencyCode. priceRange and compareAtPriceRange both reuse this one list.
     */
    private val range = listOf(field("maxVariantPrice", type("MoneyV2").notNull(), money), field("minVariantPrice", type("MoneyV2").notNull(), money))

    /** The fields of [productFields] as the documents write them. */
    const val productDocument = "id handle title vendor productType tags availableForSale featuredImage { id url } " +
        "priceRange { maxVariantPrice { __typename amount currencyCode } minVariantPrice { __typename amount currencyCode } } " +
        "compareAtPriceRange { maxVariantPrice { __typename amount currencyCode } minVariantPrice { __typename amount currencyCode } } " +
        "showOnlySalePrice: metafield(namespace: \"facts\", key: \"show_only_sale_price\") { id value } " +
        "badges: metafield(namespace: \"garrerex-mobile\", key: \"product_badges\") { id value } " +
        "badgesColor: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_color\") { id value } " +
        "badgesHasFrame: metafield(namespace: \"garrerex-mobile\", key: \"product_badges_has_frame\") { id value }"

    /** A listed product as its card shows it (`ProductListNodeAdapter`): [productDocument]. */
    private val productFields = listOf(
        field("id", IdType.type.notNull()),
        field("handle", StringType.type.notNull()),
        field("title", StringType.type.notNull()),
        field("vendor", StringType.type.notNull()),
        field("productType", StringType.type.notNull()),
        field("tags", StringType.type.notNull().list().notNull()),
        field("availableForSale", BooleanType.type.notNull()),
        field("featuredImage", type("Image"), listOf(field("id", IdType.type), field("url", StringType.type.notNull()))),
        field("priceRange", type("ProductPriceRange").notNull(), range),
        field("compareAtPriceRange", type("ProductPriceRange").notNull(), range),
        metaTitle("showOnlySalePrice", "show_only_sale_price", "facts"),
        metaTitle("badges", "product_badges"),
        metaTitle("badgesColor", "product_badges_color"),
        metaTitle("badgesHasFrame", "product_badges_has_frame"),
    )

    /**
     * endCursor is nullable and hasNextPage is not. The same pageInfo closes both the collection's
     * products and the search connection, and its endCursor is the value a later call passes as
     * after.
     */
    private val pageInfo = field("pageInfo", type("PageInfo").notNull(), listOf(
        field("endCursor", StringType.type),
        field("hasNextPage", BooleanType.type.notNull()),
    ))

    /**
     * Aliases let several metafield fields sit under one parent: each call yields metafield(key:,
     * namespace:) under its own alias. The metafield itself is nullable, so a product lacking the
     * key reads as null, while id and value inside it are non-null. The arguments are listed key
     * before namespace, although the text writes namespace first.
     */
    private fun metaTitle(alias: String, key: String, namespace: String = "garrerex-mobile") = CompiledField.Builder("metafield", type("Metafield")).alias(alias)
        .arguments(listOf(arg("key", key), arg("namespace", namespace)))
        .selections(listOf(field("id", IdType.type.notNull()), field("value", StringType.type.notNull()))).build()

    /**
     * The collection selects its two title metafields and then products. The products arguments
     * are sorted by name, giving after, filters, first, reverse, sortKey; first is the literal 20
     * and the other four come from variables. Each node selects __typename ahead of productFields.
     */
    private val collection = listOf(
        field("__typename", StringType.type.notNull()),
        field("id", IdType.type.notNull()),
        field("title", StringType.type.notNull()),
        metaTitle("metaTitleJP", "collection_title_ja"),
        metaTitle("metaTitleEN", "collection_title_en"),
        CompiledField.Builder("products", type("ProductConnection").notNull())
            .arguments((args("after", "filters", "reverse", "sortKey") + arg("first", 20)).sortedBy { it.definition.name })
            .selections(listOf(
                field("nodes", type("Product").notNull().list().notNull(), listOf(field("__typename", StringType.type.notNull())) + productFields),
                pageInfo,
            )).build(),
    )

    /**
     * collection(id: $id) is nullable, so an unknown id gives no collection.
     */
    val collectionRoot: List<CompiledSelection> = listOf(
        CompiledField.Builder("collection", type("Collection")).arguments(args("id")).selections(collection).build(),
    )

    /**
     * A hit may be any SearchResultItem. __typename is always selected, but productFields apply
     * only through the fragment on Product, so other kinds carry just their typename beside the
     * edge's cursor.
     */
    private val searchEdge = listOf(
        field("cursor", StringType.type.notNull()),
        field("node", type("SearchResultItem").notNull(), listOf(
            field("__typename", StringType.type.notNull()),
            CompiledFragment.Builder("Product", listOf("Product")).selections(productFields).build(),
        )),
    )

    /**
     * after, first, productFilters and query all come from variables, so here the caller chooses
     * the page size, unlike the collection tree. edges and pageInfo are both non-null.
     */
    val searchRoot: List<CompiledSelection> = listOf(
        CompiledField.Builder("search", type("SearchResultItemConnection").notNull())
            .arguments(args("after", "first", "productFilters", "query"))
            .selections(listOf(field("edges", type("SearchResultItemEdge").notNull().list().notNull(), searchEdge), pageInfo))
            .build(),
    )
}
