/*
 * Picks an entry's id and title plus two metafields, one per language. Each metafield is chosen by
 * a key and a namespace and returns its own id and value. The argument names come from
 * MetafieldsOwnerType.
 */
package app.storefront.fragments

import P4.J_2
import P4.h_2
import P4.j_2
import P4.m_2
import schema.IdType
import schema.MetafieldType
import schema.MetafieldsOwnerType
import schema.StringType

/** Selection set with the Japanese and English title metafields under aliases. */
object MetafieldsFragment {
    /**
     * The two metafield entries pass the same namespace string and differ only in key. The third
     * argument, which is null for every other entry in this file, holds metaTitleJP and
     * metaTitleEN. Without distinct names there, GraphQL would reject two metafield selections
     * that share one response name but take different arguments. The metafield type is passed
     * bare, while id and title wrap theirs in m_2.b.
     */
    val metafieldFields: List<j_2> =
        listOf(
            j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            j_2("title", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            j_2(
                "metafield",
                MetafieldType.type,
                "metaTitleJP",
                emptyList(),
                listOf(
                    h_2(MetafieldsOwnerType.metafieldKey, J_2("title_japanese")),
                    h_2(MetafieldsOwnerType.metafieldNamespace, J_2("garrerex-mobile")),
                ),
                listOf(
                    j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
                    j_2("value", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                ),
            ),
            j_2(
                "metafield",
                MetafieldType.type,
                "metaTitleEN",
                emptyList(),
                listOf(
                    h_2(MetafieldsOwnerType.metafieldKey, J_2("title_english")),
                    h_2(MetafieldsOwnerType.metafieldNamespace, J_2("garrerex-mobile")),
                ),
                listOf(
                    j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
                    j_2("value", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                ),
            ),
        )
}
