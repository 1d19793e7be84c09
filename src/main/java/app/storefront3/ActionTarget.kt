package app.storefront3

import com.apollographql.apollo.api.Query

/** A page that a checkout status card opens (`app.checkout.ui2.StatusContent`): a web page or a cart's checkout. */
sealed interface ActionTarget

/** A web page at [url]. */
data class ActionUrl(val url: String) : ActionTarget

/** A Storefront cart ([id], its gid) whose checkout page, [checkoutUrl], pays for it. */
data class ActionLink(val id: String, val checkoutUrl: String) : ActionTarget

/** [WaitQuery]'s data: the cart tied to a raffle entry ([action]; null when the Storefront has no such cart). */
data class ActionContainer(val action: ActionTarget?) : Query.Data
