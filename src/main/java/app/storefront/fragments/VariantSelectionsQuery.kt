/*
 * Selects a variant's id, title and price. Price resolves through __typename and a MoneyV2
 * fragment that adds MoneyV2Selections.
 */
package app.storefront.fragments

import schema.IdType
import schema.MoneyV2Type
import schema.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * This list is built the same way as productPriceSelections.
 */
private val variantPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MoneyV2", possibleTypes = listOf("MoneyV2"))
        .selections(MoneyV2Selections)
        .build(),
)

/**
 * All three fields here are declared non-null.
 */
val VariantSelectionsQuery: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "price", type = MoneyV2Type.type.notNull())
        .selections(variantPriceSelections)
        .build(),
)
