/*
 * Two views share one ReaderController. Reader shows the camera prompt and sends frames to the
 * controller's analyser while its result is null. ResultSheet shows that result, hands it to a
 * callback, and shows the controller's answer with a button that calls retry.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.camera.CameraStandIn
import app.reader.ReaderController
import app.reader.ReaderResult

object ReaderViews {
    /** The camera's view: while nothing is read, each frame the camera sees goes to the reader's analyser. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun Reader(reader: ReaderController, modifier: Modifier?, onClose: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LaunchedEffect(reader, reader.attempt.intValue) {
                // The effect runs again whenever the reader or its attempt count changes, and each
                // run analyses one new frame. Once result is set, no frame is sent.
                if (reader.result.value == null) reader.analyze(CameraStandIn.next())
            }
            Column(modifier ?: Modifier) {
                Box(Modifier.fillMaxWidth().height(160.dp).background(Color.Black), contentAlignment = Alignment.Center) {
                    // Asks the user to fit the QR code inside the frame, in white text on a 160 dp
                    // black band.
                    Text("QRコードを枠内に写してください", color = Color.White)
                }
                // The "Close" button calls onClose and drops its result.
                TextButton({ onClose() }) { Text("閉じる") }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

object ReaderResults {
    /** What was read: its text, handed once to [onResult], then what that answered (a wait until then), and another read. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun ResultSheet(result: ReaderResult, onResult: (Any?) -> Any?, reader: ReaderController, composer: Composer, changed: Int) {
        // Because the effect is keyed on result, onResult runs once for each distinct result
        // rather than on every recomposition.
        val body: @Composable () -> Unit = {
            LaunchedEffect(result) { onResult(result) }
            Column {
                Text(result.text)
                when (val answer = reader.answer.value) {
                    // A spinner shows while the reader's answer is still null.
                    null -> CircularProgressIndicator()
                    else -> Text(answer)
                }
                // The "Read again" button calls retry on the reader.
                TextButton(reader::retry) { Text("もう一度読み取る") }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
