/*
 * Builds, on first access, the title selections for a product: __typename, a non-null id and
 * title, then a Product-keyed entry carrying the pricing list from VariantPricingQuery.
 */
package app.storefront.fragments

import P4.j_2
import P4.k
import P4.q_2
import app.graphql.util.FieldBuilder
import schema.IdType
import schema.StringType

object ProductTitleFragment {
    val productTitleSelections: List<q_2>

    init {
        val stringType = StringType.type
        val empty = emptyList<Nothing>()
        val typenameField = j_2(
            "__typename",
            FieldBuilder.notNullScalar(stringType, "__typename", "name", "type"),
            null, empty, empty, empty
        )
        val idField = j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, empty, empty, empty)
        val titleField = j_2("title", FieldBuilder.notNullScalar(stringType, "title", "name", "type"), null, empty, empty, empty)
        val productPossibleTypes = FieldBuilder.possibleTypes("Product", "Product", "typeCondition", "possibleTypes")
        // Reading this triggers VariantPricingQuery's init first; that list starts with its own id
        // entry, so id appears both here at the top and inside the Product-keyed entry.
        val pricingSelections = VariantPricingQuery.variantPricingSelections
        productTitleSelections = listOf<q_2>(
            typenameField,
            idField,
            titleField,
            k("Product", productPossibleTypes, empty, pricingSelections)
        )
    }
}
