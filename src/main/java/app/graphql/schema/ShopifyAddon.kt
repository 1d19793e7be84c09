package app.graphql.schema

import app.camera.analysis.ArgumentFactory
import typesystem.ObjectTypeRef

/** The shop's add-ons (MyPageSelections' addon): isInstalled takes the add-on's definition. */
object ShopifyAddon {
    val definitionArgument = ArgumentFactory.create("definition", "name", "definition")

    val type = ObjectTypeRef(
        name = "ShopifyAddon",
        fields = listOf(
        ),
        `interface` = emptyList(),
        unionMembers = emptyList()
    )
}
