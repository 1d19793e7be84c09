// Apollo Kotlin's CompiledGraphQL type wrappers: b = CompiledType.notNull(), a = CompiledType.list().
package P4

import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object m_2 {
    @JvmStatic fun b(type: CompiledType): CompiledNotNullType = type.notNull()

    @JvmStatic fun a(type: CompiledType): CompiledListType = type.list()
}
