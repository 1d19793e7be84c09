/*
 * Describes the product query's response shape as a tree of Apollo compiled selections, which the
 * Apollo runtime walks to read the response and build its normalized cache records. The public
 * rootSelections picks three things from the query root. It takes the product selected by the
 * productID variable, a recommendations fragment spread on QueryRoot, and the customer selected by
 * the customerAccessToken variable. The product branch combines plain scalar fields, shared
 * fragment selections from the storefront fragments package, and seventeen aliased metafield
 * lookups. Properties of a Kotlin object initialize top to bottom, so every list is declared above
 * the list that embeds it and rootSelections comes last.
 */
package app.product.query

import app.storefront.fragments.AssociatedProductsSelections
import app.storefront.fragments.MediaSelections
import app.storefront.fragments.MetafieldSelections
import app.storefront.fragments.ProductBadgeSelections
import app.storefront.fragments.ProductMetaSelections
import app.storefront.fragments.ProductOptionsFragment as ProductOptionSelections
import app.storefront.fragments.ProductRecommendationSelections
import app.storefront.fragments.ProductTitleSelectionFragment
import app.storefront.fragments.ProductVariantsQuery as ProductVariantSelections
import app.storefront.fragments.VariantPricingFragment
import app.storefront.fragments.selections
import schema.BooleanType
import schema.CustomerArgumentDefinitions
import schema.CustomerType
import schema.IdType
import schema.MetafieldType
import schema.ProductType
import schema.StringType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection sets of the product query: the product with its linked metafields,
 * the product recommendations and the customer's tags.
 */
object ProductQuerySelections {
    /**
     * Selection for the metafield aliased productLink1. It asks for __typename first so the
     * runtime can check the object's type against the inline fragment's possibleTypes; only a
     * Metafield matches, and then the shared MetafieldSelections fields are read. If the product
     * has no metafield for this key, the parent field is null and none of these selections are
     * visited.
     */
    private val productLink1Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Same two entries as productLink1Selections: __typename, then the Metafield fragment over
     * MetafieldSelections. It is embedded only under the productLink2 alias, which looks up the
     * product_link2 key.
     */
    private val productLink2Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Identical in content to the other link lists and embedded only under the productLink3 alias
     * for the product_link3 key. Changing MetafieldSelections changes what all fifteen link lists
     * read, because each one references that shared list.
     */
    private val productLink3Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink4 alias. Because the fragment's typeCondition and possibleTypes
     * are both exactly Metafield, any other __typename in the response would skip the fragment and
     * leave only __typename read.
     */
    private val productLink4Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink5 alias for the product_link5 key; same __typename-plus-fragment
     * shape as the other link lists.
     */
    private val productLink5Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink6 alias for the product_link6 key; the __typename field must
     * stay in the list so the inline fragment can be resolved against the concrete type.
     */
    private val productLink6Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink7 alias for the product_link7 key; the __typename field is
     * non-null, so a present metafield object always carries its type name.
     */
    private val productLink7Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink8 alias for the product_link8 key; same shape as the other link
     * lists.
     */
    private val productLink8Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink9 alias for the product_link9 key; same shape as the other link
     * lists.
     */
    private val productLink9Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink10 alias for the product_link10 key; same shape as the other
     * link lists.
     */
    private val productLink10Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink11 alias for the product_link11 key; same shape as the other
     * link lists.
     */
    private val productLink11Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink12 alias for the product_link12 key; same shape as the other
     * link lists.
     */
    private val productLink12Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink13 alias for the product_link13 key; same shape as the other
     * link lists.
     */
    private val productLink13Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink14 alias for the product_link14 key; same shape as the other
     * link lists.
     */
    private val productLink14Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Used only by the productLink15 alias for the product_link15 key, the last of the numbered
     * link lists; adding a sixteenth link needs a new list here and a matching aliased field in
     * productSelections.
     */
    private val productLink15Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Metafield",
            possibleTypes = listOf("Metafield"),
        ).selections(MetafieldSelections.selections)
            .build(),
    )

    /**
     * Selection for the sizeChartHTML metafield. Unlike the link lists, it reads id and value
     * directly, with no __typename and no fragment spread. Both are non-null, so a present
     * metafield always yields an id and a string value, while a missing metafield makes the whole
     * aliased field null.
     */
    private val sizeChartHTMLSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = StringType.type.notNull(),
        ).build(),
    )

    /**
     * Selection for the hideCartAddButton metafield, with the same id and value shape as
     * sizeChartHTMLSelections. The value is typed as a non-null String, not a Boolean, so whatever
     * reads it gets text and must interpret it itself.
     */
    private val hideCartAddButtonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = StringType.type.notNull(),
        ).build(),
    )

    /**
     * Fields read from the product object. Every fragment entry uses typeCondition Product with
     * only Product as a possible type, so each shared fragment list applies whenever the product
     * is present. The leading __typename lets the runtime confirm that match. The tags type is a
     * non-null list of non-null strings, so an untagged product gives an empty list, not null. The
     * seventeen metafield entries share the field name metafield and differ only by arguments.
     * Each therefore needs its own alias, which also becomes its key in the response and in the
     * cache record.
     */
    private val productSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "vendor",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "productType",
            type = StringType.type.notNull(),
        ).build(),
        // The description section reads it.
        CompiledField.Builder(
            name = "description",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "availableForSale",
            type = BooleanType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).selections(ProductTitleSelectionFragment.productTitleFragmentSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).selections(MediaSelections.selections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).selections(VariantPricingFragment.variantPricingFragmentSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).selections(ProductVariantSelections.selections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).selections(ProductBadgeSelections.badgeFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).selections(ProductMetaSelections.selections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).selections(ProductOptionSelections.selections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).selections(AssociatedProductsSelections.selections)
            .build(),
        CompiledField.Builder(
            name = "tags",
            type = StringType.type.notNull().list().notNull(),
        ).build(),
        // Each metafield is looked up by its key in the "garrerex-mobile" namespace.
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink1")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link1").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink1Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink2")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link2").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink2Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink3")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link3").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink3Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink4")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link4").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink4Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink5")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link5").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink5Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink6")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link6").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink6Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink7")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link7").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink7Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink8")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link8").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink8Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink9")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link9").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink9Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink10")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link10").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink10Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink11")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link11").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink11Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink12")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link12").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink12Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink13")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link13").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink13Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink14")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link14").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink14Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("productLink15")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_link15").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(productLink15Selections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("sizeChartHTML")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("sizechart_html").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(sizeChartHTMLSelections)
            .build(),
        CompiledField.Builder(
            name = "metafield",
            type = MetafieldType.type,
        ).alias("hideCartAddButton")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("hide_cart_add_button").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                ),
            )
            .selections(hideCartAddButtonSelections)
            .build(),
    )

    /**
     * Customer fields: the non-null id and the tags list, which is a non-null list of non-null
     * strings, so a customer with no tags yields an empty list.
     */
    private val customerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "tags",
            type = StringType.type.notNull().list().notNull(),
        ).build(),
    )

    /**
     * Entry point of this tree, the only public property of the object. At execution,
     * CompiledVariable("productID") and CompiledVariable("customerAccessToken") are resolved from
     * the operation's variables; they also form part of the cache field keys for product and
     * customer. Neither ProductType.type nor CustomerType.type is wrapped in notNull, so a product
     * that is not found or a token that matches no customer appears as null. The recommendations
     * are read through a fragment on QueryRoot, so they sit directly on the root next to product
     * and customer.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "product",
            type = ProductType.type,
        ).arguments(
            listOf(
                CompiledArgument.Builder(CustomerArgumentDefinitions.productId)
                    .value(CompiledVariable("productID"))
                    .build(),
            ),
        )
            .selections(productSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "QueryRoot",
            possibleTypes = listOf("QueryRoot"),
        ).selections(ProductRecommendationSelections.selections)
            .build(),
        CompiledField.Builder(
            name = "customer",
            type = CustomerType.type,
        ).arguments(
            listOf(
                CompiledArgument.Builder(CustomerArgumentDefinitions.customerAccessToken)
                    .value(CompiledVariable("customerAccessToken"))
                    .build(),
            ),
        )
            .selections(customerSelections)
            .build(),
    )
}
