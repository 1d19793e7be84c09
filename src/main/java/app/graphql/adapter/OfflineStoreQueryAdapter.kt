/*
 * Uses a single offlineStore field, converted by TypenameIdIsFavoriteAdapter, as the JSON form of
 * an OfflineStoreQuery. fromJson loops until the reader matches no listed name, then checks that
 * the field was seen. toJson names the field and delegates the value.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.OfflineStore
import app.model.OfflineStoreQuery
import app.ui5.I7_2

object OfflineStoreQueryAdapter : a_2<OfflineStoreQuery> {
  override fun fromJson(reader: e_2, customScalarAdapters: s_2): OfflineStoreQuery {
    var offlineStore: OfflineStore? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          offlineStore = c_2.obj(TypenameIdIsFavoriteAdapter).fromJson(reader,
              customScalarAdapters)
        }
        else -> break
      }
    }
    if (offlineStore == null) {
      I7_2.missingField(reader, "offlineStore")
    }
    return OfflineStoreQuery(offlineStore = offlineStore)
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: s_2,
    value: OfflineStoreQuery,
  ) {
    // No FieldBuilder helper is used in this file, so the field name must be written explicitly
    // before the nested value.
    writer.name("offlineStore")
    c_2.obj(TypenameIdIsFavoriteAdapter).toJson(writer, customScalarAdapters,
        value.offlineStore)
  }

  val RESPONSE_NAMES: List<String> = listOf("offlineStore")}
