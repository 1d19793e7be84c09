package app.storefront3

import io.ktor.http.Url

/**
 * The cart as the cart query reads it (`cart(id:)`): its lines, the subtotal and total, and the checkout page.
 * The cart screen and the checkout sheet are handed this.
 */
data class CartDetails(
    val typename: String,
    val id: String,
    val lines: CartLineConnectionV2,
    val cost: CartDetailsCost,
    val totalQuantity: Int,
    val checkoutUrl: Url,
    /** The codes asked for on the cart (`discountCodes { code applicable }`). */
    val discountCodes: List<DiscountCode> = emptyList(),
    /** The cart's note (`note`), as the note row shows it (app.cart.CartAddOptionContentLambda). */
    @JvmField val note: String? = null,
    /** The cart's attributes (`attributes { key value }`), which the receipt and noshi rows look their keys up in. */
    @JvmField val options: ArrayList<CartAttribute> = ArrayList(),
) : CheckoutData {
    /** The raffle result's section: the lines. */
    override val section: CartLineConnectionV2 get() = lines

    /** The raffle result's variant: the first line's variant title (a winner's cart holds the one variant won). */
    override val message: String get() = lines.nodes.firstOrNull()?.merchandise?.title.orEmpty()
    override val variantTitle: String get() = message

    /** The purchase's analytics read the lines as the cart's one section of items. */
    fun section(): CartLineConnectionV2 = lines

    /** The discount codes; the applicable ones are the cart's primary coupons. */
    fun coupons(): List<DiscountCode> = discountCodes
}

/** The cart query's `cost { subtotalAmount totalAmount }`. */
data class CartDetailsCost(
    val subtotalAmount: CurrencyAmount,
    val totalAmount: CurrencyAmount,
) {
    /** The total under the name that the cart's view event (app.cart.CartPriceLoader) reads. */
    val total: CurrencyAmount get() = totalAmount
}

/** The cart as the cart page's option rows (app.cart.CartAddOptionContent) take it. */
typealias CartRequest = CartDetails
