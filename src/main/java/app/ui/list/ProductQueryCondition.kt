/*
 * Holds the product search condition, the chosen filters plus an optional sort key, and turns it
 * into request filter inputs for the API. It is serializable, so it can be stored as JSON and
 * restored. toRequestFilters maps every filter to a graphql.ProductFilterInput, while filters()
 * builds schema inputs and drops the kinds that have no matching field. DEFAULT is the empty
 * starting condition.
 */
package app.ui.list

import graphql.ConfigValueInput
import graphql.MetafieldInput
import graphql.ProductFilterInput
import graphql.RangeInput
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

    /**
     * Because the when has no else branch, it must cover every FilterModel subtype, so adding a
     * new subtype stops this from compiling until it is mapped here.
     */
    fun toRequestFilters(): ArrayList<ProductFilterInput> {
        // Each filter yields exactly one input, in list order. Two BrandFilters give two inputs,
        // and an empty filters list gives an empty ArrayList.
        return ArrayList(filters.map { filter ->
            when (filter) {
                is BooleanFilter -> {
                    // Only the presence of a BooleanFilter matters here, since onSale is always
                    // sent as true.
                    ProductFilterInput(onSale = J_2(true))
                }
                is PriceRangeFilter -> {
                    // min and max go in as they are, whereas filters() converts them to Double.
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
                    // A filter with key "size" and value "M" becomes one ConfigValueInput("size",
                    // "M").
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

    /**
     * The filters in the Storefront's form, for a collection's products: on sale as the product metafield that the
     * product card reads (facts.show_only_sale_price is "true"). A title word, a category or a brand, which only the
     * search page sets, has no ProductFilter field and is left out.
     */
    fun filters(): List<schema.ProductFilterInput> = filters.mapNotNull { filter ->
        when (filter) {
            is BooleanFilter -> schema.ProductFilterInput(
                productMetafield = J_2(schema.MetafieldInput("facts", "show_only_sale_price", "true"))
            )
            is PriceRangeFilter -> schema.ProductFilterInput(
                price = J_2(schema.RangeInput(J_2(filter.min.toDouble()), J_2(filter.max.toDouble())))
            )
            is VariantOptionFilter -> schema.ProductFilterInput(
                variantOption = J_2(schema.ConfigValueInput(filter.key, filter.value))
            )
            is AttributeFilter -> schema.ProductFilterInput(
                productMetafield = J_2(schema.MetafieldInput(filter.namespace, filter.key, filter.value))
            )
            is TextFilter, is CategoryFilter, is BrandFilter -> null
        }
    }

    companion object {
        /**
         * With no filters and no sort key, toRequestFilters and filters() both return empty lists.
         */
        val DEFAULT = ProductQueryCondition(
            filters = emptyList(),
            productSortKey = null,
        )
    }

}
