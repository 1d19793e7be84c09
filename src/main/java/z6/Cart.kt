package z6

import io.ktor.http.Url

/** The StorefrontCartFragment as an interface: the members that every cart model built from it has. */
interface Cart {
    val lines: Any
    val cost: Any
    val checkoutUrl: Url
    val discountCodes: List<Any>
}
