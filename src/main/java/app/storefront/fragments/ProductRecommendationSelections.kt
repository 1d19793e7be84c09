/*
 * Builds the selection tree for one query that fetches recommendations for a product and a
 * customer's tags side by side. Both root fields bind their arguments to operation variables,
 * productID and customerAccessToken, rather than literals, so any operation using this set must
 * declare both. Each recommendation pairs the Product fields from ProductSelections with an
 * aliased target metafield. The helper sets are declared above selections because initializers run
 * in order.
 */
package app.storefront.fragments

import Gc.D_2
import Gc.s_2
import Gc.t_2
import P4.J_2
import P4.h_2
import P4.j_2
import P4.k
import P4.m_2
import P4.q_2
import app.graphql.util.FieldBuilder
import schema.CustomerArgumentDefinitions
import schema.CustomerType
import schema.IdType
import schema.MetafieldType
import schema.ProductType
import schema.StringType
import app.graphql.util.FieldBuilder as ArgumentBuilder

object ProductRecommendationSelections {
    /**
     * Holds the id and value of the product_recommendation_target metafield, both non-null
     * whenever that metafield is returned.
     */
    private val targetSelections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("value", FieldBuilder.notNullScalar(StringType.type, "value", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )

    /**
     * The metafield sits beside the Product fragment rather than inside it. It is null for a
     * recommended product without key "product_recommendation_target" in namespace
     * "garrerex-mobile".
     */
    private val recommendationSelections = t_2.k<q_2>(
        j_2("__typename", FieldBuilder.notNullScalar(StringType.type, "__typename", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        k(
            "Product",
            FieldBuilder.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
            D_2.a,
            ProductSelections.selections,
        ),
        j_2(
            "metafield",
            MetafieldType.type,
            "productRecommendationTarget",
            D_2.a,
            FieldBuilder.argumentList(
                arrayOf(
                    h_2(
                        ProductType.METAFIELD_KEY_DEFINITION,
                        FieldBuilder.argumentValue(
                            ProductType.METAFIELD_KEY_DEFINITION,
                            "definition",
                            "product_recommendation_target",
                        ),
                    ),
                    h_2(
                        ProductType.METAFIELD_NAMESPACE_DEFINITION,
                        FieldBuilder.argumentValue(
                            ProductType.METAFIELD_NAMESPACE_DEFINITION,
                            "definition",
                            "garrerex-mobile",
                        ),
                    ),
                ),
                "arguments",
                targetSelections,
                "selections",
            ),
            targetSelections,
        ),
    )

    /**
     * Reads the customer id plus tags. Tags use a list-of-scalars helper, so each tag arrives as a
     * string element.
     */
    private val tagsSelections = t_2.k(
        j_2("id", FieldBuilder.notNullScalar(IdType.type, "id", "name", "type"), null, D_2.a, D_2.a, D_2.a),
        j_2("tags", FieldBuilder.listOfScalars(StringType.type, "tags", "name", "type"), null, D_2.a, D_2.a, D_2.a),
    )

    /**
     * productRecommendations takes its product id from the productID variable, and each
     * recommended entry is read through recommendationSelections. customer takes its token from
     * the customerAccessToken variable. Because customer is a nullable field, a null there leaves
     * the recommendations list intact. The two root fields share no selections, so either one can
     * change without touching the other.
     */
    @JvmField
    val selections = t_2.k(
        j_2(
            "productRecommendations",
            m_2.a(m_2.b(ProductType.type)),
            null,
            D_2.a,
            s_2.c(
                h_2(
                    CustomerArgumentDefinitions.PRODUCT_ID_DEFINITION,
                    J_2(
                        ArgumentBuilder.variable(
                            CustomerArgumentDefinitions.PRODUCT_ID_DEFINITION,
                            "definition",
                            "productID",
                        ),
                    ),
                ),
            ),
            recommendationSelections,
        ),
        j_2(
            "customer",
            CustomerType.type,
            null,
            D_2.a,
            FieldBuilder.singleArgumentWithSelections(
                CustomerArgumentDefinitions.CUSTOMER_ACCESS_TOKEN_DEFINITION,
                J_2(
                    ArgumentBuilder.variable(
                        CustomerArgumentDefinitions.CUSTOMER_ACCESS_TOKEN_DEFINITION,
                        "definition",
                        "customerAccessToken",
                    ),
                ),
                "arguments",
                tagsSelections,
                "selections",
            ),
            tagsSelections,
        ),
    )
}
