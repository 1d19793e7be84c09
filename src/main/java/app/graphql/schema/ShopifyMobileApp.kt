/*
 * Exposes the ShopifyMobileApp object type reference, which implements the Node interface,
 * together with five ArgumentDefinition values named id, first, shopifyAPIID, shopifyAPIIDs and
 * kind.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef
import definitions.ArgumentDefinition
import app.graphql.schema.NodeType as NodeInterface

object ShopifyMobileApp {
    val idField = ArgumentDefinition("id")

    val firstField = ArgumentDefinition("first")

    val shopifyAPIIDField = ArgumentDefinition("shopifyAPIID")

    val shopifyAPIIDsField = ArgumentDefinition("shopifyAPIIDs")

    val kindField = ArgumentDefinition("kind")

    val type = ObjectTypeRef(
        name = "ShopifyMobileApp",
        fields = listOf(
        ),
        `interface` = listOf(NodeInterface.type),
        unionMembers = emptyList()
    )
}
