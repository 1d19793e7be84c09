package app.ui6

import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.listOfNonEmptyScopes

/** kotlin-reflect's TypeIntersectionScope.create (its private constructor Rd.k), which R8 merged into [ImageComponents]. */
object ImageComponentsReflect {

    // Chains the non-empty member scopes of the given types; more than one scope gets wrapped.
    fun createChainedScope(message: String, types: Collection<KotlinType>): MemberScope {
        // Types whose member scope is empty are dropped next, so the count below counts only
        // scopes that add members.
        val scopeList = types.map { it.memberScope }
        val filtered = listOfNonEmptyScopes(scopeList)
        // No scopes yields the shared empty scope and a single scope is used directly, so
        // ChainedMemberScope is only built for two or more.
        val chainedScope = when (filtered.size) {
            0 -> MemberScope.Empty
            1 -> filtered[0]
            else -> ChainedMemberScope(message, filtered.toTypedArray())
        }
        // Only a chained result, built from two or more scopes, goes through Rd.k; an empty or
        // single scope is returned unchanged.
        return if (filtered.size <= 1) chainedScope else Rd.k(chainedScope)
    }
}
