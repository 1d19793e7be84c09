/*
 * Describes the mutation that deletes a product restock push notification request and reads back
 * whether the given variant still has one requested. The caller supplies the delete input plus the
 * variant ID. serializeVariables writes both under the document's variable names, adapter()
 * supplies the response reader, and rootField() roots the selection tree at the mutation type.
 */
package app.model

import app.announcements.RestockRequestDeleteSelections
import app.graphql.GraphQL.DataAdapter as MultiAdapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.GraphQL
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.RestockDeleteAdapter
import app.graphql.input.RestockInputAdapter
import app.graphql.schema.MobileAppProductRestockPushNotificationRequestDeleteInput
import schema.MutationType

data class MobileAppProductRestockPushNotificationRequestDeleteMutation(
    val input: MobileAppProductRestockPushNotificationRequestDeleteInput,
    val productVariantShopifyAPIID: String,
): GraphQL.Operation {
    override fun name(): String = "MobileAppProductRestockPushNotificationRequestDelete"
    override fun id(): String = "afbe7aaf6de020daf214c91375965809b32b6837363d45c13d100b926f92cbe1"
    override fun document(): String {
        // The second variable is not part of the input; it only parameterizes
        // isProductRestockPushNotificationRequested on the returned product, so the response
        // reflects the request state for that variant.
        return "mutation MobileAppProductRestockPushNotificationRequestDelete(\$input: MobileAppProductRestockPushNotificationRequestDeleteInput!, \$productVariantShopifyAPIID: String!) { mobileAppProductRestockPushNotificationRequestDelete(input: \$input) { productWithoutStorefrontAPI { id isProductRestockPushNotificationRequested(productVariantShopifyAPIID: \$productVariantShopifyAPIID) } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Keys must equal the variable names declared in document(), or the server sees those
        // variables as missing.
        writer.name("input")
        Adapters.obj(RestockInputAdapter).toJson(writer, customScalarAdapters, input)
        writer.name("productVariantShopifyAPIID")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, productVariantShopifyAPIID)
    }

    override fun adapter(): MultiAdapter {
        return Adapters.obj(
            RestockDeleteAdapter as MultiAdapter,
        )
    }

    override fun rootField(): GraphQL.FieldSelection {
        return GraphQL.FieldSelection(
            name = "data",
            type = MutationType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = RestockRequestDeleteSelections.selections,
        )
    }
}
