/*
 * Builds the selection tree of the search filter query as Apollo compiled fields, running from
 * viewer through application and mobileApp to searchProductFilters and its nodes. Each object
 * level selects its id. The private helpers wrap every object and id in notNull. The lists are
 * declared from the innermost level outwards, so each one exists before the level that contains it
 * is built. Only root is public.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.IdType
import schema.IntType
import schema.StringType

/** The selections of app.model.SearchQuery, as its document. */
object SearchQuerySelections {
    /**
     * Gives ID! at every level that uses it.
     */
    private fun id() = CompiledField.Builder("id", IdType.type.notNull()).build()

    /**
     * Every object made here is non-null, so viewer is User! and searchProductFilters is
     * SearchProductFilterConnection!.
     */
    private fun obj(name: String, type: ObjectType, selections: List<CompiledSelection>) =
        CompiledField.Builder(name, type.notNull()).selections(selections).build()

    private val node = ObjectType.Builder("SearchProductFilter").build()

    /**
     * nodes is [SearchProductFilter!]!: neither the list nor any item may be null. key and
     * maxPrice are the only nullable scalars.
     */
    private val filters: List<CompiledSelection> = listOf(
        CompiledField.Builder("nodes", node.notNull().list().notNull()).selections(listOf(
            id(),
            CompiledField.Builder("type", StringType.type.notNull()).build(),
            CompiledField.Builder("title", StringType.type.notNull()).build(),
            CompiledField.Builder("key", StringType.type).build(),
            CompiledField.Builder("maxPrice", IntType.type).build(),
        )).build(),
    )

    private val mobileApp = listOf(id(), obj("searchProductFilters", ObjectType.Builder("SearchProductFilterConnection").build(), filters))

    private val application = listOf(id(), obj("mobileApp", ObjectType.Builder("ShopifyMobileApp").build(), mobileApp))

    val root: List<CompiledSelection> = listOf(obj("viewer", ObjectType.Builder("User").build(),
        listOf(id(), obj("application", ObjectType.Builder("Application").build(), application))))
}
