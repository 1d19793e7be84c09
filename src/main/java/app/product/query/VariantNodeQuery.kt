/*
 * Builds the GraphQL selection tree for a node lookup of one product variant, returning the
 * variant's id, its parent product's id and title, and its optional image. The image branch merges
 * the shared ImageSelections fragment under an Image condition. Lists are built leaf-first in a
 * run block and kept in an object property, so they are created once on first access. The argument
 * list is written inline rather than through argumentListFor.
 */
package app.product.query

import app.storefront.fragments.ImageSelections
import schema.CustomerArgumentDefinitions
import schema.IdType
import schema.ImageType
import app.graphql.schema.NodeType
import schema.ProductType
import schema.StringType
import app.graphql.util.FieldBuilder as SelectionHelpers
import app.graphql.util.FieldBuilder as VariableHelpers
import app.storefront.fragments.variable
import app.storefront.fragments.selections

/** Compiled selection set of the variant node query. */
object VariantNodeQuery {
    /**
     * Root list for this variant node query, shared by all callers.
     */
    val variantNodeQuerySelections: List<P4.q_2> = run {
        // Parent product fields: non-null id and title only.
        val productSelections = listOf(
            P4.j_2(
                "id",
                SelectionHelpers.notNullType(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.j_2(
                "title",
                SelectionHelpers.notNullType(StringType.type, "title", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Image selections: __typename, an id that may be null, and an Image condition whose body
        // is ImageSelections.selections.
        val imageSelections = listOf<P4.q_2>(
            P4.j_2(
                "__typename",
                SelectionHelpers.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.j_2("id", IdType.type, null, emptyList(), emptyList(), emptyList()),
            P4.k(
                "Image",
                SelectionHelpers.possibleTypes("Image", "Image", "typeCondition", "possibleTypes"),
                emptyList(),
                ImageSelections.selections
            )
        )
        // Fields inside the ProductVariant condition. product is non-null, so every variant is
        // expected to have a parent. image is nullable and carries the selections above.
        val variantSelections = listOf(
            P4.j_2(
                "id",
                SelectionHelpers.notNullType(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.j_2(
                "product",
                SelectionHelpers.notNullObjectType(ProductType.type, "product", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                productSelections
            ),
            P4.j_2("image", ImageType.type, null, emptyList(), emptyList(), imageSelections)
        )
        // Node selections: __typename and a ProductVariant condition. A node of any other type
        // returns only __typename.
        val nodeSelections = listOf<P4.q_2>(
            P4.j_2(
                "__typename",
                SelectionHelpers.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.k(
                "ProductVariant",
                SelectionHelpers.possibleTypes("ProductVariant", "ProductVariant", "typeCondition", "possibleTypes"),
                emptyList(),
                variantSelections
            )
        )
        // Single nullable root entry node. Its one argument is built inline as a list: the
        // productVariantDefinition argument bound to the productVariantShopifyAPIID variable.
        // Unlike the fragment-based query, the node selections are not passed into the argument
        // list.
        listOf(
            P4.j_2(
                "node",
                NodeType.type,
                null,
                emptyList(),
                listOf(
                    P4.h_2(
                        CustomerArgumentDefinitions.productVariantDefinition,
                        P4.J_2(
                            VariableHelpers.variable(
                                CustomerArgumentDefinitions.productVariantDefinition,
                                "definition",
                                "productVariantShopifyAPIID"
                            )
                        )
                    )
                ),
                nodeSelections
            )
        )
    }
}
