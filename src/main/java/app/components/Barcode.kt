package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import app.checkout.ui.BARCODE_KIND
import app.checkout.ui.CodeImage

/**
 * A member code as a CODE-128 barcode (ZXing) filling [modifier]'s box (app.navigation.ScreenContent kind 24), and as a
 * bitmap in any ZXing format ([generate]: app.ui.components.BarcodeTextLambda's member card codes, kind 8 and the QR kind).
 */
object Barcode {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(text: String, modifier: Modifier, composer: Composer, changed: Int) {
        // The first commit's CODE_128 barcode: BarcodeTextLambda kind 8 over a BoxWithConstraints of the modifier's size.
        val body: @Composable () -> Unit = { CodeImage(text, BARCODE_KIND, modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [text] in [format] as a black-on-white bitmap of [width] x [height] pixels (ZXing's MultiFormatWriter). */
    @JvmStatic
    fun generate(text: String, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(text, format, width.coerceAtLeast(1), height.coerceAtLeast(1))
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
