/*
 * Builds one shared type value from the applicant name, passing s_2.c(NodeType.type) as the middle
 * argument instead of D_2.a.
 */
package app.graphql.schema

import Gc.D_2
import Gc.s_2
import P4.F_2

object MobileAppProductRaffleCheckoutBeforeApplicantType {

    val type = F_2(
        "MobileAppProductRaffleCheckoutBeforeApplicant",
        D_2.a,
        s_2.c(NodeType.type),
        D_2.a,
    )

}
