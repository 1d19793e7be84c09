/*
 * Asks the platform for one raffle by id, with its dates, open and applied flags, payment method
 * kind and the applicant's waiting result. ProductRaffleEntryDataAdapter reads the answer into
 * ProductRaffleEntryData. The query text, the single id variable and the selections from
 * RaffleSelections.entryRoot describe the same request.
 */
package app.model

import app.announcements.RaffleSelections
import app.graphql.adapter.ProductRaffleEntryDataAdapter
import app.graphql.schema.Query

/** A raffle by id with the signed-in customer's entry: its period, whether it is open, entered, and the entry's result. */
class ProductRaffleEntryQuery(val id: String) : P4.M_2 {
    override fun c(): String = "8b1e6f0a3d5c7e9f2a4b6c8d0e1f3a5b7c9d1e3f5a7b9c1d3e5f7a9b1c3d5e7f"

    override fun f(): String = "ProductRaffleEntry"

    override fun d(): String =
        "query ProductRaffleEntry(\$id: ID!) { productRaffle(id: \$id) { id openDate closeDate isOpen isApplied paymentMethodKind applicant { id waitingResult { id } } } }"

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        writer.name("id").value(id)
    }

    override fun b(): B.f_2 = P4.c_2.c(ProductRaffleEntryDataAdapter)

    override fun a(): P4.j_2 = P4.j_2("data", Query.type, null, emptyList(), emptyList(), RaffleSelections.entryRoot)

    /**
     * Two queries with the same raffle id are equal and hash alike, since id is their only state.
     */
    override fun equals(other: Any?): Boolean = other is ProductRaffleEntryQuery && id == other.id

    override fun hashCode(): Int = id.hashCode()
}
