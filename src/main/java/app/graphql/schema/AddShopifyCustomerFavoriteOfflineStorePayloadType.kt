/*
 * Builds one shared type value from the AddShopifyCustomerFavoriteOfflineStorePayload name and
 * three D_2.a arguments.
 */
package app.graphql.schema

import Gc.D_2
import P4.F_2

object AddShopifyCustomerFavoriteOfflineStorePayloadType {

    val type = F_2("AddShopifyCustomerFavoriteOfflineStorePayload", D_2.a, D_2.a, D_2.a)

}
