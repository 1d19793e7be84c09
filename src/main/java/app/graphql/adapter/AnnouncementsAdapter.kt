/*
 * Converts between a one-field object and AnnouncementsUpdate in both directions: o reads it and b
 * writes it. Both directions hand the nested updateAllShopifyAnnouncementsToAlreadyRead value to
 * the same CustomerOnlyAdapter.instance wrapped by c_2.c, so a change to that delegate affects
 * reading and writing alike.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.AnnouncementsUpdate
import app.model.CustomerResult2
import app.ui5.I7_2
import T4.X
import T4.e0

object AnnouncementsAdapter : a_2<AnnouncementsUpdate> {
    /**
     * Position matters: each name's index in this list is the value the when in o matches on.
     */
    val fieldNames = listOf("updateAllShopifyAnnouncementsToAlreadyRead")

    override fun o(reader: e_2, customScalarAdapters: s_2): AnnouncementsUpdate {
        var updateAllShopifyAnnouncementsToAlreadyRead: CustomerResult2? = null
        while (true) {
            val __index = reader.X(fieldNames)
            when (__index) {
                0 -> updateAllShopifyAnnouncementsToAlreadyRead = c_2.c(CustomerOnlyAdapter.instance).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the reader never yields the field, the variable stays null, and o passes the field
        // name to I7_2.a and then throws a NullPointerException.
        if (updateAllShopifyAnnouncementsToAlreadyRead == null) {
            I7_2.a(reader, "updateAllShopifyAnnouncementsToAlreadyRead")
            throw NullPointerException()
        }
        return AnnouncementsUpdate(updateAllShopifyAnnouncementsToAlreadyRead)
    }

    override fun b(writer: f_2, customScalarAdapters: s_2, value: AnnouncementsUpdate) {
        writer.e0("updateAllShopifyAnnouncementsToAlreadyRead")
        c_2.c(CustomerOnlyAdapter.instance).b(writer, customScalarAdapters, value.updateAllShopifyAnnouncementsToAlreadyRead)
    }
}
