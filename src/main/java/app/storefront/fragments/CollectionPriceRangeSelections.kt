/*
 * Builds, once, the GraphQL fields requested here: id, title and a priceRange. Under priceRange,
 * minVariantPrice asks for "__typename" and then pulls in the shared MoneyV2Selections list under
 * a "MoneyV2" condition.
 */
package app.storefront.fragments

import app.graphql.util.FieldBuilder as SelectionHelpers
import schema.IdType
import schema.MoneyV2Type
import schema.PriceRangeType
import schema.StringType

/**
 * This list is the same as ProductPriceRangeSelections except that it has no vendor entry. The
 * priceRange branch is written identically in both.
 */
object CollectionPriceRangeSelections {
    /**
     * Every entry, down to minVariantPrice, goes through a not-null helper. The nesting runs three
     * levels deep: priceRange, then minVariantPrice, then the MoneyV2 fields.
     */
    val selections: List<P4.q_2> = listOf(
        P4.j_2(
            "id",
            SelectionHelpers.notNullScalar(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        P4.j_2(
            "title",
            SelectionHelpers.notNullScalar(StringType.type, "title", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        P4.j_2(
            "priceRange",
            SelectionHelpers.notNullObject(PriceRangeType.objectRef, "priceRange", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            listOf(
                P4.j_2(
                    "minVariantPrice",
                    SelectionHelpers.notNullObject(MoneyV2Type.objectRef, "minVariantPrice", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        P4.j_2(
                            "__typename",
                            SelectionHelpers.notNullScalar(StringType.type, "__typename", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList(),
                        ),
                        P4.k(
                            "MoneyV2",
                            SelectionHelpers.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes"),
                            emptyList(),
                            MoneyV2Selections.selections,
                        ),
                    ),
                ),
            ),
        ),
    )
}
