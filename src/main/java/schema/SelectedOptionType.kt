package schema

import com.apollographql.apollo.api.ObjectType

/** The Storefront API's SelectedOption object type. */
object SelectedOptionType {
    val type: ObjectType = ObjectType.Builder("SelectedOption").build()

    val objectRef: ObjectType get() = type
}
