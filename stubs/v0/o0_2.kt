// Stands for material3's ColorScheme (androidx.compose.material3.ColorScheme): its colours in declared order as packed Longs (b = onPrimary, o = onBackground, p = surface, q = onSurface).
package v0

import androidx.compose.material3.ColorScheme

typealias o0_2 = ColorScheme

val ColorScheme.o: Long get() = onBackground.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
