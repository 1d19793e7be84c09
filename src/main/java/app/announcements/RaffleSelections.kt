/*
 * Builds the selection trees of the raffle operations from two local helpers. scalar makes
 * nullable String leaves; obj makes nullable objects that may carry an alias and arguments, each
 * argument bound to the operation variable of the same name, so an operation must declare every
 * variable its tree names. The product lookup and the information page both use aliases, product
 * and query, so their results are read under those keys instead of the server's field names. Each
 * tree is a separate val; only the result helper is shared, and only by the entry tree.
 */
package app.announcements

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import schema.StringType

/**
 * The selections of the raffle operations (app.model ProductRaffleHolderQuery, ProductRaffleEntryQuery,
 * RegisterShopifyRaffleOpenPushNotificationRequest, app.data.graphql.RafflePaymentMethodQuery, MobileAppProductRaffleCheckoutBeforeCartToApplyCreateMutation and
 * graphql.EnterRaffleMutation), as their documents and adapters read them; arguments are the variables of the same names.
 */
object RaffleSelections {
    /**
     * Every leaf, dates and flags included, is typed here as a nullable String.
     */
    private fun scalar(name: String) = CompiledField.Builder(name, StringType.type).build()

    /**
     * A null alias keeps the field's own name as its response key; with args empty the field takes
     * no arguments. Example: args = listOf("id") gives productRaffle(id: $id).
     */
    private fun obj(name: String, type: String, vararg selections: CompiledSelection, args: List<String> = emptyList(), alias: String? = null) =
        CompiledField.Builder(name, ObjectType.Builder(type).build()).alias(alias)
            .arguments(args.map { CompiledArgument.Builder(CompiledArgumentDefinition.Builder(it).build()).value(CompiledVariable(it)).build() })
            .selections(selections.toList()).build()

    /** viewer { id application { id mobileApp { id product: productByShopifyAPIID(shopifyAPIID:) { id raffle { id openDate closeDate } } } } } */
    val productRoot: List<CompiledSelection> = listOf(obj("viewer", "User", scalar("id"), obj("application", "Application", scalar("id"),
        obj("mobileApp", "ShopifyMobileApp", scalar("id"), obj("productByShopifyAPIID", "ShopifyProductWithoutStorefrontAPI", scalar("id"),
            obj("raffle", "ShopifyProductRaffle", scalar("id"), scalar("openDate"), scalar("closeDate")),
            args = listOf("shopifyAPIID"), alias = "product")))))

    /**
     * A lambda making an object that selects only id; entryRoot uses it for waitingResult, so that
     * applicant result is read by its id alone.
     */
    private val result = { name: String, type: String -> obj(name, type, scalar("id")) }

    /** productRaffle(id:) { id openDate closeDate isOpen isApplied paymentMethodKind applicant { id waitingResult { id } } } */
    val entryRoot: List<CompiledSelection> = listOf(obj("productRaffle", "ShopifyProductRaffle", scalar("id"), scalar("openDate"),
        scalar("closeDate"), scalar("isOpen"), scalar("isApplied"), scalar("paymentMethodKind"),
        obj("applicant", "ShopifyRaffleApplicant", scalar("id"), result("waitingResult", "ShopifyRaffleWaitingResult")), args = listOf("id")))

    /** query: productRaffleInformationPage(productShopifyAPIID:) { product { raffle { delivery { pickupPeriod { start end } } } } } */
    val paymentMethodRoot: List<CompiledSelection> = listOf(obj("productRaffleInformationPage", "ShopifyProductRaffleInformationPage",
        obj("product", "ShopifyProductWithoutStorefrontAPI", obj("raffle", "ShopifyProductRaffle", obj("delivery", "ShopifyProductRaffleDelivery",
            obj("pickupPeriod", "ShopifyProductRafflePickupPeriod", scalar("start"), scalar("end"))))),
        args = listOf("productShopifyAPIID"), alias = "query"))

    /** applyShopifyProductRaffleByShopifyAPIID(input:) { productRaffle { id isApplied applicant { id productVariantShopifyAPIID } } } */
    val applyRoot: List<CompiledSelection> = listOf(obj("applyShopifyProductRaffleByShopifyAPIID", "ApplyShopifyProductRaffleByShopifyAPIIDPayload",
        obj("productRaffle", "ShopifyProductRaffle", scalar("id"), scalar("isApplied"),
            obj("applicant", "ShopifyRaffleApplicant", scalar("id"), scalar("productVariantShopifyAPIID"))), args = listOf("input")))

    /** registerShopifyRaffleOpenPushNotification(input:) { productRaffle { id isRegisteredOpenPushNotification } } */
    val registerOpenPushRoot: List<CompiledSelection> = listOf(obj("registerShopifyRaffleOpenPushNotification",
        "RegisterShopifyRaffleOpenPushNotificationPayload", obj("productRaffle", "ShopifyProductRaffle", scalar("id"),
            scalar("isRegisteredOpenPushNotification")), args = listOf("input")))

    /** mobileAppProductRaffleCheckoutBeforeCartToApplyCreate(input:) { productRaffleCheckoutBefore { id cartToApply { id createdAt expiresAt } } } */
    val cartToApplyRoot: List<CompiledSelection> = listOf(obj("mobileAppProductRaffleCheckoutBeforeCartToApplyCreate",
        "MobileAppProductRaffleCheckoutBeforeCartToApplyCreatePayload", obj("productRaffleCheckoutBefore", "MobileAppProductRaffleCheckoutBefore",
            scalar("id"), obj("cartToApply", "MobileAppProductRaffleCheckoutBeforeCartToApply", scalar("id"), scalar("createdAt"),
                scalar("expiresAt"))), args = listOf("input")))
}
