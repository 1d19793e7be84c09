package app.checkout.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.BarcodeTextLambda

/** BarcodeTextLambda's kind that draws its text as a CODE_128 barcode (the member card's code). */
const val BARCODE_KIND = 8

/** A kind past 8, which BarcodeTextLambda draws as a QR code. */
const val QR_CODE_KIND = 9

/** [text] as a QR code (BarcodeTextLambda's QR kind), drawn at [modifier]'s size. */
@Composable
fun CodeImage(text: String, modifier: Modifier = Modifier) = CodeImage(text, QR_CODE_KIND, modifier)

/** [text] drawn by BarcodeTextLambda([text], [kind]) in a BoxWithConstraints of [modifier]'s size, as the member card draws its codes. */
@Composable
fun CodeImage(text: String, kind: Int, modifier: Modifier) {
    val content = remember(text, kind) { BarcodeTextLambda(text, kind) }
    BoxWithConstraints(modifier) { content(this, currentComposer, 0) }
}
