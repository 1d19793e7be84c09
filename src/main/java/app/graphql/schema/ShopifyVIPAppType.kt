/*
 * Builds ShopifyVIPApp's P4.F_2 with NodeType.type as the only entry in its second list.
 */
package app.graphql.schema

object ShopifyVIPAppType {
    val type: P4.F_2 = P4.F_2(
        "ShopifyVIPApp",
        listOf(),
        listOf(
            NodeType.type
        ),
        listOf()
    )
}
