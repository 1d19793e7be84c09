package app.ui.list

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One condition of a product list or search (ProductQueryCondition.filters); kept in saved state as JSON. */
@Serializable
@SerialName("com.garrerex.android.components.page.collection.ProductFilterWrapper")
sealed interface FilterModel

/** Only products on sale (the platform's on-sale filter: its id and title). */
@Serializable
data class BooleanFilter(val id: String, val title: String) : FilterModel

/** A price range in the shop's currency, min to max. */
@Serializable
data class PriceRangeFilter(val currency: String, val min: Float, val max: Float) : FilterModel

@Serializable
data class TextFilter(val text: String) : FilterModel

@Serializable
data class CategoryFilter(val categoryId: String) : FilterModel

/** A brand, under the key of the platform's brand filter that offered it. */
@Serializable
data class BrandFilter(val key: String, val brandId: String) : FilterModel

@Serializable
data class VariantOptionFilter(val key: String, val value: String) : FilterModel

@Serializable
data class AttributeFilter(val namespace: String, val key: String, val value: String) : FilterModel

/** The list's order: a sort key of the Storefront API (its raw value) and whether it runs backwards. */
@Serializable
data class ProductSortKey(val sortKey: String, val reverse: Boolean)
