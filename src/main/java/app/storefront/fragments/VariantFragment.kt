/*
 * Lists a variant's id, availability flag and selected options. ProductOptionsFragment reuses this
 * list under its ProductVariant-keyed entries, so a change here also changes each variant node
 * that fragment fetches.
 */
package app.storefront.fragments

import P4.j_2
import P4.m_2
import schema.BooleanType
import schema.IdType
import schema.SelectedOptionType
import schema.StringType

/** Selection set of a product variant: id, availability and selected options. */
object VariantFragment {
    /**
     * Each selected option returns a name and a value string. Its type wraps SelectedOptionType in
     * m_2.b, then m_2.a, then m_2.b again, as the other list fields do.
     */
    val variantFields: List<j_2> =
        listOf(
            j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            j_2("availableForSale", m_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
            j_2(
                "selectedOptions",
                m_2.b(m_2.a(m_2.b(SelectedOptionType.type))),
                null,
                emptyList(),
                emptyList(),
                listOf(
                    j_2("name", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                    j_2("value", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                ),
            ),
        )
}
