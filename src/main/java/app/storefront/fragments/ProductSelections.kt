package app.storefront.fragments

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.BooleanType
import schema.IdType
import schema.ImageType
import schema.IntType
import schema.MetafieldType
import schema.MoneyV2Type
import schema.PriceRangeType
import schema.ProductType
import schema.StringType
import schema.UrlType
import app.storefront.fragments.MoneyV2Selections as MoneySelections

/**
 * Selection set for a single Product.
 *
 * Every `metafield` selection is aliased and carries its key and namespace as arguments.
 */
object ProductSelections {

    /** { __typename ... on MoneyV2 } */
    private val moneyV2: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "MoneyV2", possibleTypes = listOf("MoneyV2"))
            .selections(MoneySelections.selections)
            .build(),
    )

    /** Metafield { id value } — used for the productSaleType metafield */
    private val metafieldIdValue: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "value", type = StringType.type.notNull()).build(),
    )

    // Arguments of the image url: size, scale and format of the returned image.
    private val profileUrlArguments: List<CompiledArgument> = listOf(
        CompiledArgument.Builder(ImageType.urlTransform).value(
            mapOf(
                "maxWidth" to 500,
                "maxHeight" to 500,
                "scale" to 1,
                "preferredContentType" to "WEBP",
            )
        ).build(),
    )

    /**
     * Top-level selection set of the product and all its children.
     */
    val selections: List<CompiledSelection> = listOf(
        // ---- Stable singular fields ----
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "vendor", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "availableForSale", type = BooleanType.type.notNull()).build(),
        CompiledField.Builder(name = "tags", type = StringType.type.notNull().list().notNull()).build(),

        // ---- featuredImage { id url(...) width height } ----
        CompiledField.Builder(name = "featuredImage", type = ImageType.type)
            .selections(
                listOf(
                    CompiledField.Builder(name = "id", type = IdType.type).build(),
                    CompiledField.Builder(name = "url", type = UrlType.type.notNull())
                        .arguments(profileUrlArguments)
                        .build(),
                    CompiledField.Builder(name = "width", type = IntType.type).build(),
                    CompiledField.Builder(name = "height", type = IntType.type).build(),
                )
            )
            .build(),

        // ---- metafield productSaleType { id value } ----
        CompiledField.Builder(name = "metafield", type = MetafieldType.type)
            .alias("productSaleTypeMetafield")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("productSaleType").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                )
            )
            .selections(metafieldIdValue)
            .build(),

        // ---- priceRange ----
        CompiledField.Builder(name = "priceRange", type = PriceRangeType.type.notNull())
            .selections(
                listOf(
                    CompiledField.Builder(name = "minVariantPrice", type = MoneyV2Type.type.notNull())
                        .selections(moneyV2)
                        .build(),
                    CompiledField.Builder(name = "maxVariantPrice", type = MoneyV2Type.type.notNull())
                        .selections(moneyV2)
                        .build(),
                )
            )
            .build(),

        // ---- compareAtPriceRange ----
        CompiledField.Builder(name = "compareAtPriceRange", type = PriceRangeType.type.notNull())
            .selections(
                listOf(
                    CompiledField.Builder(name = "minVariantPrice", type = MoneyV2Type.type.notNull())
                        .selections(moneyV2)
                        .build(),
                    CompiledField.Builder(name = "maxVariantPrice", type = MoneyV2Type.type.notNull())
                        .selections(moneyV2)
                        .build(),
                )
            )
            .build(),

        // ---- inline ... on Product ----
        CompiledFragment.Builder(typeCondition = "Product", possibleTypes = listOf("Product"))
            .selections(ProductMetaSelections.selections)
            .build(),

        // ---- metafield badges { id value } ----
        CompiledField.Builder(name = "metafield", type = MetafieldType.type)
            .alias("badges")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_badges").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                )
            )
            .selections(
                listOf(
                    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
                    CompiledField.Builder(name = "value", type = StringType.type.notNull()).build(),
                )
            )
            .build(),

        // ---- metafield badgesColor { id value } ----
        CompiledField.Builder(name = "metafield", type = MetafieldType.type)
            .alias("badgesColor")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_badges_color").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                )
            )
            .selections(
                listOf(
                    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
                    CompiledField.Builder(name = "value", type = StringType.type.notNull()).build(),
                )
            )
            .build(),

        // ---- metafield badgesHasFrame { id value } ----
        CompiledField.Builder(name = "metafield", type = MetafieldType.type)
            .alias("badgesHasFrame")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("product_badges_has_frame").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("garrerex-mobile").build(),
                )
            )
            .selections(
                listOf(
                    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
                    CompiledField.Builder(name = "value", type = StringType.type.notNull()).build(),
                )
            )
            .build(),

        // ---- metafield showOnlySalePrice { id value } ----
        CompiledField.Builder(name = "metafield", type = MetafieldType.type)
            .alias("showOnlySalePrice")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.metafieldKey).value("show_only_sale_price").build(),
                    CompiledArgument.Builder(ProductType.metafieldNamespace).value("facts").build(),
                )
            )
            .selections(
                listOf(
                    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
                    CompiledField.Builder(name = "value", type = StringType.type.notNull()).build(),
                )
            )
            .build(),
    )
}
