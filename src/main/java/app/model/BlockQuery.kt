/*
 * Runs the page-block query, which takes no variables, and turns its JSON into BlockResponse
 * through a map-based adapter.
 */
package app.model

import app.common.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/** The page block's settings (platform API), as app.navigation.ScreenContent kind 23 reads them: [BlockResponse]. */
class BlockQuery : Query<BlockResponse> {
    override fun id(): String = "block-page-config"
    override fun name(): String = "Block"
    override fun document(): String =
        "query Block { page: mobileAppBlockPage { block { config { layout enabled selection { ids } } } } }"
    /**
     * The query has no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit
    /**
     * fromMap sets an unknown layout to NONE and missing ids to an empty list, and toMap writes
     * the same shape back.
     */
    override fun adapter(): Adapter<BlockResponse> = JsonDataAdapter(BlockResponse::fromMap, BlockResponse::toMap)
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    /**
     * With no variables to tell them apart, every BlockQuery equals every other, and hashCode uses
     * the class so all of them hash alike.
     */
    override fun equals(other: Any?) = other is BlockQuery
    override fun hashCode() = BlockQuery::class.hashCode()
}
