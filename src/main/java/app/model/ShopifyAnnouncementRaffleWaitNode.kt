/*
 * List item for a raffle-wait announcement, carrying its type name, id, target content and publish
 * time.
 */
package app.model

import Ae.r_2
import kotlin.String
import kotlin.String as Id

data class ShopifyAnnouncementRaffleWaitNode(
    val __typename: String,
    val id: Id,
    val content: ActionTargetItem,
    val publishTime: r_2
) : ListItem
