/*
 * Builds the GraphQL selection tree for a node lookup that resolves one product variant through a
 * variable and reads its availability through the shared ProductAvailabilityQuery fragment. The
 * tree has two levels of ProductVariant type conditions: the outer one on the generic node and an
 * inner one carrying the fragment. The lists are built inner-first in a run block and stored in an
 * object property, so they are made once on first access.
 */
package app.product.query

import app.storefront.fragments.ProductAvailabilityQuery
import schema.CustomerArgumentDefinitions
import schema.IdType
import app.graphql.schema.NodeType
import schema.StringType
import app.graphql.util.FieldBuilder as SelectionHelpers
import app.graphql.util.FieldBuilder as VariableHelpers
import app.storefront.fragments.argumentListFor
import app.storefront.fragments.variable
import app.storefront.fragments.selections

/** Compiled selection set of the variant node query using fragments. */
object VariantNodeFragmentQuery {
    /**
     * Root list for this node lookup, shared read-only.
     */
    val variantNodeFragmentSelections: List<P4.q_2> = run {
        // Body of the outer ProductVariant condition: __typename, non-null id and title, and a
        // second ProductVariant condition whose body is ProductAvailabilityQuery.selections. The
        // same type condition is nested inside itself, so the fragment applies only when the node
        // is a variant.
        val variantSelections = listOf<P4.q_2>(
            P4.j_2(
                "__typename",
                SelectionHelpers.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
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
            ),
            P4.k(
                "ProductVariant",
                SelectionHelpers.possibleTypes("ProductVariant", "ProductVariant", "typeCondition", "possibleTypes"),
                emptyList(),
                ProductAvailabilityQuery.selections
            )
        )
        // Selections on the generic node: __typename and the ProductVariant condition. If the ID
        // resolves to some other node type, only __typename comes back.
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
        // Single root entry node, typed by NodeType from app.graphql.schema and nullable. Its
        // argument, defined by CustomerArgumentDefinitions.productVariantDefinition, is bound to
        // the variable named productVariantShopifyAPIID. The node selections are passed to
        // argumentListFor and also used as the entry's sub-selection.
        listOf(
            P4.j_2(
                "node",
                NodeType.type,
                null,
                emptyList(),
                SelectionHelpers.argumentListFor(
                    CustomerArgumentDefinitions.productVariantDefinition,
                    P4.J_2(
                        VariableHelpers.variable(
                            CustomerArgumentDefinitions.productVariantDefinition,
                            "definition",
                            "productVariantShopifyAPIID"
                        )
                    ),
                    "arguments",
                    nodeSelections,
                    "selections"
                ),
                nodeSelections
            )
        )
    }
}
