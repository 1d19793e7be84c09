/*
 * Sends the mutation that adds an offline store to the customer's favourites. d gives the
 * operation text, which takes one input variable and selects the store's __typename, id and
 * isFavorite. e writes that input, b reads the answer through
 * AddCustomerFavoriteOfflineStoreDataAdapter, and a roots the selections at the mutation type.
 */
package app.model

import app.announcements.OfflineStoreSelections
import app.graphql.adapter.AddCustomerFavoriteOfflineStoreDataAdapter
import app.graphql.schema.AddShopifyCustomerFavoriteOfflineStoreInput
import schema.MutationType

/** Makes an offline store one of the signed-in customer's favourites; answers the store's favourite state. */
class AddCustomerFavoriteOfflineStoreMutation(val input: AddShopifyCustomerFavoriteOfflineStoreInput) : P4.D_2 {
    override fun c(): String = "2377aa378124d9d0682b89856f54ef84b1834784fed881993c9ac5e3a4195a73"

    override fun f(): String = "AddCustomerFavoriteOfflineStore"

    override fun d(): String =
        "mutation AddCustomerFavoriteOfflineStore(\$input: AddShopifyCustomerFavoriteOfflineStoreInput!) { addShopifyCustomerFavoriteOfflineStore(input: \$input) { offlineStore { __typename id isFavorite } } }"

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        // Only offlineStoreID goes into the input object, so it is the one value the server
        // receives.
        writer.name("input").beginObject().name("offlineStoreID").value(input.offlineStoreID).endObject()
    }

    override fun b(): B.f_2 = P4.c_2.c(AddCustomerFavoriteOfflineStoreDataAdapter)

    override fun a(): P4.j_2 = P4.j_2("data", MutationType.type, null, emptyList(), emptyList(), OfflineStoreSelections.addFavoriteRoot)

    /**
     * Two mutations are equal when their inputs are equal, and hashCode follows input so that
     * equal ones hash alike.
     */
    override fun equals(other: Any?): Boolean = other is AddCustomerFavoriteOfflineStoreMutation && input == other.input

    override fun hashCode(): Int = input.hashCode()
}
