/*
 * Converts a PickupWindow to and from a field stream: a __typename, an id, an open flag, start and
 * end instants and a location URL. All six fields are required. b writes them in FIELD_NAMES
 * order, handing each value the name of the field that follows. o gathers them by index, reading
 * the instants through ComposeUpdater.readInstant and the URL through FieldBuilder.readUrl, and
 * then checks every one for null.
 */
package app.graphql.adapter

import oc.f
import app.model.*
import app.graphql.util.ComposeUpdater
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0
import T4.v
import Ae.Companion

internal object PickupWindowAdapter : P4.a_2<PickupWindow> {

    /**
     * The order of this list matters: the read branches use positions 0 to 5, and each write call
     * passes the following entry as its next name.
     */
    val FIELD_NAMES = listOf(
        "__typename",
        "id",
        "isPickupWindowOpen",
        "pickupStartDate",
        "pickupEndDate",
        "locationURL",
    )

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: PickupWindow,
    ) {
        writer.e0("__typename")
        // __typename goes through P4.c_2.a, the same adapter that reads it at index 0. This call
        // carries no next name, so "id" gets its own e0 call.
        P4.c_2.a.b(writer, customScalarAdapters, value.typename)
        writer.e0("id")
        val id = value.id
        FieldBuilder.writeStringAndName(id, "value", writer, id, "isPickupWindowOpen")
        val booleanAdapter = P4.c_2.d
        FieldBuilder.writeBooleanAndName(value.isPickupWindowOpen, booleanAdapter, writer, customScalarAdapters, "pickupStartDate")
        // Both dates are passed with the next name, so the end-date call brings in "locationURL"
        // before the URL value is written below.
        FieldBuilder.writeInstantAndName(value.pickupStartDate, "value", writer, "pickupEndDate")
        FieldBuilder.writeInstantAndName(value.pickupEndDate, "value", writer, "locationURL")
        val locationURL = value.locationURL
        // The URL is the last field, so nothing follows it; its f property is written through v.
        writer.v(locationURL.f)
    }

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ): PickupWindow {
        var typename: String? = null
        var id: String? = null
        var isPickupWindowOpen: Boolean? = null
        var pickupStartDate: Ae.r_2? = null
        var pickupEndDate: Ae.r_2? = null
        var locationURL: oc.E_2? = null

        while (true) {
            when (reader.X(FIELD_NAMES)) {
                0 -> typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                2 -> isPickupWindowOpen = P4.c_2.d.o(reader, customScalarAdapters)
                3 -> {
                    // The same Ae.r_2 companion is passed twice to readInstant, along with the
                    // "isoString" label. The start and end branches differ only in which local
                    // they fill.
                    val companion = Ae.r_2.Companion
                    pickupStartDate = ComposeUpdater.readInstant(reader, companion, "isoString", companion)
                }
                4 -> {
                    val companion = Ae.r_2.Companion
                    pickupEndDate = ComposeUpdater.readInstant(reader, companion, "isoString", companion)
                }
                5 -> locationURL = FieldBuilder.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
                else -> break
            }
        }

        if (typename == null) {
            app.ui5.I7_2.a(reader, "__typename")
            throw NullPointerException()
        }
        if (id == null) {
            app.ui5.I7_2.a(reader, "id")
            throw NullPointerException()
        }
        if (isPickupWindowOpen == null) {
            app.ui5.I7_2.a(reader, "isPickupWindowOpen")
            throw NullPointerException()
        }
        if (pickupStartDate == null) {
            app.ui5.I7_2.a(reader, "pickupStartDate")
            throw NullPointerException()
        }
        if (pickupEndDate == null) {
            app.ui5.I7_2.a(reader, "pickupEndDate")
            throw NullPointerException()
        }
        if (locationURL == null) {
            app.ui5.I7_2.a(reader, "locationURL")
            throw NullPointerException()
        }

        return PickupWindow(
            typename = typename,
            id = id,
            isPickupWindowOpen = isPickupWindowOpen,
            pickupStartDate = pickupStartDate,
            pickupEndDate = pickupEndDate,
            locationURL = locationURL,
        )
    }
}
