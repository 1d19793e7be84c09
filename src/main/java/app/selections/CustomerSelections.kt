/*
 * Builds the Storefront selection roots for customer sign-in, sign-up, password recovery and the
 * signed-in customer. `userErrors` and `customerFields` are shared by several roots.
 * `accessTokenCreate` is a function rather than a value, so the same token field can be bound to
 * different variables. `mutation` wraps any of these root lists in a `data` field of the Mutation
 * type. Properties are initialized in declaration order, so `userErrors` and `customerFields` must
 * stay above the roots that embed them.
 */
package app.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.CustomerPayloadTypes
import schema.CustomerType
import schema.DateTimeType
import schema.IdType
import schema.MutationType
import schema.StringType

/**
 * The roots of the customer operations: customerAccessTokenCreate, customerCreate (with customerAccessTokenCreate),
 * customerRecover and customer(customerAccessToken:) { id displayName email }.
 */
object CustomerSelections {
    /**
     * The argument's value is the variable `variable`, for example `input: $loginInput`.
     */
    private fun argument(definition: CompiledArgumentDefinition, variable: String): CompiledArgument =
        CompiledArgument.Builder(definition).value(CompiledVariable(variable)).build()

    /**
     * A leaf with neither arguments nor selections.
     */
    private fun field(name: String, type: com.apollographql.apollo.api.CompiledType) = CompiledField.Builder(name, type).build()

    /** customerUserErrors { __typename field message } */
    private val userErrors: CompiledField =
        CompiledField.Builder("customerUserErrors", CustomerPayloadTypes.userError.notNull().list().notNull())
            .selections(listOf(
                field("__typename", StringType.type.notNull()),
                field("field", StringType.type.notNull().list()),
                field("message", StringType.type.notNull()),
            ))
            .build()

    /** customerAccessTokenCreate(input: $variable) { customerAccessToken { __typename accessToken expiresAt } customerUserErrors } */
    private fun accessTokenCreate(variable: String): CompiledField =
        CompiledField.Builder("customerAccessTokenCreate", CustomerPayloadTypes.accessTokenCreatePayload)
            .arguments(listOf(argument(CustomerPayloadTypes.input, variable)))
            .selections(listOf(
                CompiledField.Builder("customerAccessToken", CustomerPayloadTypes.accessToken)
                    .selections(listOf(
                        field("__typename", StringType.type.notNull()),
                        field("accessToken", StringType.type.notNull()),
                        field("expiresAt", DateTimeType.type.notNull()),
                    ))
                    .build(),
                userErrors,
            ))
            .build()

    /**
     * `id` and `displayName` are non-null and `email` is nullable; this list is shared by
     * `customerCreate`'s customer and `customerRoot`.
     */
    private val customerFields: List<CompiledSelection> = listOf(
        field("id", IdType.type.notNull()),
        field("displayName", StringType.type.notNull()),
        field("email", StringType.type),
    )

    /**
     * Binds `input` to $input.
     */
    val accessTokenCreateRoot: List<CompiledSelection> = listOf(accessTokenCreate("input"))

    /**
     * Two root fields in one mutation, reading $input and $loginInput respectively. Under GraphQL
     * rules, top-level mutation fields run serially in order. The account is therefore created
     * before the token is requested, and swapping the two would request the token first.
     */
    val customerCreateRoot: List<CompiledSelection> = listOf(
        CompiledField.Builder("customerCreate", CustomerPayloadTypes.createPayload)
            .arguments(listOf(argument(CustomerPayloadTypes.input, "input")))
            .selections(listOf(CompiledField.Builder("customer", CustomerType.type).selections(customerFields).build(), userErrors))
            .build(),
        accessTokenCreate("loginInput"),
    )

    /**
     * Selects only the errors; `email` is bound to $email.
     */
    val customerRecoverRoot: List<CompiledSelection> = listOf(
        CompiledField.Builder("customerRecover", CustomerPayloadTypes.recoverPayload)
            .arguments(listOf(argument(CustomerPayloadTypes.email, "email")))
            .selections(listOf(userErrors))
            .build(),
    )

    /**
     * A query root; `customer` is nullable, so a token that matches no customer yields null.
     */
    val customerRoot: List<CompiledSelection> = listOf(
        CompiledField.Builder("customer", CustomerType.type)
            .arguments(listOf(argument(CustomerPayloadTypes.customerAccessToken, "customerAccessToken")))
            .selections(customerFields)
            .build(),
    )

    /** The root field of a customer mutation's data. */
    fun mutation(selections: List<CompiledSelection>): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(selections).build()
}
