/*
 * Holds first, after and orderBy argument definitions from ArgumentFactory, each call passing the
 * argument's own name twice, plus a type built through P4.F_2 from three empty lists.
 */
package app.graphql.schema

import app.camera.analysis.ArgumentFactory

object ShopifyAppReleasedDesignCollectionGroup {
    val first = ArgumentFactory.argumentDefinition("first", "name", "first")
    val after = ArgumentFactory.argumentDefinition("after", "name", "after")
    val orderBy = ArgumentFactory.argumentDefinition("orderBy", "name", "orderBy")
    val type = P4.F_2("ShopifyAppReleasedDesignCollectionGroup", emptyList(), emptyList(), emptyList())
}
