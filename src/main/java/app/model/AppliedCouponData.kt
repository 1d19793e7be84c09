package app.model

/** What AppliedCouponAdapter reads and writes: an application (isApplied, its applicant) with its selling plan and the cart to apply (RaffleSelections: cartToApply { id createdAt expiresAt }). */
data class AppliedCouponData(
    val __typename: String,
    val id: String,
    val isApplied: Boolean,
    val applicant: ApplicantData?,
    val sellingPlanShopifyAPIID: String,
    val cartToApply: CartToApply?,
)
