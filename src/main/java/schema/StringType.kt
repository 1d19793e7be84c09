package schema

import com.apollographql.apollo.api.ScalarType

/** The GraphQL built-in scalar String. */
object StringType {
    val type: ScalarType = ScalarType("String")
}
