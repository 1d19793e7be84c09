package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
    @Composable
    fun Reader(reader: ReaderController, modifier: Modifier?, onClose: () -> Unit) {
        LaunchedEffect(reader, reader.attempt.intValue) {
            if (reader.result.value == null) reader.analyze(CameraStandIn.next())
        }
        Column(modifier ?: Modifier) {
            Box(Modifier.fillMaxWidth().height(160.dp).background(Color.Black), contentAlignment = Alignment.Center) {
                Text("QRコードを枠内に写してください", color = Color.White)
            }
            TextButton(onClose) { Text("閉じる") }
        }
    }
}

object ReaderResults {
    /** What was read, with the action on it and another read. */
    @Composable
    fun ResultSheet(result: ReaderResult, onResult: (ReaderResult) -> Unit, reader: ReaderController) {
        Column {
            Text(result.text)
            TextButton({ onResult(result) }) { Text("開く") }
            TextButton(reader::retry) { Text("もう一度読み取る") }
        }
    }
}
