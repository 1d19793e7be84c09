// R8's outline of the generated adapters' read of an ID/String field (Kotlin's parameter null checks, then Apollo's
// com.apollographql.apollo.api.StringAdapter.fromJson): i = that read.
package e1

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

object r_2 {
    @JvmStatic
    fun i(reader: JsonReader, readerParam: String, customScalarAdapters: CustomScalarAdapters, adaptersParam: String, rawParam: String): String =
        checkNotNull(StringAdapter.fromJson(reader, customScalarAdapters)) { rawParam }
}
