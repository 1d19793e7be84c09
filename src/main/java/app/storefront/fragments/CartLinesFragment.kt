/*
 * Builds, as a nested tree of entries, the fields to fetch for a cart: its id, then the nodes
 * under lines, each with id, quantity and the merchandise it holds. Merchandise selects __typename
 * and a ProductVariant-keyed entry. That entry fetches the variant's id, its price, the id of its
 * product and its selected options. The price block does not list its money fields itself but
 * reuses MoneyFragment.moneyFields, so any edit to that shared list also changes what every cart
 * line price fetches. The tree is built when CartLinesFragment is first accessed, and that access
 * also pulls in MoneyFragment.
 */
package app.storefront.fragments

import P4.J_2
import P4.h_2
import P4.j_2
import P4.k
import P4.m_2
import schema.CartLineConnectionType
import schema.CartLineType
import schema.CartType
import schema.IdType
import schema.IntType
import schema.MerchandiseType
import schema.MoneyV2Type
import schema.ProductType
import schema.SelectedOptionType
import schema.StringType
import app.storefront.fragments.MoneyV2Selections as MoneyFragment

/** Selection set of a cart: its id and its first 100 lines. */
object CartLinesFragment {
    /**
     * The count 100 is passed on lines alone, paired with CartType.linesArgument. Nodes,
     * merchandise, price, product and selectedOptions all take empty argument lists. Only nodes is
     * selected under lines, with no cursor or page info beside it, so a cart holding 130 lines
     * yields its first 100 here and nothing in this tree can reach the remaining 30. Under
     * merchandise, only the ProductVariant-keyed entry lists fields beyond __typename. A
     * merchandise object of any other type therefore has nothing more chosen for it. Price follows
     * the same shape, with __typename next to a MoneyV2-keyed entry. Product fetches only its id,
     * so any other product data has to come from another selection.
     */
    val cartLineFields: List<j_2> =
        listOf(
            j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            j_2(
                "lines",
                m_2.b(CartLineConnectionType.type),
                null,
                emptyList(),
                listOf(h_2(CartType.linesArgument, J_2(100))),
                listOf(
                    j_2(
                        "nodes",
                        m_2.b(m_2.a(m_2.b(CartLineType.type))),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
                            j_2("quantity", m_2.b(IntType.type), null, emptyList(), emptyList(), emptyList()),
                            j_2(
                                "merchandise",
                                m_2.b(MerchandiseType.type),
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    j_2("__typename", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                                    k(
                                        "ProductVariant",
                                        listOf("ProductVariant"),
                                        emptyList(),
                                        listOf(
                                            j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
                                            j_2(
                                                "price",
                                                m_2.b(MoneyV2Type.type),
                                                null,
                                                emptyList(),
                                                emptyList(),
                                                listOf(
                                                    j_2("__typename", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                                                    k(
                                                        "MoneyV2",
                                                        listOf("MoneyV2"),
                                                        emptyList(),
                                                        MoneyFragment.moneyFields,
                                                    ),
                                                ),
                                            ),
                                            j_2(
                                                "product",
                                                m_2.b(ProductType.type),
                                                null,
                                                emptyList(),
                                                emptyList(),
                                                listOf(
                                                    j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
                                                ),
                                            ),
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
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
            ),
        )
}
