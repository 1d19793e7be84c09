/*
 * Sends the create-request mutation with two variables and reads back the product the platform
 * returns. The input goes through RestockInputAdapter.Create and the variant id as a plain string.
 * The document passes that id to isProductRestockPushNotificationRequested, so the returned flag
 * is for that one variant.
 */
package app.model

import app.announcements.RestockRequestDeleteSelections
import app.graphql.GraphQL
import app.graphql.GraphQL.DataAdapter as MultiAdapter
import app.graphql.adapter.ProductRestockRequestAdapter
import app.graphql.input.RestockInputAdapter
import app.graphql.schema.MobileAppProductRestockPushNotificationRequestCreateInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import schema.MutationType
import P4.c_2 as Adapters

/** Asks to be told when a variant is back in stock; the answer is the variant's request flag as it now stands. */
data class MobileAppProductRestockPushNotificationRequestCreateMutation(
    val input: MobileAppProductRestockPushNotificationRequestCreateInput,
    val productVariantShopifyAPIID: String,
) : GraphQL.Operation {
    override fun name(): String = "MobileAppProductRestockPushNotificationRequestCreate"
    override fun id(): String = "669c65f232a62ae749bd81167b7d982a2da03c78d75fc040a6009c1b88a5a42f"
    override fun document(): String =
        "mutation MobileAppProductRestockPushNotificationRequestCreate(\$input: MobileAppProductRestockPushNotificationRequestCreateInput!, \$productVariantShopifyAPIID: String!) { mobileAppProductRestockPushNotificationRequestCreate(input: \$input) { productWithoutStorefrontAPI { id isProductRestockPushNotificationRequested(productVariantShopifyAPIID: \$productVariantShopifyAPIID) } } }"

    /**
     * Each variable name is written before its value, and the names must match the $input and
     * $productVariantShopifyAPIID that the document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        Adapters.obj(RestockInputAdapter.Create).toJson(writer, customScalarAdapters, input)
        writer.name("productVariantShopifyAPIID")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, productVariantShopifyAPIID)
    }

    /**
     * The cast lets ProductRestockRequestAdapter serve as the MultiAdapter that GraphQL.Operation
     * expects, and the annotation silences the unchecked-cast warning on it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): MultiAdapter = Adapters.obj(ProductRestockRequestAdapter as MultiAdapter)

    /**
     * The compiled root sits under MutationType with no alias, condition or argument. Its
     * selections come from RestockRequestDeleteSelections.createSelections.
     */
    override fun rootField(): GraphQL.FieldSelection = GraphQL.FieldSelection(
        name = "data",
        type = MutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = RestockRequestDeleteSelections.createSelections,
    )
}
