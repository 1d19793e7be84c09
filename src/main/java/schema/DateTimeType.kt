package schema

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType

/** The Storefront API's DateTime scalar, read as kotlinx.datetime.Instant. */
object DateTimeType {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlinx.datetime.Instant")

    /** The field type of a nullable DateTime field: the type itself. */
    fun nullable(): CompiledType = type
}
