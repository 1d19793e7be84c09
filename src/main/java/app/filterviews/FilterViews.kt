package app.filterviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.query.SearchFilter
import app.ui.list.ProductQueryCondition

/**
 * The search filter page's rows in compiled form (ComposeScreenLambda kind 11), one name per filter type, all drawn
 * alike: the filter's title; a tap hands the filter to the page's onChange.
 */
object FilterViews {
    @Suppress("UNCHECKED_CAST")
    private val row: (SearchFilter, ProductQueryCondition, (Any?) -> Any?, Composer, Int) -> Unit = { filter, _, onChange, composer, _ ->
        val body: @Composable () -> Unit = {
            Text(filter.title, Modifier.fillMaxWidth().clickable { onChange(filter) }.padding(16.dp))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmField val ProductTypeFilterView = row
    @JvmField val TagFilterView = row
    @JvmField val MetafieldFilterView = row
    @JvmField val AvailableFilterView = row
    @JvmField val ProductVendorFilterView = row
    @JvmField val PriceRangeFilterView = row
    @JvmField val VariantOptionFilterView = row
}
