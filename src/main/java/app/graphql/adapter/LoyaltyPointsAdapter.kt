/*
 * Converts between a five-field object and ClickableItem: __typename, id, title, point and
 * createdAt. o collects the fields in any order through the index branches, checks all five for
 * presence, then builds the model. b writes them back in RESPONSE_NAMES order, with some field
 * names passed to FieldBuilder helpers instead of to separate e0 calls.
 */
package app.graphql.adapter
import app.graphql.util.ComposeUpdater

import app.graphql.util.FieldBuilder
import app.model.ClickableItem
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object LoyaltyPointsAdapter: P4.a_2<ClickableItem> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ClickableItem {
        var __typename: String? = null
        var id: String? = null
        var title: String? = null
        var point: Int? = null
        var createdAt: Ae.r_2? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> id = FieldBuilder.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                2 -> title = P4.c_2.a.o(reader, customScalarAdapters)
                3 -> point = P4.c_2.b.o(reader, customScalarAdapters)
                // createdAt goes through ComposeUpdater.readInstant, which is given
                // kotlinx.datetime.Instant.Companion rather than a P4.c_2 adapter like the other
                // fields.
                4 -> createdAt = ComposeUpdater.readInstant(reader, kotlinx.datetime.Instant.Companion, "isoString", kotlinx.datetime.Instant.Companion)
                else -> break
            }
        }
        // Each of the five fields is checked in turn, and the name passed is its response name.
        if (__typename == null) MissingFieldException.missingField(reader, "__typename")
        if (id == null) MissingFieldException.missingField(reader, "id")
        if (title == null) MissingFieldException.missingField(reader, "title")
        if (point == null) MissingFieldException.missingField(reader, "point")
        if (createdAt == null) MissingFieldException.missingField(reader, "createdAt")
        return ClickableItem(
            __typename = __typename,
            id = id,
            title = title,
            point = point,
            createdAt = createdAt
        )
    }

    /**
     * Branch indices 0 to 4 in o follow this order exactly.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "point", "createdAt")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ClickableItem) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("id")
        // title is handed to the helper as the next field name, which is why no e0("title") call
        // appears before title's value.
        FieldBuilder.writeIdThenName(value.id, "value", writer, value.id, "title")
        P4.c_2.a.b(writer, customScalarAdapters, value.title)
        writer.e0("point")
        // point's value is passed with its adapter, and createdAt is passed as the following field
        // name, so the next line writes createdAt's value directly.
        FieldBuilder.writeAdaptedThenName(value.point, P4.c_2.b, writer, customScalarAdapters, "createdAt")
        FieldBuilder.writeInstant(value.createdAt, "value", writer)
    }
}
