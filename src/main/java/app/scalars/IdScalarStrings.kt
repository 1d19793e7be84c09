package app.scalars

import app.storefront2.ShopifyApiId
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/** An input's ID that the caller holds as its raw string (`CartLineInput.merchandiseId`), written as the ID scalar. */
fun IdScalar.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) =
    toJson(writer, customScalarAdapters, ShopifyApiId(value))
