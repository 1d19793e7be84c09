package schema

import com.apollographql.apollo.api.Optional

/**
 * The Storefront API's ProductFilter input: an optional field is sent only when it is Optional.Present. A variant
 * option set as variantOptions (app.ui.list.ProductQueryCondition) goes out as variantOption.
 */
data class ProductFilterInput(
    val variantOptions: Optional<Any?> = Optional.Absent,
    val available: Optional<Any?> = Optional.Absent,
    val variantOption: Optional<Any?> = variantOptions,
    val productType: Optional<Any?> = Optional.Absent,
    val productVendor: Optional<Any?> = Optional.Absent,
    val price: Optional<Any?> = Optional.Absent,
    val productMetafield: Optional<Any?> = Optional.Absent,
    val variantMetafield: Optional<Any?> = Optional.Absent,
    val tag: Optional<Any?> = Optional.Absent,
    val onSale: Optional<Any?> = Optional.Absent,
    val title: Optional<Any?> = Optional.Absent,
    val productCategoryId: Optional<Any?> = Optional.Absent,
    val productBrandId: Optional<Any?> = Optional.Absent,
    val attributes: Optional<Any?> = Optional.Absent,
)
