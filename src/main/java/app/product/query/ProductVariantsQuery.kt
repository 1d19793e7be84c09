/*
 * Builds the GraphQL selection tree for a query that lists the variants of one product, fetched by
 * a productID variable. Each variant node selects __typename, merges the shared
 * VariantSelectionsQuery under a ProductVariant condition, and also asks for id, title and an
 * optional image. Lists are built from the innermost image fields outward in a run block and held
 * in an object property, so the tree is made once on first access. The variants count is a fixed
 * literal, not a variable.
 */
package app.product.query

import app.storefront.fragments.VariantSelectionsQuery
import schema.CustomerArgumentDefinitions
import schema.IdType
import schema.ImageType
import schema.ProductType
import schema.ProductVariantType
import schema.ProductVariantConnectionType as ProductVariantsFieldType
import schema.StringType
import schema.UrlType
import app.graphql.util.FieldBuilder as SelectionHelpers
import app.graphql.util.FieldBuilder as VariableHelpers
import app.storefront.fragments.argumentListFor
import app.storefront.fragments.variable

/** Compiled selection set of the product variants query. */
object ProductVariantsQuery {
    /**
     * Root list for the variants query, shared by every caller.
     */
    val productVariantsQuerySelections: List<P4.q_2> = run {
        // Variant image fields. id and altText use bare types and may be null, while url is
        // non-null and has no transform arguments, unlike the product query's images.
        val imageSelections = listOf(
            P4.j_2("id", IdType.type, null, emptyList(), emptyList(), emptyList()),
            P4.j_2("altText", StringType.type, null, emptyList(), emptyList(), emptyList()),
            P4.j_2(
                "url",
                SelectionHelpers.notNullType(UrlType.type, "url", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Variant node selections. The ProductVariant condition sits between __typename and the
        // direct id, title and image fields, so both sets of fields end up in the response. The
        // VariantSelectionsQuery object itself is passed as the condition body. image is nullable,
        // so a variant without an image returns null there.
        val nodesSelections = listOf<P4.q_2>(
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
                VariantSelectionsQuery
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
            P4.j_2("image", ImageType.type, null, emptyList(), emptyList(), imageSelections)
        )
        // variants selects nodes directly as a non-null list, without edges, so each element has
        // the node selections above.
        val variantsSelections = listOf(
            P4.j_2(
                "nodes",
                SelectionHelpers.notNullListType(ProductVariantType.type, "nodes", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                nodesSelections
            )
        )
        // Product fields: a non-null id and the variants connection. Its argument list is built
        // inline with one argument, ProductType.variantsDefinition, set to the literal 250. A
        // product with more variants than that returns only 250 of them, because no paging fields
        // are requested.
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
                "variants",
                SelectionHelpers.notNullObjectType(ProductVariantsFieldType.type, "variants", "name", "type"),
                null,
                emptyList(),
                listOf(P4.h_2(ProductType.variantsDefinition, P4.J_2(250))),
                variantsSelections
            )
        )
        // Single root entry product, with its argument bound to the productID variable through
        // argumentListFor. The entry is nullable, so an unknown ID gives a null product.
        listOf(
            P4.j_2(
                "product",
                ProductType.type,
                null,
                emptyList(),
                SelectionHelpers.argumentListFor(
                    CustomerArgumentDefinitions.productDefinition,
                    P4.J_2(
                        VariableHelpers.variable(
                            CustomerArgumentDefinitions.productDefinition,
                            "definition",
                            "productID"
                        )
                    ),
                    "arguments",
                    productSelections,
                    "selections"
                ),
                productSelections
            )
        )
    }
}
