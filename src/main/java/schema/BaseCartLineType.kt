package schema

import com.apollographql.apollo.api.InterfaceType

/** The Storefront API's BaseCartLine interface. */
object BaseCartLineType {
    val type: InterfaceType = InterfaceType.Builder("BaseCartLine").build()
}
