package app.model

/** The data that CancelDeleteCustomerAdapter reads and writes: the cancelRequestDeleteShopifyCustomer payload. */
data class CancelDeleteCustomer(
    val cancelRequestDeleteShopifyCustomer: CancelRequestDeleteShopifyCustomer,
)
