// Stands for Coil's AsyncImagePainter.State.Loading (coil.compose.AsyncImagePainter.State.Loading): e_2(painter).
package u4

typealias e_2 = coil.compose.AsyncImagePainter.State.Loading
