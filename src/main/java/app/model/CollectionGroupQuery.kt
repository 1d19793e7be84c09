package app.model

import app.graphql.FavoriteProductsQuery
import app.graphql.FavoritesQuery
import app.common.JsonDataAdapter
import app.graphql.selections.PlatformSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** A collection of a collection group: its title and Storefront ID. */
data class CollectionGroupCollection(val id: String, val title: String, val shopifyAPIID: String)

/** A collection group of the app's design: its title and collections. */
data class CollectionGroupPage(val id: String, val title: String, val collections: List<CollectionGroupCollection>)

/**
 * A collection group by id (platform API): `viewer { application { mobileApp { collectionGroup(id:) { id title
 * collections { id title shopifyAPIID } } } } }`. The data keeps the answer's JSON, from which [Data.group] reads the group.
 */
data class CollectionGroupQuery(val id: String) : Query<CollectionGroupQuery.Data> {
    class Data(val json: Map<String, Any?>) : Query.Data {
        val group: CollectionGroupPage? = ((((json["viewer"] as Map<*, *>)["application"] as Map<*, *>)["mobileApp"] as Map<*, *>)
            ["collectionGroup"] as? Map<*, *>)?.let { g ->
            CollectionGroupPage(g["id"] as String, g["title"] as String, (g["collections"] as List<*>).map {
                val c = it as Map<*, *>
                CollectionGroupCollection(c["id"] as String, c["title"] as String, c["shopifyAPIID"] as String)
            })
        }
    }

    override fun id(): String = "c0a1b2c3d4e5f60718293a4b5c6d7e8f9a0b1c2d3e4f5061728394a5b6c7d8e9"
    override fun name(): String = "CollectionGroup"
    override fun document(): String =
        "query CollectionGroup(\$id: ID!) { viewer { id application { id mobileApp { id collectionGroup(id: \$id) { id title collections { id title shopifyAPIID } } } } } }"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id").value(id)
    }
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data, Data::json).obj()
    /** The group, kept whole in the normalized cache under its id. */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build())
        .selections(PlatformSelections.viewer(PlatformSelections.field("collectionGroup", args = mapOf("id" to CompiledVariable("id")))))
        .build()

}

/** The customer's favourite products (the platform's `favoriteProducts`), the first [first] after [after]. */
fun ProductRequest(first: Int, after: Optional<String?>) = FavoriteProductsQuery(Optional.present(first), after)

/** A favourite that the shop still offers. */
val FavoritesQuery.Node.enabled: Boolean get() = isAvailable

val FavoritesQuery.Node.shopifyId: String get() = shopifyAPIID
