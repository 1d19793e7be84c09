/*
 * Builds the selections for one cart line: __typename, id, quantity, a BaseCartLine fragment
 * filled from BaseCartLineSelections, and merchandise. Merchandise gets variant fields only when
 * its runtime type is ProductVariant. The variant then adds id, title, quantityAvailable and
 * ProductQuerySelections.
 */
package app.storefront.fragments

import schema.IdType
import schema.IntType
import schema.ProductType
import schema.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * The type of quantityAvailable has no notNull, so a variant may come back without it.
 */
private val variantSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "quantityAvailable", type = IntType.type).build(),
    CompiledFragment.Builder(typeCondition = "ProductVariant", possibleTypes = listOf("ProductVariant"))
        .selections(ProductQuerySelections)
        .build(),
)

/**
 * ProductVariant is the only type condition here. Any other merchandise type gets only __typename.
 */
private val merchandiseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ProductVariant", possibleTypes = listOf("ProductVariant"))
        .selections(variantSelections)
        .build(),
)

/**
 * merchandiseSelections and variantSelections are declared above this list, so they are already
 * set when it is built.
 */
val CartLineSelectionsQuery: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "quantity", type = IntType.type.notNull()).build(),
    CompiledFragment.Builder(
        typeCondition = "BaseCartLine",
        possibleTypes = listOf("CartLine", "ComponentizableCartLine"),
    )
        .selections(BaseCartLineSelections)
        .build(),
    CompiledField.Builder(name = "merchandise", type = ProductType.type.notNull())
        .selections(merchandiseSelections)
        .build(),
)
