package app.model

import com.apollographql.apollo.api.Mutation

/** The data of MobileAppCustomerFavoriteResourcePageBlockAddMutation (MobileAppCustomerFavoriteResourcePageBlockAddAdapter). */
data class MobileAppCustomerFavoriteResourcePageBlockAddData(
    val mobileAppCustomerFavoriteResourcePageBlockAdd: PageBlockAdd,
) : Mutation.Data
