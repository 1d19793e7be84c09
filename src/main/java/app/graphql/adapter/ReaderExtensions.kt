package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/** An ID field's value, as the adapters of this package read it (`reader.readId(customScalarAdapters)`). */
fun JsonReader.readId(customScalarAdapters: CustomScalarAdapters): String = app.graphql.adapter.type.Id.fromJson(this, customScalarAdapters)
