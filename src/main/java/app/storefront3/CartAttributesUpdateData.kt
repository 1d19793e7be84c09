package app.storefront3

import com.apollographql.apollo.api.Mutation

/** The data of CartNoshiUpdateMutation and StorefrontCartReceiptUpdateMutation: their `cartAttributesUpdate` payload. */
data class CartAttributesUpdateData(
    val cartAttributesUpdate: CartAttributesUpdateCart?,
) : Mutation.Data
