/*
 * Queries the offline stores, filtered by an optional brand id and an optional area id. e() writes
 * each id only when it is Optional.Present. PlatformLevelDataAdapter around MobileAppAdapter3
 * reads the nested viewer, application and mobileApp levels. Equality and the hash both rest on
 * the two optionals.
 */
package app.model

import app.announcements.OfflineStoreSelections
import app.graphql.adapter.MobileAppAdapter3
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.schema.Query
import com.apollographql.apollo.api.Optional

/**
 * The offline stores of a brand and an area (either may be left out): data.viewer.value is MobileAppHolder3, whose
 * mobileApp.offlineStoreManagementAddon.offlineStores are the stores.
 */
class StoresForLocationQuery(val brandID: Optional<String?>, val areaID: Optional<String?>) : P4.M_2 {
    override fun c(): String = "d7b89926add746bc658d035a8c8f3d133f80d7f4542f91dd9cd13168eca40e25"

    override fun f(): String = "StoresForLocation"

    override fun d(): String =
        "query StoresForLocation(\$brandID: ID, \$areaID: ID) { viewer { id application { id mobileApp { id offlineStoreManagementAddon { id offlineStores(brandID: \$brandID, areaID: \$areaID) { nodes { __typename id name officeHour image { id url } isFavorite } } } } } } }"

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        for ((name, value) in listOf("brandID" to brandID, "areaID" to areaID)) {
            // Present with null writes an explicit null, while Absent leaves the variable out. For
            // example, brandID = present(null) with areaID Absent sends brandID as null and no
            // areaID at all.
            if (value is Optional.Present) writer.name(name).let { w -> value.value?.let { w.value(it) } ?: w.nullValue() }
        }
    }

    override fun b(): B.f_2 = P4.c_2.c(PlatformLevelDataAdapter(MobileAppAdapter3))

    override fun a(): P4.j_2 = P4.j_2("data", Query.type, null, emptyList(), emptyList(), OfflineStoreSelections.storesRoot)

    override fun equals(other: Any?): Boolean = other is StoresForLocationQuery && brandID == other.brandID && areaID == other.areaID

    /**
     * Combines the two optionals with the factor 31, consistent with equals comparing both.
     */
    override fun hashCode(): Int = brandID.hashCode() * 31 + areaID.hashCode()
}
