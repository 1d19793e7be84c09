/*
 * Builds, once, the GraphQL fields for a variant. These cover id, title, availableForSale, price
 * and compareAtPrice, an image with a sized url, selectedOptions as name and value pairs, and the
 * parent product with id, vendor, title, tags and one metafield. Both money branches ask for
 * "__typename" and reuse MoneyV2Selections under a "MoneyV2" condition. The image branch repeats
 * the url values used by ProductImageSelections and VariantImageSelections (maxWidth 500, scale 1,
 * "WEBP"). The metafield entry is the only one whose fifth argument is built from a list of pairs
 * rather than a single map.
 */
package app.storefront.fragments

import app.graphql.util.FieldBuilder as SelectionHelpers
import schema.BooleanType
import schema.IdType
import schema.ImageType
import schema.MetafieldType
import schema.MoneyV2Type
import schema.ProductType
import schema.SelectedOptionType
import schema.StringType
import schema.UrlType

/**
 * Five entries nest a child list: price, compareAtPrice, image, selectedOptions and product. The
 * product's last child is produced inside a run block instead of written inline.
 */
object VariantDetailsSelections {
    /**
     * compareAtPrice and image pass bare object types, and image's id passes IdType.type directly;
     * price and the other branches use not-null helpers. selectedOptions goes through
     * notNullObjectList and tags through notNullScalarList, which are the only list-shaped helpers
     * used in these fragments. The price and compareAtPrice branches have the same children, so a
     * change to one usually applies to both.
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
            "availableForSale",
            SelectionHelpers.notNullScalar(BooleanType.type, "availableForSale", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        P4.j_2(
            "price",
            SelectionHelpers.notNullObject(MoneyV2Type.objectRef, "price", "name", "type"),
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
        P4.j_2(
            "compareAtPrice",
            MoneyV2Type.objectRef,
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
        P4.j_2(
            "image",
            ImageType.objectRef,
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
                    emptyList(),
                ),
                P4.j_2(
                    "url",
                    SelectionHelpers.notNullScalar(UrlType.type, "url", "name", "type"),
                    null,
                    emptyList(),
                    SelectionHelpers.singleArgument(
                        ImageType.definition,
                        P4.J_2(
                            mapOf(
                                "maxWidth" to 500,
                                "scale" to 1,
                                "preferredContentType" to "WEBP",
                            )
                        ),
                        "arguments",
                    ),
                    emptyList(),
                ),
            ),
        ),
        P4.j_2(
            "selectedOptions",
            SelectionHelpers.notNullObjectList(SelectedOptionType.objectRef, "selectedOptions", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            listOf(
                P4.j_2(
                    "name",
                    SelectionHelpers.notNullScalar(StringType.type, "name", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                P4.j_2(
                    "value",
                    SelectionHelpers.notNullScalar(StringType.type, "value", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
            ),
        ),
        P4.j_2(
            "product",
            SelectionHelpers.notNullObject(ProductType.objectRef, "product", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            listOf(
                P4.j_2(
                    "id",
                    SelectionHelpers.notNullScalar(IdType.type, "id", "name", "type"),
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
                    "title",
                    SelectionHelpers.notNullScalar(StringType.type, "title", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                P4.j_2(
                    "tags",
                    SelectionHelpers.notNullScalarList(StringType.type, "tags", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                run {
                    // run limits metafieldSelections to this single element and returns its last
                    // expression, the metafield entry, as the list item. That entry differs from
                    // every other: its third argument is "showOnlySalePrice" instead of null. Its
                    // fifth argument comes from SelectionHelpers.argumentList over two P4.h_2
                    // calls, each pairing a ProductType member (metafieldDefinition, then facts)
                    // with an argumentValue built from that same member under the "definition"
                    // label. Its type, MetafieldType.objectRef, is passed without a not-null
                    // helper.
                    val metafieldSelections = listOf(
                        P4.j_2(
                            "id",
                            SelectionHelpers.notNullScalar(IdType.type, "id", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList(),
                        ),
                        P4.j_2(
                            "value",
                            SelectionHelpers.notNullScalar(StringType.type, "value", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList(),
                        ),
                    )
                    // The same selection list is handed to the argument builder and used as the field's selections.
                    P4.j_2(
                        "metafield",
                        MetafieldType.objectRef,
                        "showOnlySalePrice",
                        emptyList(),
                        SelectionHelpers.argumentList(
                            arrayOf(
                                P4.h_2(
                                    ProductType.metafieldDefinition,
                                    SelectionHelpers.argumentValue(
                                        ProductType.metafieldDefinition,
                                        "definition",
                                        "show_only_sale_price",
                                    ),
                                ),
                                P4.h_2(
                                    ProductType.facts,
                                    SelectionHelpers.argumentValue(ProductType.facts, "definition", "facts"),
                                ),
                            ),
                            "arguments",
                            metafieldSelections,
                            "selections",
                        ),
                        metafieldSelections,
                    )
                },
            ),
        ),
    )
}
