package app.ui.list

import schema.ConfigValueInput
import schema.MetafieldInput
import schema.ProductFilterInput
import schema.RangeInput
import P4.J_2
import kotlinx.serialization.Serializable

/**
 * 商品検索の条件
 */
@Serializable
data class ProductQueryCondition(
    // リクエストする条件
    val filters: List<FilterModel>,
    // ソート
    val productSortKey: ProductSortKey?,
) {

    fun toRequestFilters(): ArrayList<ProductFilterInput> {
        // Produces one input per filter, in the same order as filters; an empty filter list gives
        // an empty list.
        return ArrayList(filters.map { filter ->
            when (filter) {
                is BooleanFilter -> {
                    // The BooleanFilter's own fields are never read: any BooleanFilter becomes
                    // onSale = true.
                    ProductFilterInput(onSale = J_2(true))
                }
                is PriceRangeFilter -> {
                    // The range sends min as from and max as to.
                    ProductFilterInput(
                        price = J_2(RangeInput(from = J_2(filter.min), to = J_2(filter.max)))
                    )
                }
                is TextFilter -> {
                    ProductFilterInput(title = J_2(filter.text))
                }
                is CategoryFilter -> {
                    ProductFilterInput(productCategoryId = J_2(filter.categoryId))
                }
                is BrandFilter -> {
                    ProductFilterInput(productBrandId = J_2(filter.brandId))
                }
                is VariantOptionFilter -> {
                    ProductFilterInput(
                        variantOptions = J_2(ConfigValueInput(key = filter.key, `value` = filter.value))
                    )
                }
                is AttributeFilter -> {
                    ProductFilterInput(
                        attributes = J_2(
                            MetafieldInput(
                                namespace = filter.namespace,
                                key = filter.key,
                                `value` = filter.value
                            )
                        )
                    )
                }
            }
        })
    }

    companion object {
        /**
         * With no filters and no sort key, toRequestFilters returns an empty list.
         */
        val DEFAULT = ProductQueryCondition(
            filters = emptyList(),
            productSortKey = null,
        )
    }

}
