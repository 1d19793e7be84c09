// Stands for Compose's LazyListScope (androidx.compose.foundation.lazy.LazyListScope): m(count, key, contentType, itemContent) is items(...), whose itemContent is a compiled-form composable lambda (H0.e_2) of the item scope and index; l is item, n items(count, itemContent), k stickyHeader, b/a.b the header indexes and the intervals' count.
package e0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composable
import java.util.WeakHashMap
import v0.composableAs

typealias f_2 = LazyListScope

// An H0.e_2 is every FunctionN at once, which Kotlin's checked function-type cast reads as arity 2, so each content goes
// on through v0.composableAs's erased cast.
@Suppress("UNCHECKED_CAST")
fun LazyListScope.m(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, composableAs<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

/**
 * LazyListScope.item(key, content = content): one item whose content is a compiled-form composable lambda (H0.e_2) of the
 * item scope; mask bit 1 takes item's default key.
 */
fun LazyListScope.l(key: Any?, content: Any, mask: Int) =
    item(if (mask and 1 != 0) null else key, content = composableAs<@Composable LazyItemScope.() -> Unit>(content))


/** LazyListScope.items(count, itemContent = itemContent), as the compiled form calls it statically (`e0.f_2.n(scope, count, content)`). */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.n(count: Int, itemContent: Any) =
    items(count, itemContent = composableAs<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

/** LazyListScope.stickyHeader(key, contentType, content): a header that stays at the top while its section scrolls. */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
fun LazyListScope.k(key: Any?, contentType: Any?, content: Any) =
    stickyHeader(key, contentType, composableAs<@Composable LazyItemScope.() -> Unit>(content))

private val headerIndexes = WeakHashMap<LazyListScope, MutableList<Int>>()

/**
 * The sticky headers' indexes (LazyListIntervalContent's _headerIndexes), as the compiled form records each before its
 * [k]: kept beside the scope here; the library's stickyHeader records its own.
 */
var LazyListScope.b: MutableList<Int>?
    get() = headerIndexes[this]
    set(value) { if (value == null) headerIndexes.remove(this) else headerIndexes[this] = value }

/** The scope's intervals (LazyListIntervalContent.intervals): b = how many have been added. */
@OptIn(ExperimentalFoundationApi::class)
val LazyListScope.a: IntervalCount
    get() = IntervalCount((this as? LazyLayoutIntervalContent<*>)?.intervals?.size ?: 0)

/** The size of a lazy list's intervals (IntervalList.size), as `a.b`. */
class IntervalCount(val b: Int)
