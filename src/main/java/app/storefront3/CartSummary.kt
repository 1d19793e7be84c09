/*
 * Pairs a cart id with its summary lines. Both fields drive equals and hashCode, and toString
 * labels the output "Cart".
 */
package app.storefront3

class CartSummary(
  val id: String,
  val lines: CartSummaryLines,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartSummary) return false

    if (id != other.id) return false
    if (lines != other.lines) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + lines.hashCode()
    return result
  }

  override fun toString() = "Cart(id=$id, lines=$lines)"
}
