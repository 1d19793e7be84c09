package app.model

/** The data of MobileAppProductRaffleCheckoutBeforeCartToApplyCreateMutation: the payload's checkout-before raffle (CartApply). */
data class CartToApplyCreateData(
    val mobileAppProductRaffleCheckoutBeforeCartToApplyCreate: CartApply,
) : com.apollographql.apollo.api.Mutation.Data
