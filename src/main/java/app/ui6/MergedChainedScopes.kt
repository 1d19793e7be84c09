/*
 * Flattens scopes into one: empty scopes are dropped and chained ones spliced in, giving the empty
 * scope, the single survivor, or a new chain.
 */
package app.ui6

import scopes.ChainedScope
import scopes.Scope
import scopes.ScopeDefaults
import util.CompactList

fun combineScopes(
	scopes: Iterable<Scope>, debugName: String
): Scope {
	val validScopes = CompactList<Scope>().apply {
		for (scope in scopes) {
			when {
				scope === ScopeDefaults.empty -> {}
				scope is ChainedScope -> addAll(scope.scopes)
				else -> add(scope)
			}
		}
	}

	return when (validScopes.size) {
		0 -> ScopeDefaults.empty
		1 -> validScopes[0]
		else -> ChainedScope(
			debugName, *validScopes.toTypedArray()
		)
	}
}
