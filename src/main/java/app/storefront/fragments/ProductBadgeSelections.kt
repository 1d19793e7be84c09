/*
 * Builds, once when the object is first used, the entry list for a product card: plain product
 * entries, five entries all named 'metafield' that differ only in their third string and
 * definition key, and two 'Product' entries whose last arguments are the lists of
 * ProductFragmentSelections and ErrorCode. Each metafield entry gets its own private two-item id
 * and value list. Those private lists are declared above badgeFields on purpose. Kotlin
 * initializes object properties in textual order, so a list moved below badgeFields would still be
 * null when badgeFields is built.
 */
package app.storefront.fragments

import app.camera.analysis.ArgumentFactory
import schema.BooleanType
import schema.IdType
import schema.MetafieldType
import schema.ProductType
import schema.StringType
import app.graphql.util.FieldBuilder
import app.storefront.fragments.ProductPriceRangeSelections as ProductFragmentSelections
import app.storefront.fragments.ProductMetaSelections as ErrorCode

/**
 * Compiled selections for a product card: basic fields, badge and callout metafields and product fragments.
 */
object ProductBadgeSelections {
    // Each metafield's selections are shared by its arguments and the field itself.
    private val calloutSelections: List<P4.j_2> = listOf(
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
     * Belongs to the 'badges' entry, whose definition key is 'product_badges'. It has the same id
     * and value shape as calloutSelections but is a separate instance, so editing it changes only
     * the badges entry.
     */
    private val badgesSelections: List<P4.j_2> = listOf(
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
     * Belongs to the 'badgesColor' entry, whose definition key is 'product_badges_color'. Like the
     * other private lists, it is used in two places, inside FieldBuilder.argumentsOf and as the
     * entry's last argument, so both uses see the same content.
     */
    private val badgesColorSelections: List<P4.j_2> = listOf(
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
     * Belongs to the 'badgesHasFrame' entry, whose key 'product_badges_has_frame' goes in through
     * a bare P4.J_2. The other metafield keys go through FieldBuilder.argumentValue or
     * ArgumentFactory.argumentValue.
     */
    private val badgesHasFrameSelections: List<P4.j_2> = listOf(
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
     * Belongs to the 'saleStartedAt' entry, whose key is 'sale_started_at'. It is the only card
     * metafield whose namespace is 'facts' rather than the namespace string shared by the other
     * four.
     */
    private val saleStartedAtSelections: List<P4.j_2> = listOf(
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
     * Typed as P4.q_2, which both the P4.j_2 and P4.k entries in it must conform to. Order:
     * __typename, id, title, vendor, tags, availableForSale, then five metafields, then two
     * 'Product' entries. title is the only plain entry not wrapped by FieldBuilder.notNullType; it
     * uses P4.m_2.b instead. Definition keys are built three ways: FieldBuilder.argumentValue for
     * callout, ArgumentFactory.argumentValue with MetafieldType.type for badges, badgesColor and
     * saleStartedAt, and a bare P4.J_2 for badgesHasFrame. Only callout also builds its namespace
     * through FieldBuilder.argumentValue.
     */
    val badgeFields: List<P4.q_2> = listOf<P4.q_2>(
        P4.j_2(
            "__typename",
            FieldBuilder.notNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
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
            P4.m_2.b(StringType.type),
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
            "tags",
            FieldBuilder.notNullListType(StringType.type, "tags", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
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
            "metafield",
            MetafieldType.type,
            "callout",
            emptyList(),
            FieldBuilder.argumentsOf(
                arrayOf(
                    P4.h_2(
                        ProductType.definition,
                        FieldBuilder.argumentValue(ProductType.definition, "definition", "product_callout")
                    ),
                    P4.h_2(
                        ProductType.namespace,
                        FieldBuilder.argumentValue(ProductType.namespace, "definition", "garrerex-mobile")
                    )
                ),
                "arguments",
                calloutSelections,
                "selections"
            ),
            calloutSelections
        ),
        P4.j_2(
            "metafield",
            MetafieldType.type,
            "badges",
            emptyList(),
            FieldBuilder.argumentsOf(
                arrayOf(
                    P4.h_2(
                        ProductType.definition,
                        ArgumentFactory.argumentValue(
                            MetafieldType.type,
                            "type",
                            ProductType.definition,
                            "definition",
                            "product_badges"
                        )
                    ),
                    P4.h_2(ProductType.namespace, P4.J_2("garrerex-mobile"))
                ),
                "arguments",
                badgesSelections,
                "selections"
            ),
            badgesSelections
        ),
        P4.j_2(
            "metafield",
            MetafieldType.type,
            "badgesColor",
            emptyList(),
            FieldBuilder.argumentsOf(
                arrayOf(
                    P4.h_2(
                        ProductType.definition,
                        ArgumentFactory.argumentValue(
                            MetafieldType.type,
                            "type",
                            ProductType.definition,
                            "definition",
                            "product_badges_color"
                        )
                    ),
                    P4.h_2(ProductType.namespace, P4.J_2("garrerex-mobile"))
                ),
                "arguments",
                badgesColorSelections,
                "selections"
            ),
            badgesColorSelections
        ),
        P4.j_2(
            "metafield",
            MetafieldType.type,
            "badgesHasFrame",
            emptyList(),
            FieldBuilder.argumentsOf(
                arrayOf(
                    P4.h_2(ProductType.definition, P4.J_2("product_badges_has_frame")),
                    P4.h_2(ProductType.namespace, P4.J_2("garrerex-mobile"))
                ),
                "arguments",
                badgesHasFrameSelections,
                "selections"
            ),
            badgesHasFrameSelections
        ),
        P4.j_2(
            "metafield",
            MetafieldType.type,
            "saleStartedAt",
            emptyList(),
            FieldBuilder.argumentsOf(
                arrayOf(
                    P4.h_2(
                        ProductType.definition,
                        ArgumentFactory.argumentValue(
                            MetafieldType.type,
                            "type",
                            ProductType.definition,
                            "definition",
                            "sale_started_at"
                        )
                    ),
                    P4.h_2(ProductType.namespace, P4.J_2("facts"))
                ),
                "arguments",
                saleStartedAtSelections,
                "selections"
            ),
            saleStartedAtSelections
        ),
        P4.k(
            "Product",
            FieldBuilder.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
            emptyList(),
            ProductFragmentSelections.selections
        ),
        P4.k(
            "Product",
            FieldBuilder.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
            emptyList(),
            ErrorCode.selections
        )
    )
}
