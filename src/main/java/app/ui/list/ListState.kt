package app.ui.list

import kotlinx.serialization.Serializable

/** The search page's chosen filters, each under the key of the platform filter that offered it; saved as JSON. */
@Serializable
data class ListState(val items: List<ListEntry>) {
    /** The search's condition: each chosen filter as the product list's filter. */
    fun toCondition(): ProductQueryCondition = ProductQueryCondition(items.map { it.toFilter() }, null)

    companion object {
        val Empty = ListState(emptyList())

        /** [condition]'s on-sale and price filters as entries, a price range under [priceKey] (the platform's price filter's). */
        fun of(condition: ProductQueryCondition, priceKey: String?) = ListState(condition.filters.mapNotNull {
            when (it) {
                is BooleanFilter -> SwitchEntry(it.id, it.title)
                is PriceRangeFilter -> priceKey?.let { key -> PriceRangeEntry(key, it.min.toDouble(), it.max.toDouble()) }
                else -> null
            }
        })
    }
}

/** One chosen filter of the search page. */
@Serializable
sealed interface ListEntry {
    val key: String
    fun toFilter(): FilterModel
}

/** A switched-on filter (the platform's on-sale filter). */
@Serializable
data class SwitchEntry(override val key: String, val jaTitle: String) : ListEntry {
    override fun toFilter() = BooleanFilter(key, jaTitle)
    override fun toString() = jaTitle
}

/** A price range in yen. */
@Serializable
data class PriceRangeEntry(override val key: String, val min: Double, val max: Double) : ListEntry {
    override fun toFilter() = PriceRangeFilter("JPY", min.toFloat(), max.toFloat())
    override fun toString() = "¥${min.toInt()} ~ ¥${max.toInt()}"
}
