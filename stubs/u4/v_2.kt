// Stands for Coil's SubcomposeAsyncImageScope (coil.compose.SubcomposeAsyncImageScope) and the members of its painter
// (coil.compose.AsyncImagePainter) that compiled-form callers read: b = painter, Z = the painter's state as a StateFlow
// (what collectAsState reads; Coil 2 keeps it as snapshot state, read here), h() = the painter's intrinsic size as
// Compose's packed Size (width in the upper half, height in the lower).
package u4

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias v_2 = SubcomposeAsyncImageScope

val SubcomposeAsyncImageScope.b: AsyncImagePainter get() = painter

val AsyncImagePainter.Z: StateFlow<AsyncImagePainter.State> get() = MutableStateFlow(state)

fun AsyncImagePainter.h(): Long = intrinsicSize.let {
    (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL)
}
