/*
 * Builds, on first access, the selections for a product variant's availability: its id and title,
 * the parent product's id and title, a nullable compareAtPrice, a non-null price, a nullable image
 * and availableForSale. The nested lists are assembled first and then handed to the entries that
 * own them. The money and image fields reuse MoneySelections.moneyFields and
 * ImageSelections.imageFields, so reading this object also initializes those objects.
 */
package app.storefront.fragments

import P4.j_2
import P4.k
import P4.q_2
import app.graphql.util.FieldBuilder
import schema.BooleanType
import schema.IdType
import schema.ImageType
import schema.MoneyV2Type
import schema.ProductType as ProductType2
import schema.StringType
import app.storefront.fragments.MoneyV2Selections as MoneySelections

object ProductAvailabilityQuery {
    /**
     * Assigned once, as the last step of init, to seven entries in this order: variant id, title,
     * product, compareAtPrice, price, image, availableForSale.
     */
    val productAvailabilitySelections: List<j_2>

    init {
        val idType = IdType.type
        // The id type is wrapped with notNullScalar for the product id here, while the unwrapped
        // idType is kept for the image id further down.
        val productIdType = FieldBuilder.notNullScalar(idType, "id", "name", "type")
        // List is covariant, so List<Nothing> fits every List<T> parameter, and this single
        // instance serves all the empty slots below.
        val empty = emptyList<Nothing>()
        val productId = j_2("id", productIdType, null, empty, empty, empty)
        val stringType = StringType.type
        val productSelections = listOf(
            productId,
            j_2("title", FieldBuilder.notNullScalar(stringType, "title", "name", "type"), null, empty, empty, empty)
        )

        val compareAtPriceTypename = j_2(
            "__typename",
            FieldBuilder.notNullScalar(stringType, "__typename", "name", "type"),
            null, empty, empty, empty
        )
        // compareAtPrice and price each get their own __typename entry and possibleTypes value
        // although both are MoneyV2; only the moneyFields list is shared between them.
        val compareAtPricePossibleTypes = FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes")
        val moneyFields = MoneySelections.moneyFields
        val compareAtPriceSelections = listOf<q_2>(
            compareAtPriceTypename,
            k("MoneyV2", compareAtPricePossibleTypes, empty, moneyFields)
        )

        val priceTypename = j_2(
            "__typename",
            FieldBuilder.notNullScalar(stringType, "__typename", "name", "type"),
            null, empty, empty, empty
        )
        val pricePossibleTypes = FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes")
        val priceSelections = listOf<q_2>(priceTypename, k("MoneyV2", pricePossibleTypes, empty, moneyFields))

        val imageTypename = j_2(
            "__typename",
            FieldBuilder.notNullScalar(stringType, "__typename", "name", "type"),
            null, empty, empty, empty
        )
        // The image id may be null
        val imageId = j_2("id", idType, null, empty, empty, empty)
        // Unlike the two money lists, the image list has three entries: __typename, id, then the
        // Image-keyed entry holding imageFields.
        val imagePossibleTypes = FieldBuilder.possibleTypes("Image", "Image", "typeCondition", "possibleTypes")
        val imageFields = ImageSelections.imageFields
        val imageSelections = listOf<q_2>(imageTypename, imageId, k("Image", imagePossibleTypes, empty, imageFields))

        val variantId = j_2("id", FieldBuilder.notNullScalar(idType, "id", "name", "type"), null, empty, empty, empty)
        val variantTitle = j_2("title", FieldBuilder.notNullScalar(stringType, "title", "name", "type"), null, empty, empty, empty)
        // product's own list holds just id and title, with no __typename entry.
        val product = j_2(
            "product",
            FieldBuilder.notNullObject(ProductType2.type, "product", "name", "type"),
            null, empty, empty, productSelections
        )
        val moneyType = MoneyV2Type.type
        // compareAtPrice and image may be null, so their types are used as is
        val compareAtPrice = j_2("compareAtPrice", moneyType, null, empty, empty, compareAtPriceSelections)
        // price goes through notNullObject, while compareAtPrice above and image below use their
        // schema types unwrapped.
        val price = j_2(
            "price",
            FieldBuilder.notNullObject(moneyType, "price", "name", "type"),
            null, empty, empty, priceSelections
        )
        val image = j_2("image", ImageType.type, null, empty, empty, imageSelections)
        val availableForSaleType = FieldBuilder.notNullScalar(BooleanType.type, "availableForSale", "name", "type")
        productAvailabilitySelections = listOf(
            variantId,
            variantTitle,
            product,
            compareAtPrice,
            price,
            image,
            j_2("availableForSale", availableForSaleType, null, empty, empty, empty)
        )
    }
}
