package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.norlelia.SolsaNoDetailViewModel
import app.solsano.Product
import app.solsano.SolsaNoDetail

/** The coordinate page's frame (SolsaNoScreen's); [scrollable] is false there: the page's grid scrolls itself. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SolsaNoContainer(scrollable: Boolean, content: @Composable () -> Unit) = Box(Modifier.fillMaxSize()) { content() }

/**
 * A coordinate's page as SolsaNoScreen shows its [value]: a spinner while it loads, a line when there is none, else
 * its staff member (renderPlayDetail, a tap opens them) above the coordinate (SolsaNoDetailContent, whose products
 * open their product pages by their Shopify id).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SolsaNoContent(
    value: Result<SolsaNoDetail?>?,
    onNavigationBack: () -> Unit,
    onNavigateToStaffDetail: (String) -> Unit,
    onNavigateList: (String) -> Unit,
    onNavigateToDetail: (String) -> Unit,
    onNavigateProductItem: (String) -> Unit,
    isLoading: MutableState<Boolean>,
    viewModel: SolsaNoDetailViewModel,
    solsaNoId: String,
) {
    val detail = value?.getOrNull()
    when {
        value == null -> CircularProgressIndicator(Modifier.padding(16.dp))
        value.isFailure -> Text("コーディネートを読み込めませんでした", Modifier.padding(16.dp))
        detail == null -> Text("コーディネートが見つかりませんでした", Modifier.padding(16.dp))
        else -> Column(Modifier.padding(16.dp)) {
            renderPlayDetail(detail) { onNavigateToStaffDetail(it.userId.toString()) }
            SolsaNoDetailContent(detail, { onNavigateToStaffDetail(detail.userId.toString()) }, {}, {}, { product ->
                (product as Product).shopifyProductID?.let(onNavigateProductItem)
            })
        }
    }
}
