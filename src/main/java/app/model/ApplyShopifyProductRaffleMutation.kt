package app.model

/** The data that ApplyShopifyProductRaffleMutationAdapter reads and writes (graphql.EnterRaffleMutation's data). */
data class ApplyShopifyProductRaffleMutation(
    val applyShopifyProductRaffleByShopifyAPIID: ApplyShopifyProductRaffleData,
) : com.apollographql.apollo.api.Mutation.Data
