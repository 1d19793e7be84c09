// Stands for Compose's LazyListScope (androidx.compose.foundation.lazy.LazyListScope): m(count, key, contentType, itemContent) is items(...), whose itemContent is a compiled-form composable lambda (H0.e_2) of the item scope and index.
package e0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias f_2 = LazyListScope

@Suppress("UNCHECKED_CAST")
fun LazyListScope.m(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

/** LazyListScope.item(key, content = content): one item whose content is a compiled-form composable lambda (H0.e_2) of the item scope; mask bit 1 takes item's default key. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.l(key: Any?, content: Any, mask: Int) =
    item(if (mask and 1 != 0) null else key, content = content as @Composable LazyItemScope.() -> Unit)
