/*
 * Fetches one offline store by node id. e writes the required id variable, and d selects the
 * store's fields only when the node is a ShopifyVIPAppOfflineStore. b reads the answer through
 * OfflineStoreDetailDataAdapter.
 */
package app.model

import app.announcements.OfflineStoreSelections
import app.graphql.adapter.OfflineStoreDetailDataAdapter
import app.graphql.schema.Query

/** One offline store by id: its image, brands, phone, address, office hours, map and other links (OfflineStoreDetailData). */
class OfflineStoreDetailQuery(val id: String) : P4.M_2 {
    override fun c(): String = "42b988a4b629c8ec6bd6e3c49c437e8aa5ca3caccf7318fe8779070031e6c4e6"

    override fun f(): String = "OfflineStoreDetail"

    override fun d(): String =
        "query OfflineStoreDetail(\$id: ID!) { node(id: \$id) { __typename ... on ShopifyVIPAppOfflineStore { id name image { id url } brands { nodes { __typename id name image { id url } } } phone zip address googleMapURL officeHour url1 url2 } } }"

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        // id is non-null and always written, matching the document's ID! variable.
        writer.name("id").value(id)
    }

    override fun b(): B.f_2 = P4.c_2.c(OfflineStoreDetailDataAdapter)

    override fun a(): P4.j_2 = P4.j_2("data", Query.type, null, emptyList(), emptyList(), OfflineStoreSelections.storeRoot)

    /**
     * Equality and the hash follow the id alone, so two queries for the same store are equal.
     */
    override fun equals(other: Any?): Boolean = other is OfflineStoreDetailQuery && id == other.id

    override fun hashCode(): Int = id.hashCode()
}
