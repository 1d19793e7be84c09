/*
 * Picks a product's id, title, vendor, productType and tags, then the nodes of its variants
 * connection. Each node has an id and a price with amount and currencyCode. Each node also has the
 * variant's product, which again carries id, vendor and productType. The price fields are written
 * out inline with AmountType and CurrencyCode rather than drawn from a shared list. Edits to other
 * money selections therefore leave this tree unchanged.
 */
package app.storefront.fragments

import P4.J_2
import P4.h_2
import P4.j_2
import P4.m_2
import schema.AmountType
import app.graphql.type.CurrencyCode
import schema.IdType
import schema.MoneyV2Type
import schema.ProductType
import schema.ProductVariantConnectionType
import schema.ProductVariantType
import schema.StringType
import app.storefront.fragments.MoneyV2Selections as MoneyFragment

/** Selection set of a product with its first two variants and their prices. */
object ProductFragment {
    /**
     * ProductType.variantsArgument is paired with 2. A product with five variants therefore yields
     * only two nodes here. No cursor or page info is selected to reach the other three, so raising
     * that count is the only way to see more variants through this tree. The product nested under
     * each node repeats vendor and productType from the top level. Tags wraps StringType in m_2.b,
     * then m_2.a, then m_2.b again, the same nesting used for the nodes list.
     */
    val productFields: List<j_2> =
        listOf(
            j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            j_2("title", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            j_2("vendor", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            j_2("productType", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            j_2("tags", m_2.b(m_2.a(m_2.b(StringType.type))), null, emptyList(), emptyList(), emptyList()),
            j_2(
                "variants",
                m_2.b(ProductVariantConnectionType.type),
                null,
                emptyList(),
                listOf(h_2(ProductType.variantsArgument, J_2(2))),
                listOf(
                    j_2(
                        "nodes",
                        m_2.b(m_2.a(m_2.b(ProductVariantType.type))),
                        null,
                        emptyList(),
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
                                    j_2("amount", m_2.b(AmountType.type), null, emptyList(), emptyList(), emptyList()),
                                    j_2("currencyCode", m_2.b(CurrencyCode.type), null, emptyList(), emptyList(), emptyList()),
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
                                    j_2("vendor", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                                    j_2("productType", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                                ),
                            ),
                        ),
                    ),
                ),
            ),
        )
}
