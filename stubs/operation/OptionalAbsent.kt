// Stands for Apollo's Optional.Absent (com.apollographql.apollo.api.Optional.Absent).
package operation

import com.apollographql.apollo.api.Optional

object OptionalAbsent {
    val instance: Optional<Nothing> get() = Optional.Absent
}
