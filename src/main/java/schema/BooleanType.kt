package schema

import com.apollographql.apollo.api.ScalarType

/** The GraphQL built-in scalar Boolean. */
object BooleanType {
    val type: ScalarType = ScalarType("Boolean")
}
