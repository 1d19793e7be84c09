/*
 * Selects a variant's id, its price and its parent product. Price uses __typename plus
 * MoneyV2Selections, and the product gives id, title, vendor and productType.
 * CartLineSelectionsQuery includes this list inside its ProductVariant fragment.
 */
package app.storefront.fragments

import schema.IdType
import schema.MoneyV2Type
import schema.ProductType as ProductType2
import schema.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Price picks __typename, then the MoneyV2 fields that the fragment adds.
 */
private val productPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MoneyV2", possibleTypes = listOf("MoneyV2"))
        .selections(MoneyV2Selections)
        .build(),
)

/**
 * Unlike the price list, this list selects no __typename, only four non-null scalar fields.
 */
private val productSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "vendor", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "productType", type = StringType.type.notNull()).build(),
)

/**
 * ProductType comes from schema under the alias ProductType2. The type of product is non-null.
 */
val ProductQuerySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "price", type = MoneyV2Type.type.notNull())
        .selections(productPriceSelections)
        .build(),
    CompiledField.Builder(name = "product", type = ProductType2.type.notNull())
        .selections(productSelections)
        .build(),
)
