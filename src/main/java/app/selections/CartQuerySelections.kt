/*
 * Describes the field tree that Apollo reads the cart query's answer through, from the root field
 * cart(id: $cartId) down. The cart's own fields list lines, cost, quantity, checkout address,
 * discount codes, note and attributes. It then spreads CartLinesFragment's fields over the same
 * cart, so fields that both select merge into one. money is reused for the subtotal and the total,
 * and merchandiseTags adds each line's product id and tags beside the line fragment's fields.
 */
package app.selections

import app.storefront.fragments.CartLineSelectionsQuery
import app.storefront.fragments.CartLinesFragment.cartLineFields as CartSelections
import app.storefront.fragments.MoneyV2Selections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.BaseCartLineType
import schema.CartCostType
import schema.CartLineConnectionType
import schema.CartType
import schema.BooleanType
import schema.DiscountCodeType
import schema.IdType
import schema.IntType
import schema.MerchandiseType
import schema.MoneyV2Type
import schema.ProductType
import schema.AttributeType
import schema.StringType
import schema.UrlType

/** The cart query's selections: `cart(id: $cartId) { __typename id lines (with the products' tags) cost { subtotalAmount totalAmount } totalQuantity checkoutUrl discountCodes { code applicable } note attributes { key value } }`. */
object CartQuerySelections {
    /**
     * Shared by subtotalAmount and totalAmount: __typename plus the MoneyV2 fragment, which
     * applies only to the MoneyV2 type.
     */
    private val money: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("MoneyV2", listOf("MoneyV2")).selections(MoneyV2Selections).build(),
    )

    /** `merchandise { __typename ... on ProductVariant { product { id tags } } }`: the product's tags beside the line's fields. */
    private val merchandiseTags: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("ProductVariant", listOf("ProductVariant")).selections(listOf(
            CompiledField.Builder("product", ProductType.type.notNull()).selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("tags", StringType.type.notNull().list().notNull()).build(),
            )).build(),
        )).build(),
    )

    /**
     * The lines argument, CartType.linesArgument, is given the literal 100 rather than a variable,
     * so callers cannot change it through the query's variables. Each line node gets the
     * BaseCartLine fragment for both CartLine and ComponentizableCartLine. It also gets a
     * merchandise selection whose ProductVariant branch fetches the product; merchandise that is
     * not a ProductVariant returns only __typename. note and each attribute's value are the only
     * nullable scalars in this list.
     */
    private val cart: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("lines", CartLineConnectionType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(CartType.linesArgument).value(100).build()))
            .selections(listOf(
                CompiledField.Builder("nodes", BaseCartLineType.type.notNull().list().notNull())
                    .selections(listOf(
                        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                        CompiledFragment.Builder("BaseCartLine", listOf("CartLine", "ComponentizableCartLine"))
                            .selections(CartLineSelectionsQuery)
                            .build(),
                        CompiledField.Builder("merchandise", MerchandiseType.type.notNull()).selections(merchandiseTags).build(),
                    ))
                    .build(),
            ))
            .build(),
        CompiledField.Builder("cost", CartCostType.type.notNull())
            .selections(listOf(
                CompiledField.Builder("subtotalAmount", MoneyV2Type.type.notNull()).selections(money).build(),
                CompiledField.Builder("totalAmount", MoneyV2Type.type.notNull()).selections(money).build(),
            ))
            .build(),
        CompiledField.Builder("totalQuantity", IntType.type.notNull()).build(),
        CompiledField.Builder("checkoutUrl", UrlType.type.notNull()).build(),
        CompiledField.Builder("discountCodes", DiscountCodeType.type.notNull().list().notNull()).selections(listOf(
            CompiledField.Builder("code", StringType.type.notNull()).build(),
            CompiledField.Builder("applicable", BooleanType.type.notNull()).build(),
        )).build(),
        CompiledField.Builder("note", StringType.type).build(),
        CompiledField.Builder("attributes", AttributeType.type.notNull().list().notNull()).selections(listOf(
            CompiledField.Builder("key", StringType.type.notNull()).build(),
            CompiledField.Builder("value", StringType.type).build(),
        )).build(),
        CompiledFragment.Builder("Cart", listOf("Cart")).selections(CartSelections).build(),
    )

    /**
     * The cart field itself is nullable, so the answer can hold no cart at all for the given id.
     * Its single argument, id, is bound to the variable $cartId, so the query's variables must
     * provide cartId under exactly that name.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("cart", CartType.type)
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build())
                .value(CompiledVariable("cartId")).build()))
            .selections(cart)
            .build(),
    )
}
