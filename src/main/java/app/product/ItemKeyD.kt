package app.product

import kotlinx.serialization.Serializable

/** A product link metafield's value (JSON): the row's title and the page it opens. */
@Serializable
data class ItemKeyD(val title: String, val link: String? = null)
