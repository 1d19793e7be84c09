/*
 * Returns the raffle entry page's body as a composable that takes the scaffold's padding. It reads
 * two paged answers, the raffle and the product details, and shows an error, a spinner or the
 * page, in that order of priority. The variant row and the entry action share selectedVariant and
 * sheetVisible with the variant sheet. A finished entry navigates with the environment's router
 * when one is given, else with the handler's controller.
 */
package page

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.load.LoadFailed
import app.load.PagedState
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.RaffleHolder
import app.navigation.ScreenContent
import app.navigation2.DiscountCodeAdapter2
import app.navigation2.WebNavigationItemAdapter
import app.storefront3.RaffleDetailRequest
import app.storefront3.SelectProductVariant
import app.ui6.RemoteImage
import app.ui6.formatDate
import app.ui6.ShopHelpers
import com.apollographql.apollo.api.Query

/**
 * The raffle entry page's body: the product (RaffleDetailRequest), the raffle's entry period (ProductRaffleHolderQuery),
 * the first commit's variant row (ScreenContent kind 19: a tap opens the variant sheet, [sheetVisible]) and the entry button; an entry opens the entry-done page.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun RafflePageContent(
    raffleResult: PagedState<Query.Data>,
    detailsResult: PagedState<Query.Data>,
    handler: ActionHandler,
    selectedVariant: SelectProductVariant?,
    router: NavHostController?,
    page: WebNavigationItemAdapter,
    context: Context,
    sheetVisible: MutableState<Any?>,
): @Composable (PaddingValues) -> Unit = { padding ->
    run {
        // The raffle's failure wins. The details' failure shows only when the raffle answer is not
        // a LoadFailed.
        val failure = (raffleResult as? LoadFailed ?: detailsResult as? LoadFailed)?.error
        val product = (detailsResult.dataOrNull() as RaffleDetailRequest.Data?)?.product
        // The raffle sits three PlatformLevel layers under viewer. A null at any layer leaves
        // raffle null, which keeps the spinner showing.
        val raffle = (raffleResult.dataOrNull() as PlatformLevelData<PlatformLevel<PlatformLevel<RaffleHolder>>>?)
            ?.viewer?.value?.value?.value?.raffle
        Box(Modifier.padding(padding).fillMaxSize()) {
            when {
                // An error with no message shows its string form instead.
                failure != null -> Text(failure.message ?: "$failure", Modifier.align(Alignment.Center).padding(16.dp))
                // Both answers are needed. With the product loaded but the raffle still null, only
                // the spinner shows.
                product == null || raffle == null -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                else -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    // The image is shown only when the product has a featured image, cropped to a
                    // 160 dp square.
                    product.featuredImage?.let { RemoteImage(Modifier.size(160.dp), it.url, ContentScale.Crop) {} }
                    Text(product.title, style = MaterialTheme.typography.titleMedium)
                    Text("Entries: ${formatDate(raffle.openDate)} - ${formatDate(raffle.closeDate)}", style = MaterialTheme.typography.bodyMedium)
                    // The first commit's variant row (ScreenContent kind 19): the prompt, the chosen variant and a chevron;
                    // a tap sets sheetVisible (StateSetter kind 27), which opens the variant sheet (VariantSheetContent).
                    ScreenContent(19, sheetVisible, selectedVariant)(currentComposer, 0)
                    // The entry gets the raffle's id and the chosen variant, which may be null.
                    // The callback uses router, falling back to the handler's controller when
                    // router is null.
                    ShopHelpers.showRaffleEntry(handler, raffle.id, selectedVariant, {
                        (router ?: handler.navController).navigate(DiscountCodeAdapter2(page.id))
                    }, currentComposer, 0)
                }
            }
        }
    }
}
