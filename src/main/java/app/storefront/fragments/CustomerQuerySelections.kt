/*
 * Selects the customer field with its access token taken from the operation variable
 * customerAccessToken. For the customer it selects __typename, id and the fields that
 * CustomerSelections adds through a Customer fragment.
 */
package app.storefront.fragments

import schema.CustomerArgumentDefinitions
import schema.CustomerType
import schema.IdType
import schema.StringType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import app.storefront.fragments.OmniHubFragment.omniHubFields as CustomerSelections

/**
 * The Customer fragment adds the fields of OmniHubFragment.omniHubFields, imported here as
 * CustomerSelections.
 */
private val customerFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "Customer", possibleTypes = listOf("Customer"))
        .selections(CustomerSelections)
        .build(),
)

/**
 * CompiledVariable makes the token come from the operation's variables under the name
 * customerAccessToken. The type of customer has no notNull, so a null customer is allowed.
 */
val CustomerQuerySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "customer", type = CustomerType.type)
        .arguments(
            listOf(
                CompiledArgument.Builder(CustomerArgumentDefinitions.customerAccessToken)
                    .value(CompiledVariable("customerAccessToken"))
                    .build(),
            ),
        )
        .selections(customerFieldSelections)
        .build(),
)
