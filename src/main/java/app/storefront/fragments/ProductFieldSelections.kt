/*
 * Assembles a selection tree for an entry with an id, a quantity and a merchandise field. It
 * drills through a ProductVariant type condition into the variant's title, availability, image,
 * prices and parent product. The parent product reads four metafields by key and namespace, each
 * under its own alias because all four request the same metafield field. Values are built
 * bottom-up, leaf sets first and selections last, since object initializers run in textual order
 * and each value refers only to values already built.
 */
package app.storefront.fragments

import Gc.D_2
import Gc.t_2
import P4.J_2
import P4.h_2
import P4.j_2
import P4.k
import P4.m_2
import P4.q_2
import app.camera.analysis.ArgumentFactory
import app.graphql.util.FieldBuilder
import schema.BooleanType
import schema.IdType
import schema.ImageType
import schema.IntType
import schema.MerchandiseType
import schema.MetafieldType
import schema.MoneyV2Type
import schema.ProductType
import schema.StringType
import schema.UrlType

object ProductFieldSelections {
    /**
     * Holds the id and value of the product_badges metafield, both non-null whenever the metafield
     * itself is returned.
     */
    private val metafieldSelections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("value", FieldBuilder.notNullScalar(StringType.type, "value", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )

    /**
     * Separate id/value set for the badgesColor alias. It has the same content as the other
     * metafield sets but is its own instance.
     */
    private val badgesColorSelections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("value", FieldBuilder.notNullScalar(StringType.type, "value", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )

    /**
     * Id/value set used only by badgesHasFrameMetafield.
     */
    private val badgesHasFrameSelections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("value", FieldBuilder.notNullScalar(StringType.type, "value", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )

    /**
     * Id/value set used only by showOnlySalePriceMetafield. Its value is read as a string, like
     * every other metafield value in this file.
     */
    private val showOnlySalePriceSelections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("value", FieldBuilder.notNullScalar(StringType.type, "value", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )

    /**
     * Requests key product_badges in namespace garrerex-mobile under the alias badges. Both
     * arguments go through FieldBuilder.argumentValue. The three aliases below instead build the
     * key with ArgumentFactory.build and pass the namespace as a bare J_2 value. The selection set
     * is given twice, inside the argument block and as the child set.
     */
    private val badgesMetafield = j_2(
        "metafield",
        MetafieldType.type,
        "badges",
        D_2.a,
        FieldBuilder.argumentList(
            arrayOf(
                h_2(
                    ProductType.METAFIELD_KEY_DEFINITION,
                    FieldBuilder.argumentValue(ProductType.METAFIELD_KEY_DEFINITION, "definition", "product_badges"),
                ),
                h_2(
                    ProductType.METAFIELD_NAMESPACE_DEFINITION,
                    FieldBuilder.argumentValue(ProductType.METAFIELD_NAMESPACE_DEFINITION, "definition", "garrerex-mobile"),
                ),
            ),
            "arguments",
            metafieldSelections,
            "selections",
        ),
        metafieldSelections,
    )

    /**
     * Lookup uses key "product_badges_color" in namespace "garrerex-mobile", and both must match the
     * stored metafield. The value appears under "badgesColor" in the response.
     */
    private val badgesColorMetafield = j_2(
        "metafield",
        MetafieldType.type,
        "badgesColor",
        D_2.a,
        FieldBuilder.argumentList(
            arrayOf(
                h_2(
                    ProductType.METAFIELD_KEY_DEFINITION,
                    ArgumentFactory.build(
                        MetafieldType.type,
                        "type",
                        ProductType.METAFIELD_KEY_DEFINITION,
                        "definition",
                        "product_badges_color",
                    ),
                ),
                h_2(ProductType.METAFIELD_NAMESPACE_DEFINITION, J_2("garrerex-mobile")),
            ),
            "arguments",
            badgesColorSelections,
            "selections",
        ),
        badgesColorSelections,
    )

    /**
     * Lookup uses key "product_badges_has_frame" in namespace "garrerex-mobile". The value appears
     * under "badgesHasFrame", and it is null when the product has no such metafield.
     */
    private val badgesHasFrameMetafield = j_2(
        "metafield",
        MetafieldType.type,
        "badgesHasFrame",
        D_2.a,
        FieldBuilder.argumentList(
            arrayOf(
                h_2(
                    ProductType.METAFIELD_KEY_DEFINITION,
                    ArgumentFactory.build(
                        MetafieldType.type,
                        "type",
                        ProductType.METAFIELD_KEY_DEFINITION,
                        "definition",
                        "product_badges_has_frame",
                    ),
                ),
                h_2(ProductType.METAFIELD_NAMESPACE_DEFINITION, J_2("garrerex-mobile")),
            ),
            "arguments",
            badgesHasFrameSelections,
            "selections",
        ),
        badgesHasFrameSelections,
    )

    /**
     * Unlike the badge metafields, this key sits in namespace "facts", not "garrerex-mobile".
     * Putting it in the shared namespace would resolve a different or missing metafield.
     */
    private val showOnlySalePriceMetafield = j_2(
        "metafield",
        MetafieldType.type,
        "showOnlySalePrice",
        D_2.a,
        FieldBuilder.argumentList(
            arrayOf(
                h_2(
                    ProductType.METAFIELD_KEY_DEFINITION,
                    ArgumentFactory.build(
                        MetafieldType.type,
                        "type",
                        ProductType.METAFIELD_KEY_DEFINITION,
                        "definition",
                        "show_only_sale_price",
                    ),
                ),
                h_2(ProductType.METAFIELD_NAMESPACE_DEFINITION, J_2("facts")),
            ),
            "arguments",
            showOnlySalePriceSelections,
            "selections",
        ),
        showOnlySalePriceSelections,
    )

    /**
     * Fields of the variant's parent product. The four metafield entries must keep distinct
     * aliases, because GraphQL validation rejects two fields with the same response name and
     * different arguments in one selection set. In this set only the metafields are nullable; id,
     * title, vendor and productType are all wrapped as non-null.
     */
    private val productTopSelections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("title", FieldBuilder.notNullScalar(StringType.type, "title", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("vendor", FieldBuilder.notNullScalar(StringType.type, "vendor", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        badgesMetafield,
        badgesColorMetafield,
        badgesHasFrameMetafield,
        showOnlySalePriceMetafield,
        j_2("productType", FieldBuilder.notNullScalar(StringType.type, "productType", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )

    /**
     * The variant image id is nullable, while its url is non-null. Unlike the order line items, no
     * argument is sent on url here, so it is requested without size or format settings.
     */
    private val imageUrlSelections = t_2.k(
        j_2("id", IdType.type, null, D_2.a, D_2.a, D_2.a),
        j_2("url", FieldBuilder.notNullScalar(UrlType.type, "url", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )

    /**
     * compareAtPrice is a nullable MoneyV2, so this set applies only when a value comes back.
     * __typename is requested beside the MoneyV2 type condition, which lets the response be
     * matched to its concrete type before the fields in EmptySelections.selections are read.
     */
    private val compareAtPriceSelections = t_2.k<q_2>(
        j_2("__typename", FieldBuilder.notNullScalar(StringType.type, "__typename", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        k(
            "MoneyV2",
            FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes"),
            D_2.a,
            EmptySelections.selections,
        ),
    )

    /**
     * Same shape as compareAtPriceSelections, but for the non-null price field. This branch is
     * therefore present in every valid response.
     */
    private val priceSelections = t_2.k<q_2>(
        j_2("__typename", FieldBuilder.notNullScalar(StringType.type, "__typename", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        k(
            "MoneyV2",
            FieldBuilder.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes"),
            D_2.a,
            EmptySelections.selections,
        ),
    )

    /**
     * Fields read once merchandise resolves to a ProductVariant. product is wrapped as non-null,
     * so the parent product block, with its metafields, is expected on every variant. image and
     * compareAtPrice are nullable.
     */
    private val variantSelections = t_2.k(
        j_2("title", FieldBuilder.notNullScalar(StringType.type, "title", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2(
            "availableForSale",
            FieldBuilder.notNullScalar(BooleanType.type, "availableForSale", "name", "type"),
            null,
            D_2.a,
            D_2.a,
            D_2.a,
        ),
        j_2(
            "product",
            FieldBuilder.notNullObject(ProductType.type, "product", "name", "type"),
            null,
            D_2.a,
            D_2.a,
            productTopSelections,
        ),
        j_2("image", ImageType.type, null, D_2.a, D_2.a, imageUrlSelections),
        j_2("compareAtPrice", MoneyV2Type.type, null, D_2.a, D_2.a, compareAtPriceSelections),
        j_2(
            "price",
            FieldBuilder.notNullObject(MoneyV2Type.type, "price", "name", "type"),
            null,
            D_2.a,
            D_2.a,
            priceSelections,
        ),
    )

    /**
     * merchandise is read through a type condition, and __typename tells which concrete type came
     * back. Only the ProductVariant branch carries fields here, so merchandise of any other type
     * yields just its __typename.
     */
    private val merchandiseSelections = t_2.k<q_2>(
        j_2("__typename", FieldBuilder.notNullScalar(StringType.type, "__typename", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        k(
            "ProductVariant",
            FieldBuilder.possibleTypes("ProductVariant", "ProductVariant", "typeCondition", "possibleTypes"),
            D_2.a,
            variantSelections,
        ),
    )

    /**
     * Top-level set exposed as a static Java field: a non-null id, a non-null integer quantity,
     * and the merchandise block.
     */
    @JvmField
    val selections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("quantity", FieldBuilder.notNullScalar(IntType.type, "quantity", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("merchandise", m_2.b(MerchandiseType.type), null, D_2.a, D_2.a, merchandiseSelections),
    )
}
