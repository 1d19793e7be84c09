/*
 * Asks the platform for the brands that have offline stores, each with its id, name and image. The
 * query takes no variables, and d returns its text. b reads the answer as PlatformLevelData whose
 * add-on field is the brands' nodes, read by ProductNodesAdapter.
 */
package app.model

import app.announcements.OfflineStoreSelections
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.adapter.ProductNodesAdapter
import app.graphql.schema.Query

/** The brands that have offline stores (data: PlatformLevelData, its addonField the brands' ProductNodes). */
class OfflineStoreServiceBrandsQuery : P4.M_2 {
    override fun c(): String = "a27ef295018dfce9d3e1fe8a9c8521121432c19647cc59700e22e8a066171ebd"

    override fun f(): String = "OfflineStoreServiceBrands"

    override fun d(): String =
        "query OfflineStoreServiceBrands { viewer { id application { id mobileApp { id offlineStoreManagementAddon { id brands { nodes { __typename id name image { id url } } } } } } } }"

    /**
     * Writes nothing, because the document declares no variables.
     */
    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
    }

    override fun b(): B.f_2 = P4.c_2.c(PlatformLevelDataAdapter.offlineStoreAddon("brands", ProductNodesAdapter))

    override fun a(): P4.j_2 = P4.j_2("data", Query.type, null, emptyList(), emptyList(), OfflineStoreSelections.brandsRoot)

    /**
     * Without variables every instance is equal, and hashCode comes from the class so that it
     * agrees with equals.
     */
    override fun equals(other: Any?): Boolean = other is OfflineStoreServiceBrandsQuery

    override fun hashCode(): Int = OfflineStoreServiceBrandsQuery::class.hashCode()
}
