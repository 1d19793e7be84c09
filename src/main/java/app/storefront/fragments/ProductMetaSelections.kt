package app.storefront.fragments

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import schema.StringType

/**
 * The `... on Product` part of the product fragment (ProductSelections): its productType, the one name of
 * ProductDetailSelection1's fifteen that the fields before and after it leave out.
 */
object ProductMetaSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "productType", type = StringType.type.notNull()).build(),
    )
}
