@file:JvmName("CartHeaderComposables")
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.components.ReaderResults
import app.components.ReaderViews
import app.navigation2.OpenLinkEvent
import app.reader.ReaderController

/** The QR code scan page (CustomerQRCodeScanPageEvent): the reader, then what it read, a retry, or a wait. */
@Composable
fun CartHeader(handler: ActionHandler) {
    val reader = remember { ReaderController() }
    Column(Modifier.padding(horizontal = 18.dp)) {
        Text("QRコード読み取り", Modifier.padding(vertical = 16.dp))
        ReaderViews.Reader(reader, null) { handler.navController.popBackStack() }
        val result = reader.result.value
        when {
            result == null -> CircularProgressIndicator()
            result.isSuccess -> ReaderResults.ResultSheet(result.getOrThrow(), { read ->
                if (read.text.startsWith("http")) handler.navController.navigate(OpenLinkEvent(read.text))
            }, reader)
            else -> Column {
                Text("QRコードを読み取れませんでした")
                TextButton(reader::retry) { Text("もう一度読み取る") }
            }
        }
    }
}
