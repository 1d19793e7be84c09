// Stands for Compose foundation's LazyGridScope (androidx.compose.foundation.lazy.grid.LazyGridScope): k(scope, span, content, mask) is item(key, span, contentType, content), l(count, key, span, contentType, itemContent) is items(...), whose span is a compiled-form (f0.u_2) -> f0.b_2 lambda and whose content is a compiled-form composable lambda (H0.e_2) of the item scope; mask bit 0 takes item's default key, bit 1 its default span.
package f0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

typealias h_2 = LazyGridScope

/** LazyGridScope.item(null, span, null, content) as the compiled form calls it statically (`f0.h_2.k(scope, ...)`). */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.k(span: ((Any?) -> Any?)?, content: Any, mask: Int) =
    item(
        span = if (mask and 2 != 0 || span == null) null else { { span(this) as GridItemSpan } },
        content = v0.composableAs<@Composable LazyGridItemScope.() -> Unit>(content),
    )

/** LazyGridScope.items(count, key, span, contentType, itemContent), whose itemContent is a compiled-form composable lambda (H0.e_2) of the item scope and index; a null span takes items' default. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.l(count: Int, key: ((Int) -> Any)?, span: ((Any?, Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(
        count,
        key,
        if (span == null) null else { index -> span(this, index) as GridItemSpan },
        contentType,
        v0.composableAs<@Composable LazyGridItemScope.(Int) -> Unit>(itemContent),
    )

@Suppress("unused")
private fun LazyGridItemSpanScope.unused() = Unit
