/*
 * Describes the field tree that Apollo reads the cart mutations' answers through: a nullable cart
 * with __typename and the cart fragment, and user errors with __typename and the error fragment.
 * root puts that one payload under each mutation's field and binds every argument to a document
 * variable by name. For example, root("cartLinesRemove", "CartLinesRemovePayload", "cartId" to
 * "cartID") stands for cartLinesRemove(cartId: $cartID), with argument and variable names kept as
 * given, case included.
 */
package app.selections

import app.storefront.fragments.CartFragmentSelections
import app.storefront.fragments.UserErrorSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.CartType
import schema.StringType
import schema.UserErrorConnectionType

/**
 * The selections of the cart mutations whose payload is `{ cart { __typename ...StorefrontCartFragment }
 * userErrors { __typename ...StorefrontErrorMessage } }`: the root field with its arguments, each argument a variable
 * of the document.
 */
object CartPayloadSelections {
    /**
     * The types the DisplayableError fragment applies to; an error whose __typename is not among
     * them gets only its __typename.
     */
    private val displayableErrors = listOf("CartUserError", "CustomerUserError", "MetafieldDeleteUserError",
        "MetafieldsSetUserError", "UserError", "UserErrorsShopPayPaymentRequestSessionUserErrors")

    /**
     * One list shared by every root built here. cart may be null, while userErrors is a non-null
     * list of non-null entries, so an answer with no errors carries an empty list.
     */
    val payload: List<CompiledSelection> = listOf(
        CompiledField.Builder("cart", CartType.type)
            .selections(listOf(
                CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                CompiledFragment.Builder("Cart", listOf("Cart")).selections(CartFragmentSelections).build(),
            ))
            .build(),
        CompiledField.Builder("userErrors", UserErrorConnectionType.type.notNull().list().notNull())
            .selections(listOf(
                CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                CompiledFragment.Builder("DisplayableError", displayableErrors)
                    .selections(UserErrorSelections.selections)
                    .build(),
            ))
            .build(),
    )

    /** The root field `field(argument: $variable, ...)` of payload type `payloadType`, with the payload's selections. */
    fun root(field: String, payloadType: String, vararg arguments: Pair<String, String>): List<CompiledSelection> = listOf(
        CompiledField.Builder(field, ObjectType.Builder(payloadType).build())
            .arguments(arguments.map { (name, variable) ->
                CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build())
                    .value(CompiledVariable(variable))
                    .build()
            })
            .selections(payload)
            .build(),
    )
}
