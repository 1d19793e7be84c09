/*
 * Describes an argument-free GraphQL mutation calling updateAllShopifyAnnouncementsToAlreadyRead
 * and reading back the customer's id and announcementUnreadCount. Responses are read through
 * AnnouncementsAdapter against UpdateAllShopifyAnnouncementsSelections.root. The class holds no
 * state, so all instances are interchangeable.
 */
package app.model

import app.announcements.UpdateAllShopifyAnnouncementsSelections
import app.graphql.adapter.AnnouncementsAdapter
import schema.MutationType

class UpdateAllShopifyAnnouncementsToAlreadyRead : P4.D_2 {
    // Operation id
    override fun c(): String = OPERATION_ID

    // Operation name
    override fun f(): String = OPERATION_NAME

    // Mutation document
    override fun d(): String = OPERATION_DOCUMENT

    // Response adapter
    override fun b(): B.f_2 = P4.c_2.c(AnnouncementsAdapter)

    // Root field of the response
    override fun a(): P4.j_2 =
        P4.j_2("data", MutationType.type, null, emptyList(), emptyList(), UpdateAllShopifyAnnouncementsSelections.root)

    /**
     * Writes nothing, matching a document that declares no variables.
     */
    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        // no variables
    }

    companion object {
        private val OPERATION_ID: String =
            "318fbecf6d6e65cdbad29e36718eb379211bd68e87607e390e21fe135bdffe08"

        private val OPERATION_NAME: String = "UpdateAllShopifyAnnouncementsToAlreadyRead"

        private val OPERATION_DOCUMENT: String =
            "mutation UpdateAllShopifyAnnouncementsToAlreadyRead { updateAllShopifyAnnouncementsToAlreadyRead { customer: customerWithoutStorefrontAPI { id announcementUnreadCount } } }"
    }

    /**
     * Any two instances are equal since there are no fields to compare; null or any other class
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == UpdateAllShopifyAnnouncementsToAlreadyRead::class.java
    }

    /**
     * A constant hash shared by every instance, consistent with equals.
     */
    override fun hashCode(): Int {
        return UpdateAllShopifyAnnouncementsToAlreadyRead::class.hashCode()
    }
}
