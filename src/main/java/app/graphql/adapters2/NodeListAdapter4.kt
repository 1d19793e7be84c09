/*
 * Converts a MediaImageConnection whose only field, nodes, is a list of MediaImageData handled
 * through MediaImageAdapter. b passes the list to y, and o reads it back with the same wrapping
 * and then checks that nodes was set.
 */
package app.graphql.adapters2

import app.storefront3.MediaImageData as MediaImage
import app.storefront3.MediaImageConnection
import T4.X
import T4.e0

object NodeListAdapter4 : P4.a_2<MediaImageConnection> {
  val RESPONSE_FIELDS: List<String> = Gc.s_2.c("nodes")
  override fun b(
    writer: T4.f_2, customScalarAdapters: P4.s_2, value: MediaImageConnection
  ) {
    writer.e0("nodes")
    P4.c_2.a(P4.c_2.c(MediaImageAdapter)).y(writer, customScalarAdapters,
        value.nodes)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MediaImageConnection {
    var nodes : List< MediaImage>? = null
    while(true) {
      when(reader.X(RESPONSE_FIELDS)) {
        0 -> nodes = P4.c_2.a(P4.c_2.c(MediaImageAdapter)).o(reader, customScalarAdapters)
        else ->break}
    }
    nodes ?: app.ui5.I7_2.a(reader, "nodes")
    return MediaImageConnection(nodes = nodes)
  }
}
