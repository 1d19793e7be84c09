package app.id

/** The platform id of a customer's saved item (a resource page block). */
@JvmInline
value class ItemId(val value: String)
