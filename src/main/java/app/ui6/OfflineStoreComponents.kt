/*
 * Draws two header pieces for the offline store and parses one GraphQL JSON response into an
 * ApolloResponse. The logo composable reads the header query state from the handler's network
 * client and draws the logo only once that state holds data with a logo, passing the whole loaded
 * state to the click handler. The action row draws the search icon, which sends a search
 * navigation event. parseResponse reads one top-level JSON object from start to end, filling data,
 * errors and extensions in whatever order their keys arrive and skipping any other key.
 */
@file:JvmName("OfflineStoreComponents")
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.OfflineStoreHeaderQuery
import app.state.ItemHolder
import app.ui5.typedCacheStorage as cacheStorage
import app.ui5.storeSearchIcon
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.variables
import java.util.UUID

context(ActionHandler)
@Composable
fun StoreLogoSection() {
    // Only the ItemHolder case carries data; every other state of the header query draws nothing
    // here.
    val state = networkClient.cacheStorage(OfflineStoreHeaderQuery())

    when (val queryState = state) {
        is ItemHolder -> {
            // The chain is null-safe only from the CTA configuration on, so a missing
            // configuration or a missing logo leaves logoUrl null and no logo is drawn.
            val logoUrl =
                queryState.data
                    .store
                    .header
                    .headerConfigurationCtaConfiguration
                    ?.logo

            if (logoUrl != null) {
                // The fixed 160 by 40 dp box with Fit scaling keeps the whole image inside the
                // box; a tap hands the loaded query state, not just the URL, to
                // onStoreLogoClicked.
                ImageWithPlaceholder(
                    modifier =
                        Modifier
                            .size(160.dp, 40.dp)
                            .clickable(onClick = { onStoreLogoClicked(queryState) }),
                    imageUrl = logoUrl.url,
                    contentScale = ContentScale.Fit,
                ) {}
            }
        }
        else -> {}
    }
}

context(ActionHandler)
@Composable
fun StoreActionRow() {
    // No content description is set; a tap dispatches NavigationEvent.Search through the context
    // handler.
    Icon(
        imageVector = storeSearchIcon,
        contentDescription = null,
        modifier =
            Modifier
                .padding(start = 8.dp)
                .clickable(onClick = { handleEvent(NavigationEvent.Search) }),
    )
}

/**
 * The unchecked-cast suppression covers the readAny results cast to Map; with as?, a value that is
 * not a map becomes null instead of throwing.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)
fun <D : Operation.Data> parseResponse(
    jsonReader: JsonReader,
    operation: Operation<D>,
    requestUuid: UUID?,
    customScalarAdapters: CustomScalarAdapters,
    deferredFragmentIds: Set<DeferredFragmentIdentifier>?,
): ApolloResponse<D> {
    // Each result stays null unless its key appears in the object; a repeated key overwrites the
    // earlier value.
    var data: D? = null
    var errors: List<Error>? = null
    var extensions: Map<String, Any?>? = null

    // The reader must sit at the opening brace of the response object, and it is left just past
    // the matching closing brace.
    jsonReader.beginObject()
    while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
            "data" -> {
                // Names of the variables whose value is false
                val falseVariables =
                    operation
                        .variables(customScalarAdapters)
                        .valueMap
                        .filter { it.value == false }
                        .keys
                // The adapters used for this parse are a new instance built from the caller's,
                // carrying the false-variable names and deferred fragment ids; nullable() lets a
                // JSON null data yield a null result.
                data =
                    operation.adapter().nullable().fromJson(
                        jsonReader,
                        customScalarAdapters
                            .newBuilder()
                            .falseVariables(falseVariables)
                            .deferredFragmentIdentifiers(deferredFragmentIds)
                            .build(),
                    )
            }
            "errors" -> {
                // An explicit null errors value becomes an empty list, while an absent key leaves
                // errors null, so the two cases stay distinguishable.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.nextNull()
                    errors = emptyList()
                } else {
                    jsonReader.beginArray()
                    val errorList = ArrayList<Error>()
                    errors = errorList
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject()
                        // The message falls back to an empty string when its key is missing or its
                        // value is null.
                        var message = ""
                        var locations: MutableList<Error.Location>? = null
                        var path: MutableList<Any>? = null
                        var errorExtensions: Map<String, Any?>? = null
                        var nonStandardFields: MutableMap<String, Any?>? = null
                        while (jsonReader.hasNext()) {
                            when (val name = jsonReader.nextName()) {
                                "extensions" -> {
                                    errorExtensions = jsonReader.readAny() as? Map<String, Any?>
                                }
                                "locations" -> {
                                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                                        jsonReader.nextNull()
                                        locations = null
                                    } else {
                                        val locationList = ArrayList<Error.Location>()
                                        locations = locationList
                                        jsonReader.beginArray()
                                        while (jsonReader.hasNext()) {
                                            jsonReader.beginObject()
                                            // -1 marks a missing coordinate, so {"line":3} becomes
                                            // Location(3, -1); unknown keys inside a location are
                                            // skipped.
                                            var line = -1
                                            var column = -1
                                            while (jsonReader.hasNext()) {
                                                when (jsonReader.nextName()) {
                                                    "line" -> line = jsonReader.nextInt()
                                                    "column" -> column = jsonReader.nextInt()
                                                    else -> jsonReader.skipValue()
                                                }
                                            }
                                            jsonReader.endObject()
                                            locationList.add(Error.Location(line, column))
                                        }
                                        jsonReader.endArray()
                                    }
                                }
                                "path" -> {
                                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                                        jsonReader.nextNull()
                                        path = null
                                    } else {
                                        val pathList = ArrayList<Any>()
                                        path = pathList
                                        jsonReader.beginArray()
                                        while (jsonReader.hasNext()) {
                                            // Number tokens are read as Int and any other token as
                                            // a string, so ["store", 0, "logo"] becomes [store, 0,
                                            // logo].
                                            when (jsonReader.peek()) {
                                                JsonReader.Token.NUMBER, JsonReader.Token.LONG ->
                                                    pathList.add(jsonReader.nextInt())
                                                else -> pathList.add(jsonReader.nextString()!!)
                                            }
                                        }
                                        jsonReader.endArray()
                                    }
                                }
                                "message" -> {
                                    message = jsonReader.nextString() ?: ""
                                }
                                else -> {
                                    // The map is created only when the first unknown key shows up,
                                    // so an error with only standard keys keeps null here;
                                    // LinkedHashMap keeps the keys in the order they arrived.
                                    if (nonStandardFields == null) {
                                        nonStandardFields = LinkedHashMap()
                                    }
                                    nonStandardFields[name] = jsonReader.readAny()
                                }
                            }
                        }
                        jsonReader.endObject()
                        errorList.add(Error(message, locations, path, errorExtensions, nonStandardFields))
                    }
                    jsonReader.endArray()
                }
            }
            "extensions" -> {
                // As with error extensions, a non-object extensions value ends up as null.
                extensions = jsonReader.readAny() as? Map<String, Any?>
            }

            else -> jsonReader.skipValue()
        }
    }
    jsonReader.endObject()
    // A missing requestUuid is replaced with a fresh random UUID.
    return ApolloResponse
        .Builder(operation = operation, requestUuid = requestUuid ?: UUID.randomUUID())
        .data(data)
        .errors(errors)
        .extensions(extensions)
        .build()
}
