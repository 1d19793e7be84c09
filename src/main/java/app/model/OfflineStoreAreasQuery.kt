/*
 * Asks the platform for the areas that have offline stores, narrowed to one brand when a brandID
 * is given. e writes the brandID variable and d returns the query text. b wraps
 * PlatformLevelDataAdapter for the add-on's areas field, read by NodesAdapter3.
 */
package app.model

import app.announcements.OfflineStoreSelections
import app.graphql.adapter.NodesAdapter3
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.schema.Query
import com.apollographql.apollo.api.Optional

/** The areas that have offline stores, of one brand when brandID is given (data's addonField: Areas). */
class OfflineStoreAreasQuery(val brandID: Optional<String?>) : P4.M_2 {
    override fun c(): String = "078f4da2f52380831f8383dd6676a383f33826d60409e33e76a09633bc5759c6"

    override fun f(): String = "OfflineStoreAreas"

    override fun d(): String =
        "query OfflineStoreAreas(\$brandID: ID) { viewer { id application { id mobileApp { id offlineStoreManagementAddon { id areas(brandID: \$brandID) { nodes { id name } } } } } } }"

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        // An Absent brandID writes nothing, so areas(brandID:) gets no argument; Present(null)
        // writes an explicit null, and a Present id writes that id.
        if (brandID is Optional.Present) writer.name("brandID").let { w -> brandID.value?.let { w.value(it) } ?: w.nullValue() }
    }

    override fun b(): B.f_2 = P4.c_2.c(PlatformLevelDataAdapter.offlineStoreAddon("areas", NodesAdapter3))

    override fun a(): P4.j_2 = P4.j_2("data", Query.type, null, emptyList(), emptyList(), OfflineStoreSelections.areasRoot)

    /**
     * Equality and the hash follow brandID alone, so two queries with the same variable compare as
     * the same request.
     */
    override fun equals(other: Any?): Boolean = other is OfflineStoreAreasQuery && brandID == other.brandID

    override fun hashCode(): Int = brandID.hashCode()
}
