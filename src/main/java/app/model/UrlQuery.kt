/*
 * Requests a multipass redirect URL for one page. serializeVariables sends the input's url as the
 * only field of the input object. MultipassRedirectAdapter reads the answer into
 * MultipassRedirectUrlCreateData. rootField() compiles the single redirectURL selection under the
 * mutation root.
 */
package app.model

import app.graphql.adapter.MultipassRedirectAdapter
import app.input.UrlQueryInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import schema.MutationType
import schema.UrlType

/**
 * The platform's mobileAppMultipassRedirectURLCreate: the URL that signs the app's customer in to the shop's web
 * pages and then shows [input]'s page (null for a guest).
 */
data class UrlQuery(val input: UrlQueryInput) : Mutation<MultipassRedirectUrlCreateData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        writer.beginObject()
        writer.name("url")
        // The url is sent as its toString text, so the server receives a string whatever type
        // UrlQueryInput.url has.
        writer.value(input.url.toString())
        writer.endObject()
    }

    override fun adapter(): Adapter<MultipassRedirectUrlCreateData> = MultipassRedirectAdapter.obj()

    /**
     * This builds by hand the same shape as OPERATION_DOCUMENT, so a field added to one must also
     * be added to the other.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(
        listOf(
            CompiledField.Builder(
                "mobileAppMultipassRedirectURLCreate",
                ObjectType.Builder("MobileAppMultipassRedirectURLCreatePayload").build(),
            ).selections(listOf(CompiledField.Builder("redirectURL", UrlType.type).build())).build(),
        ),
    ).build()

    companion object {
        // The id is the operation name rather than a separate identifier, so OPERATION_ID and
        // OPERATION_NAME hold the same text.
        const val OPERATION_ID: String = "MobileAppMultipassRedirectURLCreate"
        const val OPERATION_NAME: String = "MobileAppMultipassRedirectURLCreate"
        const val OPERATION_DOCUMENT: String =
            "mutation MobileAppMultipassRedirectURLCreate(\$input: MobileAppMultipassRedirectURLCreateInput!) { mobileAppMultipassRedirectURLCreate(input: \$input) { redirectURL } }"
    }
}
