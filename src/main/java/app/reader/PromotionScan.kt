package app.reader

import app.action.ActionHandler
import app.graphql.schema.MobileAppQRCodePromotionScanInput
import app.model.MobileAppQRCodePromotionScanMutation
import app.ui5.NetworkClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the QR scan page does with a read code (the handler of ComposeScreenLambda kind 9's result sheet): hands it to
 * the platform's QR code promotion scan, and puts the promotion it names (or that the code has none) in [reader]'s answer.
 */
class PromotionScan(private val handler: ActionHandler, private val reader: ReaderController, private val scope: CoroutineScope) :
    (Any?) -> Any? {
    override fun invoke(read: Any?): Any? = scope.launch {
        val result = NetworkClient.execute(handler.apiClient,
            MobileAppQRCodePromotionScanMutation(MobileAppQRCodePromotionScanInput((read as ReaderResult).text)))
        val scan = result.data?.mobileAppQRCodePromotionScan
        reader.answer.value = when {
            result.exception != null || scan == null -> "キャンペーンを確認できませんでした"
            else -> scan.qrCodePromotion?.title ?: "このQRコードのキャンペーンはありません"
        }
    }
}
