package app.model

/** The data of AddCustomerFavoriteOfflineStoreMutation. */
data class AddCustomerFavoriteOfflineStoreData(
    val addShopifyCustomerFavoriteOfflineStore: OfflineStoreQuery?,
) : com.apollographql.apollo.api.Mutation.Data
