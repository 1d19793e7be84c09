package schema

import com.apollographql.apollo.api.ScalarType

/** The GraphQL built-in scalar ID. */
object IdType {
    val type: ScalarType = ScalarType("ID")
}
