/*
 * Reads and writes an OfflinePaymentWinnerResult whose single required field, an IdOnlyEntry, goes
 * to ObjectIdAdapter under the alias OfflinePaymentWinnerAdapter. o keeps reading while X returns
 * 0, so a repeated field leaves its last value, and it throws if the field never appeared. b
 * passes the field name to writer.e0 and then hands the nested value to the same adapter.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.IdOnlyEntry as OfflinePaymentWinner
import app.graphql.adapter.ObjectIdAdapter as OfflinePaymentWinnerAdapter
import app.model.OfflinePaymentWinnerResult
import app.ui5.I7_2
import T4.X
import T4.e0

object OfflinePaymentWinnerResultAdapter : a_2<OfflinePaymentWinnerResult> {
    val RESPONSE_NAMES = listOf("offlinePaymentWinnerResult")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): OfflinePaymentWinnerResult {
        var offlinePaymentWinnerResult: OfflinePaymentWinner? = null

        while (true) {
            if (reader.X(RESPONSE_NAMES) == 0) {
                offlinePaymentWinnerResult = c_2.c(OfflinePaymentWinnerAdapter).o(reader, customScalarAdapters)
            } else {
                break
            }
        }

        if (offlinePaymentWinnerResult == null) throw I7_2.a(reader, "offlinePaymentWinnerResult")

        return OfflinePaymentWinnerResult(offlinePaymentWinnerResult)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: OfflinePaymentWinnerResult,
    ) {
        writer.e0("offlinePaymentWinnerResult")
        c_2.c(OfflinePaymentWinnerAdapter).b(writer, customScalarAdapters, value.offlinePaymentWinnerResult)
    }
}
