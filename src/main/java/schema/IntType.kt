package schema

import com.apollographql.apollo.api.ScalarType

/** The GraphQL built-in scalar Int. */
object IntType {
    val type: ScalarType = ScalarType("Int")
}
