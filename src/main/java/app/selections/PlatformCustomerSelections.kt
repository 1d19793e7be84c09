/*
 * Builds the root field of a platform Boolean mutation chosen by name.
 */
package app.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import schema.BooleanType
import schema.MutationType

/** The root fields of the platform's loginShopifyCustomer(input: $input) and signUpShopifyCustomer(input: $input) (Boolean!). */
object PlatformCustomerSelections {
    /**
     * Each call builds a new tree: a `data` field of Mutation type around `name: Boolean!` with
     * `input: $input`. For example, `root("loginShopifyCustomer")`.
     */
    fun root(name: String): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(listOf(
            CompiledField.Builder(name, BooleanType.type.notNull())
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build())
                    .value(CompiledVariable("input")).build()))
                .build(),
        ))
        .build()
}
