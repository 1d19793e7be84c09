package app.model

/** A link that the customer pages open in the browser (app.customer.OpenUrlAction). */
data class Url(@JvmField val link: String)
