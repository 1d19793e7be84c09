package app.storefront.fragments

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import schema.IdType
import schema.StringType

/** The selections of a metafield alias (badges, badgesColor, showOnlySalePrice ...): `id value`. */
object MetafieldSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("value", StringType.type.notNull()).build(),
    )
}
