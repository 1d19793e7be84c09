package app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import schema.IdType
import schema.StringType

/**
 * Builds the selections of the platform operations that the my page, member card and ticket screens run
 * (GarrerexMyPageQuery's viewer level, CustomerPointLogsQuery, CustomerPassTicketsQuery, UseShopifyMobileAppCouponTicketMutation),
 * as their documents and adapters read them: the response name (an alias where the document gives one) and the
 * arguments, which the normalized cache keys a field by. Scalars other than ID go as String: the cache only asks
 * whether a field is an object.
 */
object PlatformSelections {
    fun field(name: String, type: CompiledType = StringType.type, alias: String? = null, args: Map<String, Any?> = emptyMap(),
              selections: List<CompiledSelection> = emptyList()): CompiledField =
        CompiledField.Builder(name, type).alias(alias).selections(selections)
            .arguments(args.map { (k, v) -> CompiledArgument.Builder(CompiledArgumentDefinition.Builder(k).build()).value(v).build() })
            .build()

    fun obj(name: String, type: String, vararg selections: CompiledSelection, alias: String? = null, args: Map<String, Any?> = emptyMap()) =
        field(name, ObjectType.Builder(type).build(), alias, args, selections.toList())

    /** A list of objects (a connection's nodes). */
    fun list(name: String, type: String, vararg selections: CompiledSelection) =
        field(name, ObjectType.Builder(type).build().list(), null, emptyMap(), selections.toList())

    fun id() = field("id", IdType.type)

    /** `viewer { id application { id mobileApp { id … } } }` */
    fun viewer(vararg mobileApp: CompiledSelection): List<CompiledSelection> = listOf(
        obj("viewer", "User", id(), obj("application", "Application", id(), obj("mobileApp", "ShopifyMobileApp", id(), *mobileApp))))

    /** `customer: customerWithoutStorefrontAPI { … }` */
    fun customer(vararg selections: CompiledSelection) =
        obj("customerWithoutStorefrontAPI", "ShopifyCustomerWithoutStorefrontAPI", *selections, alias = "customer")
}
