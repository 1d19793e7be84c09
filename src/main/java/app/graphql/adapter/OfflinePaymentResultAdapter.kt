/*
 * Passes an OfflinePaymentApplicant, imported as Applicant, through the given writer and reader: a
 * required id and an optional offlinePaymentWinnerResult. That result is an IdOnlyEntry handled by
 * ObjectIdAdapter under the alias LinkTargetTextAdapter.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.*
import app.model.OfflinePaymentApplicant as Applicant
import app.model.IdOnlyEntry as LinkTargetText
import app.graphql.adapter.ObjectIdAdapter as LinkTargetTextAdapter
import app.ui5.I7_2
import T4.X
import T4.e0

object OfflinePaymentResultAdapter : a_2<Applicant> {
  val RESPONSE_NAMES = listOf(
    "id",
    "offlinePaymentWinnerResult"
  )

  override fun b(writer: f_2, customScalarAdapters: s_2, value: Applicant) {
    writer.e0("id")
    FieldBuilder.writeStringThenName(value.id, "value", writer, value.id, "offlinePaymentWinnerResult")
    // The result goes through c_2.b around c_2.c, the same chain o uses to read it back.
    c_2.b(c_2.c(LinkTargetTextAdapter)).b(writer, customScalarAdapters,
        value.offlinePaymentWinnerResult)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): Applicant {
    var id: String? = null
    var offlinePaymentWinnerResult: LinkTargetText? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> offlinePaymentWinnerResult =
            c_2.b(c_2.c(LinkTargetTextAdapter)).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id falls back to I7_2.a; the result stays null when it is absent from the input.
    return Applicant(
      id = id ?: I7_2.a(reader, "id"),
      offlinePaymentWinnerResult = offlinePaymentWinnerResult
    )
  }
}
