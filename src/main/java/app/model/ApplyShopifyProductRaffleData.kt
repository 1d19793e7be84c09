package app.model

/** The payload of applyShopifyProductRaffleByShopifyAPIID (ApplyShopifyProductRaffleItemAdapterSource): the raffle entered. */
data class ApplyShopifyProductRaffleData(
    val productRaffle: AppliedApplicant,
)
