/*
 * Builds, on first access, a product's id and its variants connection, requested with a first
 * argument. The connection selects nodes through notNullList of ProductVariant, and each node
 * carries __typename plus a ProductVariant-keyed entry holding VariantImageSelections.selections,
 * so that object initializes when this one does.
 */
package app.storefront.fragments

import P4.J_2
import P4.j_2
import P4.k
import P4.q_2
import app.graphql.util.FieldBuilder
import schema.IdType
import schema.ProductType as ProductType2
import schema.ProductVariantConnectionType
import schema.ProductVariantType
import schema.StringType

object ProductVariantsQuery {
    val productVariantsSelections: List<j_2>

    init {
        val typenameType = FieldBuilder.notNullScalar(StringType.type, "__typename", "name", "type")
        val empty = emptyList<Nothing>()
        val typenameField = j_2("__typename", typenameType, null, empty, empty, empty)
        val variantPossibleTypes = FieldBuilder.possibleTypes("ProductVariant", "ProductVariant", "typeCondition", "possibleTypes")
        val variantFields = VariantImageSelections.selections
        val nodeSelections = listOf<q_2>(typenameField, k("ProductVariant", variantPossibleTypes, empty, variantFields))

        val nodesType = FieldBuilder.notNullList(ProductVariantType.type, "nodes", "name", "type")
        // This one list is handed both to singleArgumentList below and to the variants entry as
        // its selections.
        val connectionSelections = listOf(j_2("nodes", nodesType, null, empty, empty, nodeSelections))

        val idField = j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, empty, empty, empty)
        val variantsType = FieldBuilder.notNullObject(ProductVariantConnectionType.type, "variants", "name", "type")
        // The argument definition comes from ProductType2.variantsFirst and is paired with the
        // literal 250.
        val firstDefinition = ProductType2.variantsFirst
        // Requests at most 250 variants
        val variantsArguments = FieldBuilder.singleArgumentList(
            firstDefinition,
            J_2(250),
            "arguments",
            connectionSelections,
            "selections"
        )
        // Two entries: id, then variants, which alone carries arguments.
        productVariantsSelections = listOf(
            idField,
            j_2("variants", variantsType, null, empty, variantsArguments, connectionSelections)
        )
    }
}
