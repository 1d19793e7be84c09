/*
 * Converts a JSON object with a required id and an optional nested winnerResult to and from
 * WinnerResult. winnerResult holds an IdOnlyEntry, imported as LinkTargetValue, and is handled by
 * ObjectIdAdapter, imported as LinkTargetValueAdapter and wrapped with obj() and nullable(). Only
 * id is checked with missingField.
 */
package app.graphql.adapter

import app.model.IdOnlyEntry as LinkTargetValue
import app.graphql.adapter.ObjectIdAdapter as LinkTargetValueAdapter
import app.model.WinnerResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object WinnerResultAdapter : Adapter<WinnerResult> {

    val RESPONSE_NAMES = listOf("id", "winnerResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WinnerResult {
        var id: String? = null
        var winnerResult: LinkTargetValue? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                // nullable() turns a JSON null into a Kotlin null instead of failing on it.
                1 -> winnerResult =
                    LinkTargetValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // winnerResult is passed through as read, so it is null both when the key is absent and
        // when its value is null.
        return WinnerResult(
            id = id ?: missingField(reader, "id"),
            winnerResult = winnerResult
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WinnerResult) {
        writer.name("id")
        writer.value(value.id)
        writer.name("winnerResult")
        // The same nullable wrapper writes a null winnerResult as JSON null, so the key is always
        // present in the output.
        LinkTargetValueAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.winnerResult
        )
    }
}
