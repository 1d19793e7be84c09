package schema

import com.apollographql.apollo.api.InterfaceType

/** The Storefront API's Media interface. */
object MediaUnionType {
    val type: InterfaceType = InterfaceType.Builder("Media").build()
}
