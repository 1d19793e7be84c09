/*
 * Builds one static GraphQL selection tree and exposes it to Java callers as the selections field.
 * The two id/value sets are declared first because Kotlin runs property initializers in textual
 * order. Moving them below selections would put null entries into the tree. Each metafield entry
 * carries its own key and namespace arguments. It also passes its selection set twice: once inside
 * the argument block and once as its child selections.
 */
package app.storefront.fragments

import Gc.D_2
import Gc.t_2
import P4.J_2
import P4.h_2
import P4.j_2
import app.camera.analysis.ArgumentFactory
import app.graphql.util.FieldBuilder
import schema.IdType
import schema.MetafieldType
import schema.ProductType
import schema.StringType

/**
 * Product id plus two metafields, both looked up in namespace "garrerex-mobile".
 */
object AssociatedProductsSelections {
    /**
     * Reads the id and string value of the associated_products_title metafield, both wrapped as
     * non-null. The metafield itself is given as a bare MetafieldType.type, without a not-null
     * wrapper.
     */
    private val metafieldSelections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("value", FieldBuilder.notNullScalar(StringType.type, "value", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )

    /**
     * Holds the same two fields for the associated_products_list metafield as a separate instance.
     * Editing one set leaves the other alias unchanged.
     */
    private val associatedProductsListSelections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("value", FieldBuilder.notNullScalar(StringType.type, "value", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )

    /**
     * Both metafield entries request the same field, metafield. GraphQL rejects two same-named
     * fields with different arguments in one set, so the distinct aliases associatedProductsTitle
     * and associatedProductsList are what let both come back in one object. The title's key and
     * namespace both go through FieldBuilder.argumentValue. The list's key goes through
     * ArgumentFactory.build, and its namespace is a plain J_2 value.
     */
    @JvmField
    val selections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2(
            "metafield",
            MetafieldType.type,
            "associatedProductsTitle",
            D_2.a,
            FieldBuilder.argumentList(
                arrayOf(
                    h_2(
                        ProductType.METAFIELD_KEY_DEFINITION,
                        FieldBuilder.argumentValue(
                            ProductType.METAFIELD_KEY_DEFINITION,
                            "definition",
                            "associated_products_title",
                        ),
                    ),
                    h_2(
                        ProductType.METAFIELD_NAMESPACE_DEFINITION,
                        FieldBuilder.argumentValue(
                            ProductType.METAFIELD_NAMESPACE_DEFINITION,
                            "definition",
                            "garrerex-mobile",
                        ),
                    ),
                ),
                "arguments",
                metafieldSelections,
                "selections",
            ),
            metafieldSelections,
        ),
        j_2(
            "metafield",
            MetafieldType.type,
            "associatedProductsList",
            D_2.a,
            FieldBuilder.argumentList(
                arrayOf(
                    h_2(
                        ProductType.METAFIELD_KEY_DEFINITION,
                        ArgumentFactory.build(
                            MetafieldType.type,
                            "type",
                            ProductType.METAFIELD_KEY_DEFINITION,
                            "definition",
                            "associated_products_list",
                        ),
                    ),
                    h_2(ProductType.METAFIELD_NAMESPACE_DEFINITION, J_2("garrerex-mobile")),
                ),
                "arguments",
                associatedProductsListSelections,
                "selections",
            ),
            associatedProductsListSelections,
        ),
    )
}
