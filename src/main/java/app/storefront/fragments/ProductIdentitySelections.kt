/*
 * Selects an object's __typename and id. It adds the fields of ProductSelections.selections only
 * when __typename shows the object is a Product.
 */
package app.storefront.fragments

import Gc.D_2
import Gc.t_2
import P4.j_2
import P4.k
import P4.q_2
import app.graphql.util.FieldBuilder
import schema.IdType
import schema.StringType

object ProductIdentitySelections {
    @JvmField
    val selections = t_2.k<q_2>(
        j_2("__typename", FieldBuilder.notNullScalar(StringType.type, "__typename", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        k(
            "Product",
            FieldBuilder.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
            D_2.a,
            ProductSelections.selections,
        ),
    )
}
