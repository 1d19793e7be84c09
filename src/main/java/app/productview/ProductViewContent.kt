package app.productview

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.catalog.ProductDetail
import app.storefront3.ProductSummary
import z0.o_2

/** A product's title over its description (compiled form: [composer], [changed]). */
fun ProductDetailContent(detail: ProductDetail, composer: o_2, changed: Int) =
    titleOver(detail.title, detail.description, composer, changed)

/** A product's title over its vendor (compiled form: [composer], [changed]). */
fun ProductSummaryContent(summary: ProductSummary, composer: o_2, changed: Int) =
    titleOver(summary.title, summary.vendor, composer, changed)

@Suppress("UNCHECKED_CAST")
private fun titleOver(title: String, line: String, composer: o_2, changed: Int) {
    val content: @Composable () -> Unit = {
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(line)
        }
    }
    (content as (o_2, Int) -> Unit)(composer, changed)
}
