package app.reader

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.camera.CameraFrame
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * The QR reader: decodes the camera's frames until one reads; the sheet shows [result] (null while reading), and
 * [answer] is what the read code was handed to answered (null until then).
 */
class ReaderController {
    val result = mutableStateOf<Result<ReaderResult>?>(null)

    /** Counts the reads started, so the reader starts taking frames again after [retry]. */
    val attempt = mutableIntStateOf(0)

    val answer = mutableStateOf<String?>(null)

    fun analyze(frame: CameraFrame) {
        result.value = runCatching {
            val source = RGBLuminanceSource(frame.width, frame.height, frame.pixels)
            ReaderResult(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        }
    }

    fun retry() {
        result.value = null
        answer.value = null
        attempt.intValue++
    }
}
