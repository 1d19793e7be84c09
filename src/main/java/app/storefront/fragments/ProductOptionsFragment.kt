/*
 * Picks a product's id, its options with each option's values, and the nodes of its variants
 * connection. The options and variants entries both pass 250, options through
 * ProductType.optionsArgument and variants through ProductType.variantsArgument. Each variant node
 * lists __typename, id, availableForSale and selectedOptions directly. The node also reuses
 * VariantFragment.variantFields in ProductVariant-keyed entries, and those entries list the same
 * three fields. Any edit to VariantFragment thus changes what each variant node here fetches.
 */
package app.storefront.fragments

import P4.J_2
import P4.h_2
import P4.j_2
import P4.k
import P4.m_2
import schema.BooleanType
import schema.IdType
import schema.ProductOptionType
import schema.ProductOptionValueType
import schema.ProductType
import schema.ProductVariantConnectionType
import schema.ProductVariantType
import schema.SelectedOptionType
import schema.StringType

/** Selection set of a product's options and its first 250 variants. */
object ProductOptionsFragment {
    /**
     * With 250 as the count, a product with 300 variants returns its first 250 nodes. No cursor or
     * page info is selected, so the remaining 50 cannot be reached through this tree. Options are
     * passed the same count of 250 under their own argument. OptionValues takes an empty argument
     * list, so no count is passed for the values of an option. Each option value carries only its
     * id and name. Each variant's selectedOptions carries name and value strings.
     */
    val productOptionFields: List<j_2> =
        listOf(
            j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            j_2(
                "options",
                m_2.b(m_2.a(m_2.b(ProductOptionType.type))),
                null,
                emptyList(),
                listOf(h_2(ProductType.optionsArgument, J_2(250))),
                listOf(
                    j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
                    j_2("name", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                    j_2(
                        "optionValues",
                        m_2.b(m_2.a(m_2.b(ProductOptionValueType.type))),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
                            j_2("name", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                        ),
                    ),
                ),
            ),
            j_2(
                "variants",
                m_2.b(ProductVariantConnectionType.type),
                null,
                emptyList(),
                listOf(h_2(ProductType.variantsArgument, J_2(250))),
                listOf(
                    j_2(
                        "nodes",
                        m_2.b(m_2.a(m_2.b(ProductVariantType.type))),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            j_2("__typename", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                            k(
                                "ProductVariant",
                                listOf("ProductVariant"),
                                emptyList(),
                                VariantFragment.variantFields,
                            ),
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
                            k(
                                "ProductVariant",
                                listOf("ProductVariant"),
                                emptyList(),
                                VariantFragment.variantFields,
                            ),
                        ),
                    ),
                ),
            ),
        )
}
