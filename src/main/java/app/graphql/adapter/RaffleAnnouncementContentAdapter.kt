/*
 * Converts a raffle announcement's content, whose applicant object carries an id and one of four
 * result fields. The outer adapter reads id, title and applicant. ApplicantAdapter reads the
 * applicant and records which result key it saw alongside that key's value, so toJson can write
 * the same key back.
 */
package app.graphql.adapter

import app.model.IdData
import app.model.RaffleAnnouncementContent
import app.model.RaffleAnnouncementContent.RaffleApplicantResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The content of a raffle announcement: id, title and the applicant with the result its kind selects. */
object RaffleAnnouncementContentAdapter : Adapter<RaffleAnnouncementContent> {
    val RESPONSE_NAMES = listOf("id", "title", "applicant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RaffleAnnouncementContent {
        var id: String? = null
        var title: String? = null
        var applicant: RaffleApplicantResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> applicant = ApplicantAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required; a missing one makes missingField throw.
        return RaffleAnnouncementContent(id ?: missingField(reader, "id"), title ?: missingField(reader, "title"),
            applicant ?: missingField(reader, "applicant"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RaffleAnnouncementContent) {
        writer.name("id").value(value.id)
        writer.name("title").value(value.title)
        writer.name("applicant")
        ApplicantAdapter.obj().toJson(writer, customScalarAdapters, value.applicant)
    }

    object ApplicantAdapter : Adapter<RaffleApplicantResult> {
        /**
         * Index 0 is the applicant id. Indexes 1 to 4 are alternative result keys that fromJson
         * treats alike, so their positions here must match the 1, 2, 3, 4 branch.
         */
        val RESPONSE_NAMES = listOf("id", "winnerResult", "offlinePaymentWinnerResult", "loserResult", "waitingResult")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RaffleApplicantResult {
            var id: String? = null
            var field: String? = null
            var result: IdData? = null
            while (true) {
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The key's own name is kept in field, and a later result key replaces an
                    // earlier one: { id, winnerResult, loserResult } ends with field = loserResult
                    // and only that key's value.
                    1, 2, 3, 4 -> {
                        field = RESPONSE_NAMES[index]
                        result = IdAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // A null result is allowed, but one of the four keys must have appeared. When none
            // did, the error names winnerResult in every case.
            return RaffleApplicantResult(id ?: missingField(reader, "id"), field ?: missingField(reader, "winnerResult"), result)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RaffleApplicantResult) {
            writer.name("id").value(value.id)
            // Writes the stored key, so { id: a, loserResult: null } is written back as id, then
            // loserResult: null.
            writer.name(value.resultField)
            IdAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }
}
