package schema

import com.apollographql.apollo.api.CustomScalarType

/** The Storefront API's HTML scalar, read as kotlin.String. */
object HtmlType {
    val type: CustomScalarType = CustomScalarType("HTML", "kotlin.String")
}
