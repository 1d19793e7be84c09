// Apollo Kotlin's com.apollographql.apollo.api.Optional.Absent (a = the instance).
package P4

import com.apollographql.apollo.api.Optional

object I_2 {
    @JvmField val a: Optional.Absent = Optional.Absent
}
