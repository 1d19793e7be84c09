/*
 * Picks a customer's id and display name plus one metafield, chosen by key and namespace argument
 * names taken from CustomerType, returning that metafield's id and value.
 */
package app.storefront.fragments

import P4.J_2
import P4.h_2
import P4.j_2
import P4.m_2
import schema.CustomerType
import schema.IdType
import schema.MetafieldType
import schema.StringType

/** Selection set of a customer with the customer-code metafield under an alias. */
object OmniHubFragment {
    /**
     * The alias sits in the third argument. The argument names come from CustomerType here, not
     * from MetafieldsOwnerType as in MetafieldsFragment. The metafield type is passed bare, while
     * id and displayName wrap theirs in m_2.b.
     */
    val omniHubFields: List<j_2> =
        listOf(
            j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            j_2("displayName", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            j_2(
                "metafield",
                MetafieldType.type,
                "omniHubCustomerCode",
                emptyList(),
                listOf(
                    h_2(CustomerType.metafieldKey, J_2("customer_code")),
                    h_2(CustomerType.metafieldNamespace, J_2("omni_hub")),
                ),
                listOf(
                    j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
                    j_2("value", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                ),
            ),
        )
}
