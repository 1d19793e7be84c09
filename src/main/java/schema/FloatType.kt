package schema

import com.apollographql.apollo.api.ScalarType

/** The GraphQL built-in scalar Float. */
object FloatType {
    val type: ScalarType = ScalarType("Float")
}
