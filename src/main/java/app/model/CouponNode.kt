/*
 * Holds one coupon node with its GraphQL __typename, ID, title, description and redeem code;
 * endsAt is a kotlinx-datetime Instant and may be null.
 */
package app.model

import kotlin.String
import kotlin.String as ObjectId
import kotlinx.datetime.Instant as Instant2

data class CouponNode(
    val __typename: String,
    val id: ObjectId,
    val title: String,
    val description: String,
    val redeemCode: String,
    val endsAt: Instant2?
) {
    override fun toString(): String =
        "Node(__typename=$__typename, id=$id, title=$title, description=$description, redeemCode=$redeemCode, endsAt=$endsAt)"
}
