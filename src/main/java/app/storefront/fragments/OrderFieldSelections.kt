/*
 * Declares the order fields a query reads: id, name, an optional customer URL, processing time,
 * fulfillment status, and a nested list of line items. Each line item reaches its variant's image
 * URL, which is requested with fixed size and format settings. lineItemNodesSelections is built
 * first and then placed twice in selections: as the child set inside the lineItems argument block,
 * and as that field's own selections. Initializers run in declaration order, so it must stay above
 * selections.
 */
package app.storefront.fragments

import Gc.D_2
import Gc.K_2
import Gc.s_2
import Gc.t_2
import P4.J_2
import P4.j_2
import app.graphql.util.FieldBuilder
import app.graphql.type.FulfillmentStatusEnum
import schema.IdType
import schema.ImageType
import schema.LineItemDefinitions
import schema.LineItemNodeType
import schema.LineItemsType
import schema.DateTimeType as ProcessedAtType
import schema.ProductVariantType
import schema.StringType
import schema.UrlType

object OrderFieldSelections {
    /**
     * The nodes list is non-null, but each node's variant and that variant's image are nullable.
     * The response handler must therefore allow either one to be missing. The image url gets one
     * map argument of maxWidth 500, scale 1 and preferredContentType WEBP, so every line-item
     * image is requested with the same settings. The image id is optional, while url is non-null.
     */
    private val lineItemNodesSelections = s_2.c(
        j_2(
            "nodes",
            FieldBuilder.notNullObjectList(LineItemNodeType.type, "nodes", "name", "type"),
            null,
            D_2.a,
            D_2.a,
            s_2.c(
                j_2(
                    "variant",
                    ProductVariantType.type,
                    null,
                    D_2.a,
                    D_2.a,
                    t_2.k(
                        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
                        j_2(
                            "image",
                            ImageType.type,
                            null,
                            D_2.a,
                            D_2.a,
                            t_2.k(
                                j_2("id", IdType.type, null, D_2.a, D_2.a, D_2.a),
                                j_2(
                                    "url",
                                    FieldBuilder.notNullScalar(UrlType.type, "url", "name", "type"),
                                    null,
                                    D_2.a,
                                    FieldBuilder.singleArgument(
                                        ImageType.ARGUMENT_DEFINITION,
                                        J_2(
                                            K_2.f(
                                                Pair("maxWidth", 500),
                                                Pair("scale", 1),
                                                Pair("preferredContentType", "WEBP"),
                                            ),
                                        ),
                                        "arguments",
                                    ),
                                    D_2.a,
                                ),
                            ),
                        ),
                    ),
                ),
            ),
        ),
    )

    /**
     * processedAt uses the DateTime schema type through a local import alias. lineItems passes the
     * literal 40 as its single argument. Because it is a constant rather than a query variable,
     * changing it needs a code change and affects every order fetched with this set. customerUrl
     * is the only top-level field here without a not-null wrapper.
     */
    @JvmField
    val selections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("name", FieldBuilder.notNullScalar(StringType.type, "name", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("customerUrl", UrlType.type, null, D_2.a, D_2.a, D_2.a),
        j_2(
            "processedAt",
            FieldBuilder.notNullScalar(ProcessedAtType.type, "processedAt", "name", "type"),
            null,
            D_2.a,
            D_2.a,
            D_2.a,
        ),
        j_2(
            "fulfillmentStatus",
            FieldBuilder.notNullEnum(FulfillmentStatusEnum.type, "fulfillmentStatus", "name", "type"),
            null,
            D_2.a,
            D_2.a,
            D_2.a,
        ),
        j_2(
            "lineItems",
            FieldBuilder.notNullObject(LineItemsType.type, "lineItems", "name", "type"),
            null,
            D_2.a,
            FieldBuilder.singleArgumentWithSelections(
                LineItemDefinitions.ARGUMENT_DEFINITION,
                J_2(40),
                "arguments",
                lineItemNodesSelections,
                "selections",
            ),
            lineItemNodesSelections,
        ),
    )
}
