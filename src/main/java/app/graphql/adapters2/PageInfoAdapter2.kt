/*
 * Converts PageInfo (endCursor and hasNextPage) to and from a field stream. endCursor goes through
 * P4.c_2.f and may be null. hasNextPage goes through P4.c_2.d and must be present when reading.
 */
package app.graphql.adapters2

import app.storefront3.PageInfo
import T4.X
import T4.e0

object PageInfoAdapter2 : P4.a_2<PageInfo> {
  val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      PageInfo) {
    writer.e0("endCursor")
    P4.c_2.f.b(writer, customScalarAdapters, value.endCursor)

    writer.e0("hasNextPage")
    P4.c_2.d.b(writer, customScalarAdapters, value.hasNextPage)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PageInfo {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> endCursor = P4.c_2.f.o(reader, customScalarAdapters)
        1 -> hasNextPage = P4.c_2.d.o(reader, customScalarAdapters)
      else -> break
      }
    }
    // hasNextPage is the only required field. A response that omits endCursor still yields a
    // PageInfo with a null cursor.
    if (hasNextPage == null) {
      throw app.ui5.I7_2.a(reader, "hasNextPage")
    }
    return PageInfo(endCursor, hasNextPage)
  }
}
