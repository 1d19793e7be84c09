/*
 * Builds one shared type value from its name, passing s_2.c(NodeType.type) as the middle argument.
 */
package app.graphql.schema

import Gc.D_2
import Gc.s_2
import P4.F_2

object ShopifyProductAvailabilityType {

    val type = F_2(
        "ShopifyProductAvailability",
        D_2.a,
        s_2.c(NodeType.type),
        D_2.a,
    )

}
