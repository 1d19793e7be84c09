/*
 * Pairs an id argument from ArgumentFactory.create with an F_2 value whose three lists are all
 * empty.
 */
package app.graphql.schema

import P4.F_2
import app.camera.analysis.ArgumentFactory

object ShopifyDesign {
    val idArgument = ArgumentFactory.create("id", "name", "id")

    val type = F_2(
        "ShopifyDesign",
        listOf(),
        listOf(),
        listOf()
    )
}
