/*
 * Declares the compiled selection tree that Apollo's normalized cache and parsers use for a cart
 * line. It covers the line's own scalar fields and a ProductVariant fragment inside the required
 * merchandise field. That fragment selects the variant's product summary, its optional image, and
 * two money fields. Each money field is built by the same helper, so both prices share one shape:
 * __typename plus the MoneyV2 fragment's selections. Changes here must stay in step with the
 * fragment's query text and with the models that read the parsed lines.
 */
package app.storefront.fragments

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import schema.BooleanType
import schema.IdType
import schema.ImageType
import schema.IntType
import schema.MerchandiseType
import schema.MoneyV2Type
import schema.ProductType
import schema.StringType
import schema.UrlType

/**
 * The field's type is wrapped as non-null only when notNull is set. That is why the price field is
 * declared non-null while compareAtPrice is nullable. For example, money("price", true) yields
 * price: MoneyV2! { __typename ... on MoneyV2 { amount currencyCode } }.
 */
private fun money(name: String, notNull: Boolean): CompiledSelection =
    CompiledField.Builder(name, if (notNull) MoneyV2Type.type.notNull() else MoneyV2Type.type)
        .selections(listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledFragment.Builder("MoneyV2", listOf("MoneyV2")).selections(MoneyV2Selections).build(),
        ))
        .build()

/**
 * The StorefrontCartLineItemFragment (on BaseCartLine): the line's id and quantity and its variant's title, stock,
 * product, image and prices. The product's badge metafields are not selected here.
 */
val BaseCartLineSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("quantity", IntType.type.notNull()).build(),
    CompiledField.Builder("merchandise", MerchandiseType.type.notNull())
        .selections(listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledFragment.Builder("ProductVariant", listOf("ProductVariant"))
                .selections(listOf(
                    CompiledField.Builder("title", StringType.type.notNull()).build(),
                    CompiledField.Builder("availableForSale", BooleanType.type.notNull()).build(),
                    CompiledField.Builder("product", ProductType.type.notNull())
                        .selections(listOf(
                            CompiledField.Builder("id", IdType.type.notNull()).build(),
                            CompiledField.Builder("title", StringType.type.notNull()).build(),
                            CompiledField.Builder("vendor", StringType.type.notNull()).build(),
                            CompiledField.Builder("productType", StringType.type.notNull()).build(),
                        ))
                        .build(),
                    CompiledField.Builder("image", ImageType.type)
                        .selections(listOf(
                            CompiledField.Builder("id", IdType.type).build(),
                            CompiledField.Builder("url", UrlType.type.notNull()).build(),
                        ))
                        .build(),
                    money("compareAtPrice", notNull = false),
                    money("price", notNull = true),
                ))
                .build(),
        ))
        .build(),
)
