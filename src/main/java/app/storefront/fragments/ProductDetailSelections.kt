/*
 * Builds, once on first use of the object, the entry list for a product details request. It covers
 * basic product entries, a featured image limited to 500 by 500 in WEBP, the current and
 * compare-at price ranges, tags, and one 'metafield' entry with key 'show_only_sale_price' in
 * namespace 'facts'. Every nested list is written inline except the metafield's id and value list,
 * which is a private property. That property sits above productFields because Kotlin initializes
 * object properties in textual order, so a later one would still be null when productFields is
 * built.
 */
package app.storefront.fragments

import schema.BooleanType
import schema.IdType
import schema.ImageType
import schema.MetafieldType
import schema.MoneyV2Type
import schema.PriceRangeType
import schema.ProductType
import schema.StringType
import schema.UrlType
import app.graphql.util.FieldBuilder

/**
 * Compiled selections for the product details: image, prices, tags and the sale price metafield.
 */
object ProductDetailSelections {
    // Shared by the metafield's arguments and its selections.
    private val showOnlySalePriceSelections: List<P4.j_2> = listOf(
        P4.j_2(
            "id",
            FieldBuilder.notNullType(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        P4.j_2(
            "value",
            FieldBuilder.notNullType(StringType.type, "value", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * priceRange and compareAtPriceRange have the same shape. Each holds minVariantPrice and
     * maxVariantPrice, and each of those holds __typename plus a P4.k entry on 'MoneyV2' whose
     * last argument is EmptySelections.selections. Those inner lists are typed P4.q_2 so both
     * entry kinds fit. The two ranges share no objects, so an edit to one must be copied to the
     * other by hand. Here title goes through FieldBuilder.notNullType, unlike the card list.
     * featuredImage uses bare ImageType.objectType, while both ranges use
     * FieldBuilder.notNullObjectType; inside featuredImage, id is bare IdType.type while url is
     * wrapped.
     */
    val productFields: List<P4.j_2> = listOf(
        P4.j_2(
            "id",
            FieldBuilder.notNullType(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        P4.j_2(
            "title",
            FieldBuilder.notNullType(StringType.type, "title", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        P4.j_2(
            "vendor",
            FieldBuilder.notNullType(StringType.type, "vendor", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        P4.j_2(
            "featuredImage",
            ImageType.objectType,
            null,
            emptyList(),
            emptyList(),
            listOf(
                P4.j_2(
                    "id",
                    IdType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                P4.j_2(
                    "url",
                    FieldBuilder.notNullType(UrlType.type, "url", "name", "type"),
                    null,
                    emptyList(),
                    FieldBuilder.argumentList(
                        ImageType.definition,
                        P4.J_2(
                            mapOf(
                                "maxWidth" to 500,
                                "maxHeight" to 500,
                                "scale" to 1,
                                "preferredContentType" to "WEBP"
                            )
                        ),
                        "arguments"
                    ),
                    emptyList()
                )
            )
        ),
        P4.j_2(
            "availableForSale",
            FieldBuilder.notNullType(BooleanType.type, "availableForSale", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        P4.j_2(
            "priceRange",
            FieldBuilder.notNullObjectType(PriceRangeType.type, "priceRange", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            listOf(
                P4.j_2(
                    "minVariantPrice",
                    FieldBuilder.notNullObjectType(MoneyV2Type.type, "minVariantPrice", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf<P4.q_2>(
                        P4.j_2(
                            "__typename",
                            FieldBuilder.notNullType(StringType.type, "__typename", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                        ),
                        P4.k(
                            "MoneyV2",
                            FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes"),
                            emptyList(),
                            EmptySelections.selections
                        )
                    )
                ),
                P4.j_2(
                    "maxVariantPrice",
                    FieldBuilder.notNullObjectType(MoneyV2Type.type, "maxVariantPrice", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf<P4.q_2>(
                        P4.j_2(
                            "__typename",
                            FieldBuilder.notNullType(StringType.type, "__typename", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                        ),
                        P4.k(
                            "MoneyV2",
                            FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes"),
                            emptyList(),
                            EmptySelections.selections
                        )
                    )
                )
            )
        ),
        P4.j_2(
            "compareAtPriceRange",
            FieldBuilder.notNullObjectType(PriceRangeType.type, "compareAtPriceRange", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            listOf(
                P4.j_2(
                    "minVariantPrice",
                    FieldBuilder.notNullObjectType(MoneyV2Type.type, "minVariantPrice", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf<P4.q_2>(
                        P4.j_2(
                            "__typename",
                            FieldBuilder.notNullType(StringType.type, "__typename", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                        ),
                        P4.k(
                            "MoneyV2",
                            FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes"),
                            emptyList(),
                            EmptySelections.selections
                        )
                    )
                ),
                P4.j_2(
                    "maxVariantPrice",
                    FieldBuilder.notNullObjectType(MoneyV2Type.type, "maxVariantPrice", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf<P4.q_2>(
                        P4.j_2(
                            "__typename",
                            FieldBuilder.notNullType(StringType.type, "__typename", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                        ),
                        P4.k(
                            "MoneyV2",
                            FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes"),
                            emptyList(),
                            EmptySelections.selections
                        )
                    )
                )
            )
        ),
        P4.j_2(
            "tags",
            FieldBuilder.notNullListType(StringType.type, "tags", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        P4.j_2(
            "metafield",
            MetafieldType.type,
            "showOnlySalePrice",
            emptyList(),
            FieldBuilder.argumentsOf(
                arrayOf(
                    P4.h_2(
                        ProductType.definition,
                        FieldBuilder.argumentValue(ProductType.definition, "definition", "show_only_sale_price")
                    ),
                    P4.h_2(
                        ProductType.namespace,
                        FieldBuilder.argumentValue(ProductType.namespace, "definition", "facts")
                    )
                ),
                "arguments",
                showOnlySalePriceSelections,
                "selections"
            ),
            showOnlySalePriceSelections
        )
    )
}
