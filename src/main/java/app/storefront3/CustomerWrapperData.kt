package app.storefront3

import com.apollographql.apollo.api.Query

/** The data of the customer(customerAccessToken:) query, as CustomerAdapter2 reads it: null for a token the shop refuses. */
data class CustomerWrapperData(
    val customer: CustomerRecord?,
) : Query.Data
