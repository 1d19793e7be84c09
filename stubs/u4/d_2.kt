// Stands for Coil's AsyncImagePainter.State.Error (coil.compose.AsyncImagePainter.State.Error): d_2(painter, result),
// b = result; and ErrorResult's c = throwable (coil.request.ErrorResult).
package u4

import coil.compose.AsyncImagePainter
import coil.request.ErrorResult

typealias d_2 = AsyncImagePainter.State.Error

val AsyncImagePainter.State.Error.b: ErrorResult get() = result

val ErrorResult.c: Throwable get() = throwable
