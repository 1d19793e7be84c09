/*
 * Builds, on first access, the same pricing structure as VariantPricingFragment, entry for entry,
 * exposed as variantPricingSelections and read by ProductTitleFragment. priceRange and
 * compareAtPriceRange are non-null and each hold non-null maxVariantPrice and minVariantPrice;
 * every one of those four money values gets a fresh __typename entry and MoneyV2-keyed entry over
 * the shared moneyFields list. The nullable metafield is requested with key show_only_sale_price
 * and namespace facts and selects a non-null id and value.
 */
package app.storefront.fragments

import P4.h_2
import P4.j_2
import P4.k
import P4.q_2
import app.graphql.util.FieldBuilder
import schema.IdType
import schema.MetafieldType
import schema.MoneyV2Type
import schema.PriceRangeType
import schema.ProductType as ProductType2
import schema.StringType
import app.storefront.fragments.MoneyV2Selections as MoneySelections

// Price range, compare-at price range and sale-price metafield selections of a product
object VariantPricingQuery {
    /**
     * Set once as the final step of init; the order is id, priceRange, compareAtPriceRange,
     * metafield.
     */
    val variantPricingSelections: List<j_2>

    init {
        val stringType = StringType.type
        // One List<Nothing> instance serves every empty list parameter, since List's covariance
        // makes it a List<T> for any T.
        val empty = emptyList<Nothing>()

        val priceMaxTypename = j_2(
            "__typename",
            FieldBuilder.notNullScalar(stringType, "__typename", "name", "type"),
            null, empty, empty, empty
        )
        val priceMaxPossibleTypes = FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes")
        // Shared by all four money lists below; reading it initializes MoneySelections before this
        // object's init continues.
        val moneyFields = MoneySelections.moneyFields
        val priceMaxSelections = listOf<q_2>(priceMaxTypename, k("MoneyV2", priceMaxPossibleTypes, empty, moneyFields))

        val priceMinTypename = j_2(
            "__typename",
            FieldBuilder.notNullScalar(stringType, "__typename", "name", "type"),
            null, empty, empty, empty
        )
        val priceMinPossibleTypes = FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes")
        val priceMinSelections = listOf<q_2>(priceMinTypename, k("MoneyV2", priceMinPossibleTypes, empty, moneyFields))

        val moneyType = MoneyV2Type.type
        val priceMax = j_2(
            "maxVariantPrice",
            FieldBuilder.notNullObject(moneyType, "maxVariantPrice", "name", "type"),
            null, empty, empty, priceMaxSelections
        )
        // priceRange's two entries use notNullObject over MoneyV2, max listed before min, each
        // with its own nested list.
        val priceRangeSelections = listOf(
            priceMax,
            j_2(
                "minVariantPrice",
                FieldBuilder.notNullObject(moneyType, "minVariantPrice", "name", "type"),
                null, empty, empty, priceMinSelections
            )
        )

        // The compare-at blocks repeat the price blocks field for field, building new __typename
        // and possibleTypes values for max and min.
        val compareAtMaxTypename = j_2(
            "__typename",
            FieldBuilder.notNullScalar(stringType, "__typename", "name", "type"),
            null, empty, empty, empty
        )
        val compareAtMaxPossibleTypes = FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes")
        val compareAtMaxSelections = listOf<q_2>(compareAtMaxTypename, k("MoneyV2", compareAtMaxPossibleTypes, empty, moneyFields))

        val compareAtMinTypename = j_2(
            "__typename",
            FieldBuilder.notNullScalar(stringType, "__typename", "name", "type"),
            null, empty, empty, empty
        )
        val compareAtMinPossibleTypes = FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes")
        val compareAtMinSelections = listOf<q_2>(compareAtMinTypename, k("MoneyV2", compareAtMinPossibleTypes, empty, moneyFields))

        val compareAtMax = j_2(
            "maxVariantPrice",
            FieldBuilder.notNullObject(moneyType, "maxVariantPrice", "name", "type"),
            null, empty, empty, compareAtMaxSelections
        )
        val compareAtPriceRangeSelections = listOf(
            compareAtMax,
            j_2(
                "minVariantPrice",
                FieldBuilder.notNullObject(moneyType, "minVariantPrice", "name", "type"),
                null, empty, empty, compareAtMinSelections
            )
        )

        val idType = IdType.type
        val metafieldId = j_2("id", FieldBuilder.notNullScalar(idType, "id", "name", "type"), null, empty, empty, empty)
        // This two-entry list is passed to argumentList below and also used as the metafield
        // entry's selections.
        val metafieldSelections = listOf(
            metafieldId,
            j_2("value", FieldBuilder.notNullScalar(stringType, "value", "name", "type"), null, empty, empty, empty)
        )

        // This product id becomes the first entry of the result, ahead of both ranges.
        val productId = j_2("id", FieldBuilder.notNullScalar(idType, "id", "name", "type"), null, empty, empty, empty)
        val priceRangeType = PriceRangeType.type
        val priceRange = j_2(
            "priceRange",
            FieldBuilder.notNullObject(priceRangeType, "priceRange", "name", "type"),
            null, empty, empty, priceRangeSelections
        )
        val compareAtPriceRange = j_2(
            "compareAtPriceRange",
            FieldBuilder.notNullObject(priceRangeType, "compareAtPriceRange", "name", "type"),
            null, empty, empty, compareAtPriceRangeSelections
        )

        // The metafield may be null, so its type is used as is
        val metafieldType = MetafieldType.type
        val keyDefinition = ProductType2.metafieldKey
        // Each argument pairs a definition from ProductType2 with a literal: metafieldKey with
        // show_only_sale_price here, metafieldNamespace with facts next.
        val keyArgument = h_2(keyDefinition, FieldBuilder.argumentValue(keyDefinition, "definition", "show_only_sale_price"))
        val namespaceDefinition = ProductType2.metafieldNamespace
        val namespaceArgument = h_2(namespaceDefinition, FieldBuilder.argumentValue(namespaceDefinition, "definition", "facts"))
        // The array order is key, then namespace.
        val metafieldArguments = FieldBuilder.argumentList(
            arrayOf(keyArgument, namespaceArgument),
            "arguments",
            metafieldSelections,
            "selections"
        )

        // Only the metafield entry carries arguments and a non-null third argument,
        // showOnlySalePrice; every other entry in this object passes null and an empty argument
        // list there.
        variantPricingSelections = listOf(
            productId,
            priceRange,
            compareAtPriceRange,
            j_2("metafield", metafieldType, "showOnlySalePrice", empty, metafieldArguments, metafieldSelections)
        )
    }
}
