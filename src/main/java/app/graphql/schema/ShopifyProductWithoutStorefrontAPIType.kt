/*
 * Keeps a productVariantShopifyAPIID argument descriptor, made by ArgumentFactory.create from that
 * name, the key "name" and the name again, beside a type value built with s_2.c(NodeType.type).
 */
package app.graphql.schema

import Gc.D_2
import Gc.s_2
import P4.F_2
import app.camera.analysis.ArgumentFactory

object ShopifyProductWithoutStorefrontAPIType {

    val productVariantShopifyAPIID =
        ArgumentFactory.create("productVariantShopifyAPIID", "name", "productVariantShopifyAPIID")

    val type = F_2(
        "ShopifyProductWithoutStorefrontAPI",
        D_2.a,
        s_2.c(NodeType.type),
        D_2.a,
    )

}
