package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's MoneyV2 object type. */
object MoneyV2Type {
    val type: ObjectType = ObjectType.Builder("MoneyV2").build()

    val objectRef: ObjectType get() = type
}
