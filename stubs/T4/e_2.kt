// Apollo Kotlin's com.apollographql.apollo.api.json.JsonReader (X = selectName).
package T4

import com.apollographql.apollo.api.json.JsonReader

typealias e_2 = JsonReader

fun JsonReader.X(names: List<String>): Int = selectName(names)
