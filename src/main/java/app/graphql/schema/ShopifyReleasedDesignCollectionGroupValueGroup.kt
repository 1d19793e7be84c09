/*
 * Builds first and orderBy arguments through ArgumentFactory.create, each repeating its key around
 * the literal "name", beside an F_2 value with three empty lists that receives neither argument.
 */
package app.graphql.schema

import P4.F_2
import app.camera.analysis.ArgumentFactory

object ShopifyReleasedDesignCollectionGroupValueGroup {
    val firstArgument = ArgumentFactory.create("first", "name", "first")

    val orderByArgument = ArgumentFactory.create("orderBy", "name", "orderBy")

    val type = F_2(
        "ShopifyReleasedDesignCollectionGroupValueGroup",
        listOf(),
        listOf(),
        listOf()
    )
}
