/*
 * Renders one ProductItem as a horizontal card, with a fixed-size image on the left and a text
 * column on the right showing title, brand, a yen price, and the worn color and size.
 * ProductDisplayUtils holds no state, so renderProductPrice can be called from any composable
 * scope.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.solsano.ProductItem
import app.ui5.NetworkImage
import java.text.NumberFormat
import java.util.Locale

object ProductDisplayUtils {

    /** 商品の価格および詳細表示。 */
    @Composable
    fun renderProductPrice(product: ProductItem) {
        // The 16dp horizontal padding insets the whole card, and spacedBy(16.dp) puts the same gap
        // between the image and the text.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically  // 垂直方向中央
        ) {
            // The width is fixed at 140dp and aspectRatio derives the height as width divided by
            // the ratio, about 140 / 0.832 ≈ 168dp, so every image box has the same size whatever
            // image loads.
            Column(
                modifier = Modifier
                    .width(140.dp)
                    .aspectRatio(0.8323864f)
            ) {
                NetworkImage(
                    url = product.imageUrl,   // データから画像URLを取得
                )
            }
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = product.title,  // データからタイトルを取得
                    fontSize = 12.sp
                )
                Text(
                    text = product.brand,  // ブランドを表示
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // The Japanese number format adds thousands separators, so a price of 12800 is
                // shown as ¥ 12,800.
                Text(
                    text = "¥ ${NumberFormat.getNumberInstance(Locale.JAPAN).format(product.price)}",  // データから価格を取得
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "着用カラー: ${product.wearColor}",  // データから着用色を取得
                    fontSize = 12.sp
                )
                Text(
                    text = "着用サイズ: ${product.wearSize}",  // データから着用サイズを取得
                    fontSize = 12.sp
                )
            }
        }
    }
}

