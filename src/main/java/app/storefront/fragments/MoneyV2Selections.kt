package app.storefront.fragments

import app.graphql.type.CurrencyCode
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import schema.AmountType

/** The selections of the StorefrontMoney fragment on MoneyV2: `amount currencyCode` (callers use the object itself or its `selections`). */
object MoneyV2Selections : List<CompiledSelection> by listOf(
    CompiledField.Builder("amount", AmountType.type.notNull()).build(),
    CompiledField.Builder("currencyCode", CurrencyCode.type.notNull()).build(),
) {
    val selections: List<CompiledSelection> get() = this

    /** The same list, under the name that the cart fragments use. */
    val moneyFields: List<CompiledSelection> get() = selections
}
