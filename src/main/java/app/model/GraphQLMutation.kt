package app.model

import com.apollographql.apollo.api.Mutation

/** The requestDeleteShopifyCustomer mutation's data, as RequestDeleteShopifyCustomerAdapter reads and writes it; its payload is the cancel's. */
object GraphQLMutation {
    data class Data(val requestDeleteShopifyCustomer: CancelRequestDeleteShopifyCustomer) : Mutation.Data
}
