/*
 * Builds one shared type value from the offline store connection name and three D_2.a arguments.
 */
package app.graphql.schema

import Gc.D_2
import P4.F_2

object ShopifyOfflineStoreConnectionType {

    val type = F_2("ShopifyOfflineStoreConnection", D_2.a, D_2.a, D_2.a)

}
