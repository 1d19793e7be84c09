/*
 * Holds the type named MobileAppDesignSignup as one shared value.
 */
package app.graphql.schema

import Gc.D_2
import P4.F_2

object DesignSignupType {
    val type = F_2("MobileAppDesignSignup", D_2.a, D_2.a, D_2.a)
}
