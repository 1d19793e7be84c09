// Stands for Coil's AsyncImagePainter.State.Success (coil.compose.AsyncImagePainter.State.Success): the image has loaded.
package u4

typealias f_2 = coil.compose.AsyncImagePainter.State.Success
