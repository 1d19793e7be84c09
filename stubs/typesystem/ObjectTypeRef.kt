// Apollo Kotlin's com.apollographql.apollo.api.ObjectType (name, keyFields = fields, implements = interface, embeddedFields = unionMembers).
package typesystem

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

fun ObjectTypeRef(
    name: String,
    fields: List<String>,
    `interface`: List<InterfaceType>,
    unionMembers: List<String>,
): ObjectType =
    ObjectType.Builder(name).keyFields(fields).interfaces(`interface`).embeddedFields(unionMembers).build()
