@file:JvmName("CartHeaderComposables")
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.components.ReaderResults
import app.components.ReaderViews
import app.graphql.schema.MobileAppQRCodePromotionScanInput
import app.model.MobileAppQRCodePromotionScanMutation
import app.navigation2.OpenLinkEvent
import app.reader.ReaderController

/**
 * The QR code scan page (CustomerQRCodeScanPageEvent): the reader, then what it read, a retry, or a wait. A code read
 * goes to the platform's QR code promotion scan, and the page names the promotion it got (or that the code has none).
 */
@Composable
fun CartHeader(handler: ActionHandler) {
    val reader = remember { ReaderController() }
    Column(Modifier.padding(horizontal = 18.dp)) {
        Text("QRコード読み取り", Modifier.padding(vertical = 16.dp))
        ReaderViews.Reader(reader, null) { handler.navController.popBackStack() }
        val result = reader.result.value
        when {
            result == null -> CircularProgressIndicator()
            result.isSuccess -> {
                val read = result.getOrThrow()
                val promotion = remember(read) { mutableStateOf<Result<MobileAppQRCodePromotionScanMutation.Promotion?>?>(null) }
                LaunchedEffect(read) {
                    promotion.value = runCatching {
                        val answer = handler.apiClient.mutation(MobileAppQRCodePromotionScanMutation(MobileAppQRCodePromotionScanInput(read.text))).execute()
                        answer.exception?.let { throw it }
                        answer.errors?.firstOrNull()?.let { error(it.message) }
                        answer.dataOrThrow().mobileAppQRCodePromotionScan?.qrCodePromotion
                    }
                }
                ReaderResults.ResultSheet(read, { opened ->
                    if (opened.text.startsWith("http")) handler.navController.navigate(OpenLinkEvent(opened.text))
                }, reader)
                when (val scanned = promotion.value) {
                    null -> CircularProgressIndicator()
                    else -> Text(scanned.fold({ it?.title ?: "このQRコードのキャンペーンはありません" }, { "キャンペーンを確認できませんでした" }))
                }
            }
            else -> Column {
                Text("QRコードを読み取れませんでした")
                TextButton(reader::retry) { Text("もう一度読み取る") }
            }
        }
    }
}
