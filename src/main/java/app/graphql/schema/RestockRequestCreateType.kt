/*
 * Builds one shared type value registered under the restock request create-payload name, which
 * differs from the object name.
 */
package app.graphql.schema

import Gc.D_2
import P4.F_2

object RestockRequestCreateType {

    val type = F_2("MobileAppProductRestockPushNotificationRequestCreatePayload", D_2.a, D_2.a, D_2.a)

}
