/*
 * Builds the compiled Apollo selection tree for a Cart: its id, lines, cost, total quantity,
 * attribute keys, note, checkout URL and discount codes, plus a Cart fragment that merges
 * CartSelections in. The private lists are built from the bottom up and nested into
 * CartFragmentSelections. Top-level vals in one file are set up in the order they are written, so
 * each list must stay below the lists it refers to. Otherwise the reference is still null when the
 * outer list is built.
 */
package app.storefront.fragments

import schema.AttributeType
import schema.BaseCartLineType
import schema.BooleanType
import schema.CartCostType
import schema.CartLineConnectionType
import schema.CartType
import schema.DiscountCodeType
import schema.IdType
import schema.IntType
import schema.MoneyV2Type
import schema.StringType
import schema.UrlType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.storefront.fragments.CartLinesFragment.cartLineFields as CartSelections

/**
 * Each node selects __typename, so a response object can be matched to CartLine or
 * ComponentizableCartLine. Those are the two types the BaseCartLine fragment covers, and their
 * fields come from CartLineSelectionsQuery.
 */
private val nodesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(
        typeCondition = "BaseCartLine",
        possibleTypes = listOf("CartLine", "ComponentizableCartLine"),
    )
        .selections(CartLineSelectionsQuery)
        .build(),
)

/**
 * The type of nodes is a non-null list of non-null BaseCartLine elements, and each element uses
 * nodesSelections.
 */
private val linesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "nodes", type = BaseCartLineType.type.notNull().list().notNull())
        .selections(nodesSelections)
        .build(),
)

/**
 * This list has the same content as subtotalAmountSelections: __typename plus the shared
 * MoneyV2Selections.
 */
private val totalTaxAmountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MoneyV2", possibleTypes = listOf("MoneyV2"))
        .selections(MoneyV2Selections)
        .build(),
)

private val subtotalAmountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MoneyV2", possibleTypes = listOf("MoneyV2"))
        .selections(MoneyV2Selections)
        .build(),
)

/**
 * The type of totalTaxAmount has no notNull, so it can be absent. The type of subtotalAmount is
 * non-null.
 */
private val costSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "totalTaxAmount", type = MoneyV2Type.type)
        .selections(totalTaxAmountSelections)
        .build(),
    CompiledField.Builder(name = "subtotalAmount", type = MoneyV2Type.type.notNull())
        .selections(subtotalAmountSelections)
        .build(),
)

/**
 * Only each attribute's key is selected.
 */
private val attributesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "key", type = StringType.type.notNull()).build(),
)

/**
 * Each discount code returns the code string and whether it is applicable.
 */
private val discountCodesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "applicable", type = BooleanType.type.notNull()).build(),
    CompiledField.Builder(name = "code", type = StringType.type.notNull()).build(),
)

/**
 * The lines argument from CartType.linesArgument gets the literal value 100, not a variable, so
 * every execution sends 100. The Cart fragment at the end adds CartSelections at this same level
 * next to the fields listed here.
 */
val CartFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "lines", type = CartLineConnectionType.type.notNull())
        .arguments(
            listOf(
                CompiledArgument.Builder(CartType.linesArgument)
                    .value(100)
                    .build(),
            ),
        )
        .selections(linesSelections)
        .build(),
    CompiledField.Builder(name = "cost", type = CartCostType.type.notNull())
        .selections(costSelections)
        .build(),
    CompiledField.Builder(name = "totalQuantity", type = IntType.type.notNull()).build(),
    CompiledField.Builder(name = "attributes", type = AttributeType.type.notNull().list().notNull())
        .selections(attributesSelections)
        .build(),
    CompiledField.Builder(name = "note", type = StringType.type).build(),
    CompiledField.Builder(name = "checkoutUrl", type = UrlType.type.notNull()).build(),
    CompiledField.Builder(name = "discountCodes", type = DiscountCodeType.type.notNull().list().notNull())
        .selections(discountCodesSelections)
        .build(),
    CompiledFragment.Builder(typeCondition = "Cart", possibleTypes = listOf("Cart"))
        .selections(CartSelections)
        .build(),
)
