/*
 * Builds the selection tree of a single product looked up by $productID: its title, tags, price
 * range, variants and several aliased metafields. The small builders field, arg and metafield cut
 * repetition, and the money and selectedProductVariant pieces are reused inside larger lists.
 * Kotlin initializes an object's properties in declaration order, so each list must stay below the
 * pieces it uses; moving root above product would make root capture null.
 */
package app.product.query

import app.graphql.type.CurrencyCode
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.AmountType
import schema.BooleanType
import schema.IdType
import schema.ImageType
import schema.IntType
import schema.MetafieldType
import schema.MoneyV2Type
import schema.PriceRangeType
import schema.ProductType
import schema.ProductVariantConnectionType
import schema.ProductVariantType
import schema.StringType
import schema.UrlType

/** The selections of StorefrontProductVariantsAPageQuery, as its document. */
object StorefrontProductVariantsAPageSelections {
    /**
     * Always calls selections, passing an empty list for scalar fields that have no
     * sub-selections.
     */
    private fun field(name: String, type: CompiledType, selections: List<CompiledSelection> = emptyList()) =
        CompiledField.Builder(name, type).selections(selections).build()

    /**
     * The value is stored as given: a literal such as 250, a string, or a map like the image
     * transform.
     */
    private fun arg(name: String, value: Any?) =
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(value).build()

    /** `__typename ...StorefrontMoney` (`amount currencyCode`). */
    private val money = listOf(
        field("__typename", StringType.type.notNull()),
        CompiledFragment.Builder("MoneyV2", listOf("MoneyV2")).selections(listOf(
            field("amount", AmountType.type.notNull()),
            field("currencyCode", CurrencyCode.type.notNull()),
        )).build(),
    )

    /** A metafield under an alias: `alias: metafield(namespace:, key:) { id value }`. */
    private fun metafield(alias: String, namespace: String, key: String) =
        CompiledField.Builder("metafield", MetafieldType.type).alias(alias)
            .arguments(listOf(arg("key", key), arg("namespace", namespace)))
            .selections(listOf(field("id", IdType.type.notNull()), field("value", StringType.type.notNull()))).build()

    /** `...SelectedProductVariantFragment`. */
    private val selectedProductVariant = CompiledFragment.Builder("ProductVariant", listOf("ProductVariant")).selections(listOf(
        field("id", IdType.type.notNull()),
        field("product", ProductType.type.notNull(), listOf(
            field("id", IdType.type.notNull()),
            field("title", StringType.type.notNull()),
            field("vendor", StringType.type.notNull()),
            field("productType", StringType.type.notNull()),
        )),
        field("availableForSale", BooleanType.type.notNull()),
        field("quantityAvailable", IntType.type),
        field("price", MoneyV2Type.type.notNull(), money),
    )).build()

    /**
     * Fields asked both here and in selectedProductVariant (id, availableForSale, product, price)
     * share response keys, so GraphQL merges them into one value each. The image URL asks the
     * server to scale the image to at most 500 pixels wide as WEBP.
     */
    private val variant = listOf(
        field("__typename", StringType.type.notNull()),
        field("id", IdType.type.notNull()),
        field("title", StringType.type.notNull()),
        field("availableForSale", BooleanType.type.notNull()),
        field("product", ProductType.type.notNull(), listOf(
            field("id", IdType.type.notNull()),
            field("title", StringType.type.notNull()),
            metafield("showOnlySalePrice", "facts", "show_only_sale_price"),
        )),
        field("price", MoneyV2Type.type.notNull(), money),
        field("compareAtPrice", MoneyV2Type.type, money),
        field("image", ImageType.type, listOf(
            field("id", IdType.type),
            CompiledField.Builder("url", UrlType.type.notNull())
                .arguments(listOf(arg("transform", mapOf("maxWidth" to 500, "preferredContentType" to "WEBP")))).build(),
        )),
        metafield("productVariantBadges", "garrerex-mobile", "product_variant_badges"),
        metafield("saleStartedAt", "facts", "sale_started_at"),
        selectedProductVariant,
    )

    /**
     * Only the first 250 variants are requested and no page cursor is selected, so a product with
     * more variants returns just those 250. Each aliased metafield may come back null when the
     * product has none under that namespace and key, though its value is non-null when present.
     */
    private val product = listOf(
        field("id", IdType.type.notNull()),
        field("title", StringType.type.notNull()),
        field("tags", StringType.type.notNull().list().notNull()),
        field("availableForSale", BooleanType.type.notNull()),
        field("priceRange", PriceRangeType.type.notNull(), listOf(
            field("maxVariantPrice", MoneyV2Type.type.notNull(), money),
            field("minVariantPrice", MoneyV2Type.type.notNull(), money),
        )),
        CompiledField.Builder("variants", ProductVariantConnectionType.type.notNull()).arguments(listOf(arg("first", 250)))
            .selections(listOf(field("nodes", ProductVariantType.type.notNull().list().notNull(), variant))).build(),
        metafield("sizeChartHTML", "garrerex-mobile", "sizechart_html"),
        metafield("hideCartAddButton", "garrerex-mobile", "hide_cart_add_button"),
    )

    /**
     * The product field is nullable and bound to the productID variable, so an id that matches no
     * product can yield a null product.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("product", ProductType.type)
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build())
                .value(CompiledVariable("productID")).build()))
            .selections(product).build(),
    )
}
