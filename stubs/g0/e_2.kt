// Stands for Compose foundation's default lazy-layout key (androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey): e_2(index).
package g0

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

fun e_2(index: Int): Any = getDefaultLazyLayoutKey(index)
