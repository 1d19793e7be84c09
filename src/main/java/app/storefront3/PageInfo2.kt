/*
 * Pagination state: the cursor of the last item returned, which may be null, and whether more
 * pages follow.
 */
package app.storefront3

class PageInfo2(
  val endCursor: String?,
  val hasNextPage: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageInfo2) return false

    if (endCursor != other.endCursor) return false
    if (hasNextPage != other.hasNextPage) return false

    return true
  }

  override fun hashCode(): Int {
    // A null endCursor seeds the hash with 0 before hasNextPage is mixed in.
    var result = endCursor?.hashCode() ?: 0
    result = 31 * result + hasNextPage.hashCode()
    return result
  }

  override fun toString() = "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage)"
}
