/*
 * Builds one shared type value from the remove-payload name and three D_2.a arguments.
 */
package app.graphql.schema

import Gc.D_2
import P4.F_2

object MobileAppCustomerFavoriteResourcePageBlockRemovePayloadType {

    val type = F_2("MobileAppCustomerFavoriteResourcePageBlockRemovePayload", D_2.a, D_2.a, D_2.a)

}
