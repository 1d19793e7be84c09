package schema

import com.apollographql.apollo.api.CustomScalarType

/** The Storefront API's Decimal scalar, read as kotlin.String. */
object AmountType {
    val type: CustomScalarType = CustomScalarType("Decimal", "kotlin.String")
}
