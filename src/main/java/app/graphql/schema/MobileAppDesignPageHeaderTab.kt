/*
 * Exposes the MobileAppDesignPageHeaderTab object type reference, which implements the Node
 * interface taken from NodeType.type.
 */
package app.graphql.schema

import typesystem.ObjectTypeRef
import app.graphql.schema.NodeType as NodeInterface

object MobileAppDesignPageHeaderTab {
    val type = ObjectTypeRef(
        name = "MobileAppDesignPageHeaderTab",
        fields = listOf(
        ),
        `interface` = listOf(NodeInterface.type),
        unionMembers = emptyList()
    )
}
