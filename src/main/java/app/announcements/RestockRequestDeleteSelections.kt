/*
 * Builds the compiled selections for the restock request mutations: delete under selections,
 * create under createSelections, sharing one payload type and one product shape. Each field
 * argument is bound to the operation variable of the same name, so an operation using these trees
 * must declare both input and productVariantShopifyAPIID.
 */
package app.announcements

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import schema.BooleanType
import schema.IdType

/**
 * The selections of the restock request mutations (create and delete, one payload shape):
 * `field(input: $input) { productWithoutStorefrontAPI { id isProductRestockPushNotificationRequested(productVariantShopifyAPIID: $productVariantShopifyAPIID) } }`.
 */
object RestockRequestDeleteSelections {
    /**
     * Binds an argument to the variable named after it, e.g. argument("input") gives input:
     * $input.
     */
    private fun argument(name: String) = CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build())
        .value(CompiledVariable(name)).build()

    /**
     * The requested flag takes the variant's id as an argument, so the answer is for that one
     * variant of the product.
     */
    private val product: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("isProductRestockPushNotificationRequested", BooleanType.type.notNull())
            .arguments(listOf(argument("productVariantShopifyAPIID"))).build(),
    )

    private val payload: List<CompiledSelection> = listOf(
        CompiledField.Builder("productWithoutStorefrontAPI", ObjectType.Builder("ShopifyProductWithoutStorefrontAPI").build())
            .selections(product).build(),
    )

    /**
     * Create and delete differ only in this field name; both use the payload type
     * MobileAppProductRestockPushNotificationRequestPayload.
     */
    private fun root(field: String) = listOf<CompiledSelection>(
        CompiledField.Builder(field, ObjectType.Builder("MobileAppProductRestockPushNotificationRequestPayload").build())
            .arguments(listOf(argument("input"))).selections(payload).build(),
    )

    val selections: List<CompiledSelection> = root("mobileAppProductRestockPushNotificationRequestDelete")

    val createSelections: List<CompiledSelection> = root("mobileAppProductRestockPushNotificationRequestCreate")
}
