/*
 * Reads and writes a MemberDisplay with eleven required fields: an id, a provider-kind enum, a
 * message, six display flags and two rank names. o assigns each field by its index in
 * RESPONSE_NAMES, then checks every variable in list order and throws the result of I7_2.a for the
 * first one still null. b handles the fields in the same order, using helper calls that pair a
 * value with the next field's name.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.schema.MemberIdProviderKindType
import app.model.MemberDisplay
import app.graphql.util.FieldBuilder as AdapterCalls
import app.graphql.util.FieldBuilder as ReaderCalls
import app.ui5.I7_2
import T4.X
import T4.e0
import T4.v

object MemberDisplayAdapter : a_2<MemberDisplay> {
    /**
     * Index n in this list is when-branch n in o. The flags at indices 3 to 8 are all read through
     * c_2.d, so moving an entry without moving its branch silently swaps flags of the same type.
     */
    val RESPONSE_NAMES = listOf("id", "memberIDProviderKind", "displayMessage", "isDisplayed", "isDisplayedCustomerPoint", "isDisplayedExpiresPoint", "isDisplayedCustomerRank", "isDisplayedCustomerPointMultiplier", "isDisplayedFavorite", "displayedCustomerRankNameEnglish", "displayedCustomerRankNameJapanese")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): MemberDisplay {
        var id: String? = null
        var memberIDProviderKind: app.graphql.schema.MemberIdProviderKindType? = null
        var displayMessage: String? = null
        var isDisplayed: Boolean? = null
        var isDisplayedCustomerPoint: Boolean? = null
        var isDisplayedExpiresPoint: Boolean? = null
        var isDisplayedCustomerRank: Boolean? = null
        var isDisplayedCustomerPointMultiplier: Boolean? = null
        var isDisplayedFavorite: Boolean? = null
        var displayedCustomerRankNameEnglish: String? = null
        var displayedCustomerRankNameJapanese: String? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = AdapterCalls.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // unmatched raw values fall back to UNKNOWN__
                1 -> memberIDProviderKind = ReaderCalls.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { raw -> app.graphql.schema.MemberIdProviderKindType.knownValues.find { it.rawValue.equals(raw) } ?: app.graphql.schema.MemberIdProviderKindType.UNKNOWN__ }
                2 -> displayMessage = c_2.a.o(reader, customScalarAdapters)
                3 -> isDisplayed = c_2.d.o(reader, customScalarAdapters)
                4 -> isDisplayedCustomerPoint = c_2.d.o(reader, customScalarAdapters)
                5 -> isDisplayedExpiresPoint = c_2.d.o(reader, customScalarAdapters)
                6 -> isDisplayedCustomerRank = c_2.d.o(reader, customScalarAdapters)
                7 -> isDisplayedCustomerPointMultiplier = c_2.d.o(reader, customScalarAdapters)
                8 -> isDisplayedFavorite = c_2.d.o(reader, customScalarAdapters)
                9 -> displayedCustomerRankNameEnglish = c_2.a.o(reader, customScalarAdapters)
                10 -> displayedCustomerRankNameJapanese = c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }

        // These checks run in RESPONSE_NAMES order, so when several fields are absent only the
        // first one is named, for example id ahead of displayMessage. A flag read as false passes;
        // only a field that never appeared fails.
        if (id == null) throw I7_2.a(reader, "id")
        if (memberIDProviderKind == null) throw I7_2.a(reader, "memberIDProviderKind")
        if (displayMessage == null) throw I7_2.a(reader, "displayMessage")
        if (isDisplayed == null) throw I7_2.a(reader, "isDisplayed")
        if (isDisplayedCustomerPoint == null) throw I7_2.a(reader, "isDisplayedCustomerPoint")
        if (isDisplayedExpiresPoint == null) throw I7_2.a(reader, "isDisplayedExpiresPoint")
        if (isDisplayedCustomerRank == null) throw I7_2.a(reader, "isDisplayedCustomerRank")
        if (isDisplayedCustomerPointMultiplier == null) throw I7_2.a(reader, "isDisplayedCustomerPointMultiplier")
        if (isDisplayedFavorite == null) throw I7_2.a(reader, "isDisplayedFavorite")
        if (displayedCustomerRankNameEnglish == null) throw I7_2.a(reader, "displayedCustomerRankNameEnglish")
        if (displayedCustomerRankNameJapanese == null) throw I7_2.a(reader, "displayedCustomerRankNameJapanese")

        return MemberDisplay(id, memberIDProviderKind, displayMessage, isDisplayed, isDisplayedCustomerPoint, isDisplayedExpiresPoint, isDisplayedCustomerRank, isDisplayedCustomerPointMultiplier, isDisplayedFavorite, displayedCustomerRankNameEnglish, displayedCustomerRankNameJapanese)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: MemberDisplay,
    ) {
        writer.e0("id")
        // writes the id value, then the name of the next field
        AdapterCalls.writeIdThenName(value.id, "value", writer, value.id, "memberIDProviderKind")
        // The enum goes back out as its rawValue. A value that fell back to UNKNOWN__ therefore
        // passes UNKNOWN__'s own rawValue to writer.v, not the raw string that was read.
        writer.v(value.memberIDProviderKind.rawValue)
        writer.e0("displayMessage")
        c_2.a.b(writer, customScalarAdapters, value.displayMessage)
        writer.e0("isDisplayed")
        // each call writes a value, then the name of the following field
        AdapterCalls.writeFieldThenName(value.isDisplayed, c_2.d, writer, customScalarAdapters, "isDisplayedCustomerPoint")
        AdapterCalls.writeFieldThenName(value.isDisplayedCustomerPoint, c_2.d, writer, customScalarAdapters, "isDisplayedExpiresPoint")
        AdapterCalls.writeFieldThenName(value.isDisplayedExpiresPoint, c_2.d, writer, customScalarAdapters, "isDisplayedCustomerRank")
        AdapterCalls.writeFieldThenName(value.isDisplayedCustomerRank, c_2.d, writer, customScalarAdapters, "isDisplayedCustomerPointMultiplier")
        AdapterCalls.writeFieldThenName(value.isDisplayedCustomerPointMultiplier, c_2.d, writer, customScalarAdapters, "isDisplayedFavorite")
        AdapterCalls.writeFieldThenName(value.isDisplayedFavorite, c_2.d, writer, customScalarAdapters, "displayedCustomerRankNameEnglish")
        // No e0 call precedes this value, because the writeFieldThenName call above already passed
        // "displayedCustomerRankNameEnglish" as its trailing name. Inserting a field between them
        // means changing that argument too.
        c_2.a.b(writer, customScalarAdapters, value.displayedCustomerRankNameEnglish)
        // The last field gets its name from an explicit e0 call, because no later helper call
        // supplies it.
        writer.e0("displayedCustomerRankNameJapanese")
        c_2.a.b(writer, customScalarAdapters, value.displayedCustomerRankNameJapanese)
    }
}
