// Apollo Kotlin's com.apollographql.apollo.api.ObjectType under the name one schema type builds it by (keyFields = inputFields).
package typesystem

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

fun NamedTypeRef(
    name: String,
    inputFields: List<String>,
    `interface`: List<InterfaceType>,
    unionMembers: List<String>,
): ObjectType =
    ObjectType.Builder(name).keyFields(inputFields).interfaces(`interface`).embeddedFields(unionMembers).build()
