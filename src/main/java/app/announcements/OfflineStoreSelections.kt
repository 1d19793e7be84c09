/*
 * Builds the selection trees of the offline-store operations from shared pieces. addon wraps one
 * field in the viewer → application → mobileApp → offlineStoreManagementAddon path, and obj binds
 * each named argument to the variable of the same name. image is reused by brands, by the store
 * list and by the store detail, and brands is reused by the store detail, so each of those shapes
 * is written once; a change there changes every operation that embeds it. The vals must stay below
 * the helpers and pieces they read, since an object's properties initialise in order.
 */
package app.announcements

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import schema.StringType

/**
 * The selections of the offline-store operations (app.model OfflineStoreServiceBrandsQuery, OfflineStoreAreasQuery,
 * StoresForLocationQuery, OfflineStoreDetailQuery, AddCustomerFavoriteOfflineStoreMutation), as their documents and
 * adapters read them. Arguments are the operations' variables of the same names, so that the normalized cache keeps
 * each brand's and area's answer apart.
 */
object OfflineStoreSelections {
    /**
     * Every leaf is a nullable String here, whatever its schema type.
     */
    private fun scalar(name: String) = CompiledField.Builder(name, StringType.type).build()

    /**
     * Example: args = listOf("brandID", "areaID") gives (brandID: $brandID, areaID: $areaID); list
     * = true wraps the type as a nullable list of nullable elements. With the defaults, the field
     * has no arguments and a single object type.
     */
    private fun obj(name: String, type: String, vararg selections: CompiledSelection, list: Boolean = false, args: List<String> = emptyList()) =
        CompiledField.Builder(name, ObjectType.Builder(type).build().let { if (list) it.list() else it })
            .arguments(args.map { CompiledArgument.Builder(CompiledArgumentDefinition.Builder(it).build()).value(CompiledVariable(it)).build() })
            .selections(selections.toList()).build()

    /** viewer { id application { id mobileApp { id offlineStoreManagementAddon { id [field] } } } } */
    private fun addon(field: CompiledField): List<CompiledSelection> = listOf(
        obj("viewer", "User", scalar("id"), obj("application", "Application", scalar("id"),
            obj("mobileApp", "ShopifyMobileApp", scalar("id"),
                obj("offlineStoreManagementAddon", "ShopifyOfflineStoreManagementAddon", scalar("id"), field)))))

    /**
     * Shared by brand and store nodes, so each image is read with the same id and url.
     */
    private val image = obj("image", "ShopifyVIPAppImage", scalar("id"), scalar("url"))

    /**
     * Reads brands { nodes { __typename id name image } } with no arguments, so the same list
     * appears in the brands query and the store detail.
     */
    private val brands = obj("brands", "ShopifyVIPAppOfflineStoreBrandConnection",
        obj("nodes", "ShopifyVIPAppOfflineStoreBrand", scalar("__typename"), scalar("id"), scalar("name"), image, list = true))

    val brandsRoot = addon(brands)

    /**
     * The areas connection takes brandID, so each brand's areas are asked for separately.
     */
    val areasRoot = addon(obj("areas", "ShopifyVIPAppOfflineStoreAreaConnection",
        obj("nodes", "ShopifyVIPAppOfflineStoreArea", scalar("id"), scalar("name"), list = true), args = listOf("brandID")))

    /**
     * Stores are filtered by both brandID and areaID; isFavorite here is the flag the favourite
     * mutation below answers with.
     */
    val storesRoot = addon(obj("offlineStores", "ShopifyOfflineStoreConnection",
        obj("nodes", "ShopifyVIPAppOfflineStore", scalar("__typename"), scalar("id"), scalar("name"), scalar("officeHour"), image,
            scalar("isFavorite"), list = true), args = listOf("brandID", "areaID")))

    /**
     * node(id:) is typed as the Node interface, so the store's fields sit in a
     * ShopifyVIPAppOfflineStore fragment and are read only when __typename names that type.
     */
    val storeRoot: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", InterfaceType.Builder("Node").build())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("id")).build()))
            .selections(listOf(scalar("__typename"),
                CompiledFragment.Builder("ShopifyVIPAppOfflineStore", listOf("ShopifyVIPAppOfflineStore")).selections(listOf(
                    scalar("id"), scalar("name"), image, brands, scalar("phone"), scalar("zip"), scalar("address"),
                    scalar("googleMapURL"), scalar("officeHour"), scalar("url1"), scalar("url2"))).build())).build())

    /**
     * Answers with the store's __typename, id and isFavorite, the same three fields storesRoot
     * selects for each store.
     */
    val addFavoriteRoot = listOf(obj("addShopifyCustomerFavoriteOfflineStore", "AddShopifyCustomerFavoriteOfflineStorePayload",
        obj("offlineStore", "ShopifyVIPAppOfflineStore", scalar("__typename"), scalar("id"), scalar("isFavorite")), args = listOf("input")))
}
