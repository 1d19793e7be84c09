// Stands for Compose's BoxScopeInstance (androidx.compose.foundation.layout): a = the instance; on a BoxScope, a(modifier, alignment) = modifier.align(alignment).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}

fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
