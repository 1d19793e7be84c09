/*
 * Builds, on first access, a product's pricing selections: a non-null id, a non-null priceRange
 * and compareAtPriceRange each holding non-null maxVariantPrice and minVariantPrice, and a
 * nullable metafield looked up with key show_only_sale_price in namespace facts that selects id
 * and value. The four money values each get their own __typename entry and MoneyV2-keyed entry,
 * all over the one moneyFields list from MoneySelections. Its content matches VariantPricingQuery
 * entry for entry; ProductTitleSelectionFragment reads this copy.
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

object VariantPricingFragment {
    /**
     * Assigned once, at the end of init, to four entries: id, priceRange, compareAtPriceRange,
     * metafield.
     */
    val variantPricingFragmentSelections: List<j_2>

    init {
        val stringType = StringType.type
        // List<Nothing> fits any List<T> parameter because List is covariant, so one instance
        // covers every empty slot.
        val empty = emptyList<Nothing>()

        val priceMaxTypename = j_2(
            "__typename",
            FieldBuilder.notNullScalar(stringType, "__typename", "name", "type"),
            null, empty, empty, empty
        )
        // This is the first of four near-identical blocks, one per money value: priceRange max and
        // min, then compareAtPriceRange max and min. Each builds fresh __typename and
        // possibleTypes values but reuses moneyFields.
        val priceMaxPossibleTypes = FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes")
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
        // In both ranges maxVariantPrice comes before minVariantPrice.
        val priceRangeSelections = listOf(
            priceMax,
            j_2(
                "minVariantPrice",
                FieldBuilder.notNullObject(moneyType, "minVariantPrice", "name", "type"),
                null, empty, empty, priceMinSelections
            )
        )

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

        // compareAtPriceRange's entries repeat the field names and the notNullObject MoneyV2
        // wrapping of priceRange's; only their nested lists are separate instances.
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
        // The same two-entry list, id and value, is passed to argumentList below and used as the
        // metafield entry's own selections.
        val metafieldSelections = listOf(
            metafieldId,
            j_2("value", FieldBuilder.notNullScalar(stringType, "value", "name", "type"), null, empty, empty, empty)
        )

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
        // The key argument pairs ProductType2.metafieldKey with the literal show_only_sale_price;
        // the namespace argument on the next lines does the same with metafieldNamespace and
        // facts.
        val keyArgument = h_2(keyDefinition, FieldBuilder.argumentValue(keyDefinition, "definition", "show_only_sale_price"))
        val namespaceDefinition = ProductType2.metafieldNamespace
        val namespaceArgument = h_2(namespaceDefinition, FieldBuilder.argumentValue(namespaceDefinition, "definition", "facts"))
        // Both arguments go in as one array, key first, then namespace.
        val metafieldArguments = FieldBuilder.argumentList(
            arrayOf(keyArgument, namespaceArgument),
            "arguments",
            metafieldSelections,
            "selections"
        )

        // The metafield entry is the only one in this object passing a string, showOnlySalePrice,
        // where the others pass null as third argument, and the only one given arguments.
        variantPricingFragmentSelections = listOf(
            productId,
            priceRange,
            compareAtPriceRange,
            j_2("metafield", metafieldType, "showOnlySalePrice", empty, metafieldArguments, metafieldSelections)
        )
    }
}
