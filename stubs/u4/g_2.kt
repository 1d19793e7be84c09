// Stands for Coil's AsyncImagePainter.State (coil.compose.AsyncImagePainter.State): a painter's load state.
package u4

typealias g_2 = coil.compose.AsyncImagePainter.State
