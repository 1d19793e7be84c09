// Stands for Compose's AndroidImageBitmap (androidx.compose.ui.graphics): an android Bitmap as an ImageBitmap (asImageBitmap).
package S0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun g_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
