/*
 * Builds one shared type value from the ShopifyAnnouncementRaffleWin name and three D_2.a
 * arguments.
 */
package app.graphql.schema

import Gc.D_2
import P4.F_2

object ShopifyAnnouncementRaffleWinType {

    val type = F_2("ShopifyAnnouncementRaffleWin", D_2.a, D_2.a, D_2.a)

}
