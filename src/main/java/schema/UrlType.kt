package schema

import com.apollographql.apollo.api.CustomScalarType

/** The Storefront API's URL scalar, read as io.ktor.http.Url. */
object UrlType {
    val type: CustomScalarType = CustomScalarType("URL", "io.ktor.http.Url")
}
