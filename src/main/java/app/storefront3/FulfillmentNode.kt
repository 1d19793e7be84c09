/*
 * Describes one fulfillment: its typename, id, name, an optional customer URL, processing time,
 * status enum and line items. Equality requires every field to match, and hashCode mixes the same
 * seven fields in declaration order. toString prints the type as "Node" with the GraphQL
 * __typename label.
 */
package app.storefront3

import app.graphql.type.FulfillmentStatusEnum
import kotlinx.datetime.Instant as Instant2
import io.ktor.http.Url

class FulfillmentNode(
  val typename: String,
  val id: String,
  val name: String,
  val customerUrl: Url?,
  val processedAt: Instant2,
  val fulfillmentStatus: FulfillmentStatusEnum,
  val lineItems: FulfillmentLineItems,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FulfillmentNode) return false

    if (typename != other.typename) return false
    if (id != other.id) return false
    if (name != other.name) return false
    // customerUrl may be null, and two nulls compare equal here.
    if (customerUrl != other.customerUrl) return false
    // Instant equality compares the exact moment, so two timestamps one nanosecond apart differ.
    if (processedAt != other.processedAt) return false
    if (fulfillmentStatus != other.fulfillmentStatus) return false
    if (lineItems != other.lineItems) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + name.hashCode()
    // A missing customer URL adds 0 to the hash at this position.
    result = 31 * result + (customerUrl?.hashCode() ?: 0)
    result = 31 * result + processedAt.hashCode()
    result = 31 * result + fulfillmentStatus.hashCode()
    result = 31 * result + lineItems.hashCode()
    return result
  }

  override fun toString() =
    "Node(__typename=$typename, id=$id, name=$name, customerUrl=$customerUrl, processedAt=$processedAt, fulfillmentStatus=$fulfillmentStatus, lineItems=$lineItems)"
}
