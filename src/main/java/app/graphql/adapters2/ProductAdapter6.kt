/*
 * Maps an ArticleInfo (id, title and an optional featured image) to and from the field stream. id
 * and title are required and throw through missingField when absent. featuredImage is read through
 * MediaInfoAdapter and may stay null. Writing follows RESPONSE_NAMES order, with the image going
 * through the same composed adapter as on read.
 */
package app.graphql.adapters2

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.storefront3.ArticleInfo
import app.storefront3.Image as MediaInfo
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

public object ProductAdapter6 : a_2<ArticleInfo> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "title", "featuredImage")

  public override fun o(reader: e_2, customScalarAdapters: s_2):
      ArticleInfo {
    var id: String? = null
    var title: String? = null
    var featuredImage: MediaInfo? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        1 ->
            title =
                c_2.a.o(reader, customScalarAdapters)
        2 ->
            featuredImage =
                c_2.b(c_2.c(app.graphql.adapters2.MediaInfoAdapter)).o(reader,
                customScalarAdapters)
        else -> break
      }
    }

    if (id == null) {
      missingField(reader, "id")
    }

    // featuredImage has no such check, so a missing image key leaves it null in the returned
    // ArticleInfo.
    if (title == null) {
      missingField(reader, "title")
    }

    return ArticleInfo(
      id = id,
      title = title,
      featuredImage = featuredImage,
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: s_2,
    `value`: ArticleInfo,
  ) {
    writer.e0("id")
    // writes the id, then the name of the next field
    FieldBuilder.writeValueThenName(value.id, "value", writer, value.id, "title")

    // title has no e0 call of its own here. It relies on the helper call above having emitted
    // "title", so the two calls must stay adjacent and in this order.
    c_2.a.b(writer, customScalarAdapters, value.title)

    writer.e0("featuredImage")
    c_2.b(c_2.c(app.graphql.adapters2.MediaInfoAdapter)).b(writer, customScalarAdapters,
        value.featuredImage)
  }
}
