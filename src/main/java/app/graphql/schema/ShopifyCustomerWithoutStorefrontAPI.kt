/*
 * Builds many argument values through ArgumentFactory.create and exposes an F_2 value that lists
 * NodeType.type second. Each create call passes its key as both first and third parameter, with
 * the literal "name" in between. The keys first, after, orderBy, days and announcementMasterID
 * recur under numbered field names, and every numbered copy is a separate create call with the
 * same parameters. The type value built at the end receives none of these arguments, so callers
 * reach each one by its field name.
 */
package app.graphql.schema

import P4.F_2
import app.camera.analysis.ArgumentFactory

object ShopifyCustomerWithoutStorefrontAPI {
    /**
     * first, after and orderBy appear together here; later groups repeat them under suffixes 2 to
     * 4.
     */
    val firstArgument = ArgumentFactory.create("first", "name", "first")

    val afterArgument = ArgumentFactory.create("after", "name", "after")

    val orderByArgument = ArgumentFactory.create("orderBy", "name", "orderBy")

    val firstArgument2 = ArgumentFactory.create("first", "name", "first")

    val afterArgument2 = ArgumentFactory.create("after", "name", "after")

    val orderByArgument2 = ArgumentFactory.create("orderBy", "name", "orderBy")

    /**
     * Here orderBy comes before first and after, and orderBy also appears twice in a row, at
     * suffixes 2 and 3.
     */
    val orderByArgument3 = ArgumentFactory.create("orderBy", "name", "orderBy")

    val firstArgument3 = ArgumentFactory.create("first", "name", "first")

    val afterArgument3 = ArgumentFactory.create("after", "name", "after")

    val orderByArgument4 = ArgumentFactory.create("orderBy", "name", "orderBy")

    val firstArgument4 = ArgumentFactory.create("first", "name", "first")

    val afterArgument4 = ArgumentFactory.create("after", "name", "after")

    val orderByArgument5 = ArgumentFactory.create("orderBy", "name", "orderBy")

    /**
     * announcementMasterID is the only key created just once in this object.
     */
    val announcementMasterIDArgument = ArgumentFactory.create("announcementMasterID", "name", "announcementMasterID")

    /**
     * From here on, after no longer appears; first and orderBy pair up, and days joins two of the
     * pairs.
     */
    val firstArgument5 = ArgumentFactory.create("first", "name", "first")

    val orderByArgument6 = ArgumentFactory.create("orderBy", "name", "orderBy")

    val firstArgument6 = ArgumentFactory.create("first", "name", "first")

    val orderByArgument7 = ArgumentFactory.create("orderBy", "name", "orderBy")

    val orderByArgument8 = ArgumentFactory.create("orderBy", "name", "orderBy")

    val firstArgument7 = ArgumentFactory.create("first", "name", "first")

    val orderByArgument9 = ArgumentFactory.create("orderBy", "name", "orderBy")

    /**
     * days is created twice, at suffixes 1 and 2, each time followed by first and orderBy.
     */
    val daysArgument = ArgumentFactory.create("days", "name", "days")

    val firstArgument8 = ArgumentFactory.create("first", "name", "first")

    val orderByArgument10 = ArgumentFactory.create("orderBy", "name", "orderBy")

    val daysArgument2 = ArgumentFactory.create("days", "name", "days")

    val firstArgument9 = ArgumentFactory.create("first", "name", "first")

    val orderByArgument11 = ArgumentFactory.create("orderBy", "name", "orderBy")

    /**
     * The second list holds only NodeType.type, while the first and third lists stay empty.
     */
    val type = F_2(
        "ShopifyCustomerWithoutStorefrontAPI",
        listOf(),
        listOf(NodeType.type),
        listOf()
    )
}
