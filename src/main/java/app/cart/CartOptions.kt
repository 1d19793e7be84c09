package app.cart

/**
 * What a line goes into the cart with (app.product.ui2's loadProduct, app.cart.usecase.addProductToCart): the delivery
 * group that the product's tags name ([CartRequests.deliveryGroupOf]); a cart holds one group only.
 */
data class CartOptions(val deliveryGroup: String)
