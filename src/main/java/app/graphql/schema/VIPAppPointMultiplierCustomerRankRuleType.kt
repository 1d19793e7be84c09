/*
 * Builds one shared type value from the rank rule name and three D_2.a arguments.
 */
package app.graphql.schema

import Gc.D_2
import P4.F_2

object VIPAppPointMultiplierCustomerRankRuleType {

    val type = F_2("VIPAppPointMultiplierCustomerRankRule", D_2.a, D_2.a, D_2.a)

}
