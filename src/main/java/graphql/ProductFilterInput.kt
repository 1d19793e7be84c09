package graphql

import com.apollographql.apollo.api.Optional

/**
 * One filter of the shop search (app.queries.ProductRequest's productFilters, the Storefront's SearchProductFilter),
 * as app.ui.list.ProductQueryCondition.toRequestFilters makes it from a search page's filter: a field is sent only
 * when it is Optional.Present. A collection's products take schema.ProductFilterInput, of another shape.
 */
data class ProductFilterInput(
    val onSale: Optional<Any?> = Optional.Absent,
    val price: Optional<Any?> = Optional.Absent,
    val title: Optional<Any?> = Optional.Absent,
    val productCategoryId: Optional<Any?> = Optional.Absent,
    val productBrandId: Optional<Any?> = Optional.Absent,
    val variantOptions: Optional<Any?> = Optional.Absent,
    val attributes: Optional<Any?> = Optional.Absent,
) {
    /** The filter as the JSON object that it is sent as (its present fields). */
    fun toJson(): Map<String, Any?> = mapOf(
        "onSale" to onSale, "price" to price, "title" to title, "productCategoryId" to productCategoryId,
        "productBrandId" to productBrandId, "variantOptions" to variantOptions, "attributes" to attributes,
    ).filterValues { it is Optional.Present }.mapValues { (_, field) ->
        when (val value = field.getOrNull()) {
            is RangeInput -> mapOf("from" to (value.from.getOrNull() as Number?)?.toDouble(), "to" to (value.to.getOrNull() as Number?)?.toDouble())
            is ConfigValueInput -> mapOf("key" to value.key, "value" to value.value)
            is MetafieldInput -> mapOf("namespace" to value.namespace, "key" to value.key, "value" to value.value)
            else -> value
        }
    }
}

/** A price range of the search, from to (either may be absent). */
data class RangeInput(val from: Optional<Any?> = Optional.Absent, val to: Optional<Any?> = Optional.Absent)

/** A variant option of the search: its option's name (key) and value. */
data class ConfigValueInput(val key: String, val `value`: String)

/** A product metafield's value that the search asks for. */
data class MetafieldInput(val namespace: String, val key: String, val `value`: String)
