package app.membership.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The product list's chip grid: the same grid as the membership list's (ProductChipGroup is ChipGroup). */
typealias ProductChipGridContent = ChipGridContent

/**
 * LazyListScope.item over a compiled-form item content (ScreenContentRenderer, MyPageComposeLambda: a Function3 of the
 * item scope, the composer and its change flags), which the membership lists hand it as `content`.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: Function3<LazyItemScope, Composer, Int, Any?>) =
    item(key, contentType, (content as Any) as @Composable LazyItemScope.() -> Unit)

/** The membership list's fixed rows: a divider under the chips, a gap under the sections, a gap at the list's foot. */
object MembershipListSingletons {
    val afterChipsItem: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    val afterSectionsItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
    val listFooterItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }
}

/** The product list's fixed rows: the membership list's. */
typealias ProductListSingletons = MembershipListSingletons
