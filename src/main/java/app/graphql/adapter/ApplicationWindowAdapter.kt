/*
 * Maps an ApplicationWindow to and from a JSON object with seven fields: an id, open and close
 * instants, two booleans, a payment method kind and an optional applicant. toJson emits the fields
 * in FIELD_NAMES order, so each name is paired with the value that follows it. fromJson accepts
 * fields in any order and keeps them in nullable locals. Once no listed name remains, it checks
 * the six required fields and builds the object; applicant is the only field allowed to be absent.
 */
package app.graphql.adapter

import kotlinx.datetime.Instant as Instant2
import app.graphql.util.ComposeUpdater
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.ui5.MissingFieldException
import app.graphql.util.FieldBuilder
import app.graphql.schema.PaymentMethodKind
import app.model.Applicant
import app.model.ApplicationWindow
import app.graphql.adapter.WaitingResultAdapter as ApplicantAdapter

/*
Handles the serialization and deserialization of an `ApplicationWindow` object for GraphQL.
The FieldBuilder write helpers write a field's value followed by the name of the next field.
Unrecognized `paymentMethodKind` values fall back to `PaymentMethodKind.UNKNOWN__`.
 */

internal object ApplicationWindowAdapter : Adapter<ApplicationWindow> {
  /**
   * The when indices 0 to 6 in fromJson follow this order, so both must change together.
   */
  val FIELD_NAMES = listOf("id", "openDate", "closeDate", "isOpen", "isApplied",
      "paymentMethodKind", "applicant")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplicationWindow,
  ) {
    writer.name("id")
    value.id.let({
      FieldBuilder.writeStringField(it, "value", writer, it, "openDate")
    })
    // "closeDate" is the name written after the openDate value; if it did not match the next
    // field, every later name would be paired with the wrong value.
    FieldBuilder.writeNonNullField(value.openDate, "value", writer, "closeDate")
    FieldBuilder.writeNonNullField(value.closeDate, "value", writer, "isOpen")
    // One BooleanAdapter serves both flags, isOpen and then isApplied; the second call also writes
    // the "paymentMethodKind" name ahead of the raw value below.
    Adapters.BooleanAdapter.let({
      FieldBuilder.writeRequired(value.isOpen, it, writer, customScalarAdapters, "isApplied")
      FieldBuilder.writeRequired(value.isApplied, it, writer, customScalarAdapters,
          "paymentMethodKind")
    })
    value.paymentMethodKind.let({
      // Writes the enum's rawValue string; fromJson keeps no copy of an unrecognized raw string
      // that fell back to UNKNOWN__, so that text cannot be written back out.
      writer.value(it.rawValue)
    })
    writer.name("applicant")
    Adapters.nullable(Adapters.obj(ApplicantAdapter)).toJson(writer, customScalarAdapters,
        value.applicant)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationWindow {
    var id: String? = null

    var openDate: Instant2? = null

    var closeDate: Instant2? = null

    var isOpen: Boolean? = null

    var isApplied: Boolean? = null

    var paymentMethodKind: PaymentMethodKind? = null

    var applicant: Applicant? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          id =
              FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        }

        1 -> {
          Instant2.let({
            // If openDate appears twice, the later value replaces the earlier one, as with every
            // field in this loop.
            openDate = ComposeUpdater.readInstant(reader, it, "isoString", it)
          })
        }

        2 -> {
          Instant2.let({
            closeDate = ComposeUpdater.readInstant(reader, it, "isoString", it)
          })
        }

        3 -> {
          isOpen = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        }

        4 -> {
          isApplied = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        }

        5 -> {
          // The raw string is matched against each entry's rawValue with a linear scan; a string
          // that matches none yields UNKNOWN__ instead of failing, so paymentMethodKind is null
          // only when the field never appeared.
          paymentMethodKind =
              ComposeUpdater.readRawString(reader, "reader", customScalarAdapters,
              "customScalarAdapters").let({ rawValue ->
                PaymentMethodKind.values().find({
                  it.rawValue == rawValue
                }) ?: PaymentMethodKind.UNKNOWN__
              })
        }

        6 -> {
          applicant =
              Adapters.nullable(Adapters.obj(ApplicantAdapter)).fromJson(reader, customScalarAdapters) as Applicant?
        }

        else -> {
          // Required fields are checked in FIELD_NAMES order, so when several are missing the
          // exception names the first of them, for example id before openDate.
          if (id == null) {
            throw MissingFieldException.missingField(reader, "id")
          }

          if (openDate == null) {
            throw MissingFieldException.missingField(reader, "openDate")
          }

          // These nested let blocks only give the constructor non-null values; inside the
          // innermost block, it is isApplied.
          openDate.let({
            if (closeDate == null) {
              throw MissingFieldException.missingField(reader, "closeDate")
            }

            closeDate.let({
              if (isOpen == null) {
                throw MissingFieldException.missingField(reader, "isOpen")
              }

              isOpen.let({
                if (isApplied == null) {
                  throw MissingFieldException.missingField(reader, "isApplied")
                }

                isApplied.let({
                  if (paymentMethodKind == null) {
                    throw MissingFieldException.missingField(reader, "paymentMethodKind")
                  }

                  // applicant is passed through unchecked, so a missing or null applicant gives a
                  // window with a null applicant.
                  return ApplicationWindow(id, openDate, closeDate, isOpen = isOpen, isApplied = it,
                      paymentMethodKind = paymentMethodKind, applicant = applicant)
                })
              })
            })
          })
        }
      }
    }
  }
}
