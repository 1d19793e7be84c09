/*
 * Builds, once, the GraphQL fields id, title, vendor and a priceRange. Inside priceRange,
 * minVariantPrice requests "__typename" and then reuses the MoneyV2Selections list under a
 * "MoneyV2" condition. That keeps the money fields identical to those requested by the cart line,
 * collection and variant fragments.
 */
package app.storefront.fragments

import app.graphql.util.FieldBuilder as SelectionHelpers
import schema.IdType
import schema.MoneyV2Type
import schema.PriceRangeType
import schema.StringType

/**
 * It has one more top-level entry than CollectionPriceRangeSelections, vendor, which sits between
 * title and priceRange.
 */
object ProductPriceRangeSelections {
    /**
     * All entries here, including vendor and both object levels, are wrapped by notNullScalar or
     * notNullObject. No entry carries values in its fifth argument, so every field is requested
     * without parameters.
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
            "vendor",
            SelectionHelpers.notNullScalar(StringType.type, "vendor", "name", "type"),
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
