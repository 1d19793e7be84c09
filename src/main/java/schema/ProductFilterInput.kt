package schema

import com.apollographql.apollo.api.Optional

/**
 * The Storefront API's ProductFilter input, of a collection's products (app.ui.list.ProductQueryCondition.filters): an
 * optional field is sent only when it is Optional.Present.
 */
data class ProductFilterInput(
    val available: Optional<Any?> = Optional.Absent,
    val variantOption: Optional<Any?> = Optional.Absent,
    val productType: Optional<Any?> = Optional.Absent,
    val productVendor: Optional<Any?> = Optional.Absent,
    val price: Optional<Any?> = Optional.Absent,
    val productMetafield: Optional<Any?> = Optional.Absent,
    val variantMetafield: Optional<Any?> = Optional.Absent,
    val tag: Optional<Any?> = Optional.Absent,
)
