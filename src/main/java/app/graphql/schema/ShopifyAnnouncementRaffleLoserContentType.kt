/*
 * Holds the type named ShopifyAnnouncementRaffleLoserContent, built with NodeType's type.
 */
package app.graphql.schema

import Gc.D_2
import Gc.s_2
import P4.F_2

object ShopifyAnnouncementRaffleLoserContentType {
    val type = F_2("ShopifyAnnouncementRaffleLoserContent", D_2.a, s_2.c(NodeType.type), D_2.a)
}
