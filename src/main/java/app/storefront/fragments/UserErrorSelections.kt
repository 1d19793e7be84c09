/*
 * Selects a user error's non-null message and its field entry, which is built from StringType
 * through two m_2 wrappers.
 */
package app.storefront.fragments

import Gc.D_2
import Gc.t_2
import P4.j_2
import P4.m_2
import app.graphql.util.FieldBuilder
import schema.StringType

object UserErrorSelections {
    @JvmField
    val selections = t_2.k(
        j_2("field", m_2.a(m_2.b(StringType.type)), null, D_2.a, D_2.a, D_2.a),
        j_2("message", FieldBuilder.notNullScalar(StringType.type, "message", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )
}
