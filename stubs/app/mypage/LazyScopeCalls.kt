// The compiled form's static calls on the lazy scopes, as app/mypage/ContentLambda.kt and app/ui/screens/ScreenContentBuilder.kt (which imports these holders) write them: `e0.f_2.l(scope, key, content, mask)`
// (LazyListScope.item, e0's l) and `f0.h_2.k(scope, span, content, mask)` (LazyGridScope.item, f0's k). Kotlin reaches no static
// member through a typealias of an interface, so in app.mypage's expressions `e0` and `f0` are these holders' properties (a name in scope is
// found before a package); in types e0.f_2 and f0.h_2 stay the scopes themselves.
package app.mypage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import e0.l
import e0.n
import f0.k

/** `e0` in app.mypage's expressions: its `f_2` is LazyListScope's static calls. */
val e0: LazyListCalls = LazyListCalls

/** `f0` in app.mypage's expressions: its `h_2` is LazyGridScope's static calls. */
val f0: LazyGridCalls = LazyGridCalls

object LazyListCalls {
    val f_2: LazyListScopeStatics = LazyListScopeStatics
}

object LazyListScopeStatics {
    fun l(scope: LazyListScope, key: Any?, content: Any, mask: Int) = scope.l(key, content, mask)
    fun n(scope: LazyListScope, count: Int, itemContent: Any) = scope.n(count, itemContent)
}

object LazyGridCalls {
    val h_2: LazyGridScopeStatics = LazyGridScopeStatics
}

object LazyGridScopeStatics {
    fun k(scope: LazyGridScope, span: ((Any?) -> Any?)?, content: Any, mask: Int) = scope.k(span, content, mask)
}
