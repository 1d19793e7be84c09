/*
 * Draws design pages and their blocks. DesignPage shows a page by its id; DesignPageBlocks chooses
 * between the loaded page, an error and a spinner, and passes each block to DesignPageBlock, which
 * draws it according to its type. Collection blocks and collection links each run their own
 * ProductsQuery with the country and language of the ActionHandler context. All navigation goes
 * through that context's navController: products open with ShowMessageEvent and collections with
 * ShowErrorEvent. The JvmName gives these functions the class name DesignScreens when they are
 * called from Java.
 */
@file:JvmName("DesignScreens")
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.actions.ActionDispatcher
import app.model.DesignPageData
import app.model.MobileAppDesignPageBlockCarouselBannerNode
import app.model.MobileAppDesignPageBlockCollectionProductsNode
import app.model.MobileAppDesignPageBlockCollectionsNode
import app.model.SectionItem
import app.navigation2.DesignPageAdapter
import app.navigation2.PageArgs
import app.navigation2.OpenLinkEvent
import app.navigation2.ShowErrorEvent
import app.navigation2.ShowMessageEvent
import app.state.ErrorState
import app.state.ItemHolder
import app.storefront3.ProductsQuery
import app.ui5.collectionTitle
import app.ui5.rememberQueryResult
import coil.compose.AsyncImage
import content.PageRequest

/**
 * A design page on its own (a header tab's or a block's link): the first commit's showPageContent (StatusScreens: the
 * page's name over its blocks, the footer tabs below), as the PageArgs route shows it.
 */
context(ActionHandler)
/**
 * Only the adapter's id is carried into PageArgs.
 */
@Composable
fun DesignPage(p: DesignPageAdapter) = showPageContent(PageArgs(p.id))

/** A design page's blocks, top to bottom, once [state] (of a [PageRequest]) holds the page. */
context(ActionHandler)
/**
 * Precondition: an ItemHolder here must hold DesignPageData, because the cast below throws on any
 * other data.
 */
@Composable
fun DesignPageBlocks(state: Any, modifier: Modifier = Modifier) {
    when (state) {
        is ItemHolder<*> -> {
            val page = (state.data as DesignPageData).viewer.application.mobileApp.page
            LazyColumn(modifier.fillMaxSize()) {
                // Blocks have no key, so a block's remembered state stays with its position in the
                // list.
                items(page.blocks.nodes) { block -> DesignPageBlock(block) }
            }
        }
        is ErrorState -> Text(state.error.message ?: "", modifier.padding(16.dp))
        else -> Box(modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
    }
}

/** One block: a banner carousel, a collection's products, or a list of collections; other kinds show nothing. */
context(ActionHandler)
@Composable
fun DesignPageBlock(block: SectionItem) {
    // A block of any other type takes no space.
    when (block) {
        is MobileAppDesignPageBlockCarouselBannerNode -> LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(block.banners) { banner ->
                AsyncImage(
                    model = banner.imageURL,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.width(320.dp).height(160.dp)
                        .clickable {
                            // The first target present wins: a url, then a product, then a
                            // collection. A banner with both a url and a product opens the link,
                            // and a banner with none of them does nothing when tapped.
                            banner.url?.let { navController.navigate(OpenLinkEvent(it)) }
                                ?: banner.product?.let { navController.navigate(ShowMessageEvent(it.shopifyAPIID)) }
                                ?: banner.collection?.let { navController.navigate(ShowErrorEvent(it.shopifyAPIID)) }
                        },
                )
            }
        }
        is MobileAppDesignPageBlockCollectionProductsNode -> CollectionProductsBlock(block)
        is MobileAppDesignPageBlockCollectionsNode -> Column(Modifier.padding(8.dp)) {
            Text(block.title, style = MaterialTheme.typography.titleMedium)
            // Each link runs its own query, and a collection whose query has not answered yet
            // shows nothing.
            block.collections.forEach { CollectionLink(it.shopifyAPIID) }
        }
        else -> Unit
    }
}

/**
 * The first products of a collection (as many as the block shows), and a link to the whole collection (ActionDispatcher
 * kind 3: its page, and the block's tap logged).
 */
context(ActionHandler)
@Composable
fun CollectionProductsBlock(block: MobileAppDesignPageBlockCollectionProductsNode) {
    // The query is rebuilt on every composition, using the current country and language.
    val query = ProductsQuery(block.collectionShopifyAPIID, country = countryCodeSource.current(), language = languageCodeSource.current())
    // While the query is loading or has failed, the whole block is skipped.
    val collection = rememberQueryResult(storefrontClient, query).data?.collection ?: return
    // A count of 0 or less becomes 1, because chunked(0) would throw.
    val columns = block.productDisplayColumns.coerceAtLeast(1)
    Column(Modifier.padding(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(collectionTitle(collection), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            // ActionDispatcher kind 3 receives the collection id, the handler, the block and
            // false.
            TextButton(onClick = { ActionDispatcher(3, block.collectionShopifyAPIID, this@ActionHandler, block, false)() }) { Text("すべて見る") }
        }
        // Example: 5 products to show in 2 columns gives rows of 2, 2 and 1.
        collection.products.nodes.take(block.productDisplayCount).chunked(columns).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { product -> Box(Modifier.weight(1f)) { productContent(product) { navController.navigate(ShowMessageEvent(product.id)) } } }
                // Short rows are filled with empty boxes. A last row with 1 of 2 products gets one
                // empty box, so the product keeps half the width instead of stretching across the
                // row.
                repeat(columns - row.size) { Box(Modifier.weight(1f)) }
            }
        }
    }
}

/** A collection's title; a tap opens its products. */
context(ActionHandler)
@Composable
fun CollectionLink(collectionShopifyApiId: String) {
    val query = ProductsQuery(collectionShopifyApiId, country = countryCodeSource.current(), language = languageCodeSource.current())
    // Like the products block, the link is skipped until its collection has loaded.
    val collection = rememberQueryResult(storefrontClient, query).data?.collection ?: return
    Text(
        collectionTitle(collection),
        Modifier.fillMaxWidth().clickable { navController.navigate(ShowErrorEvent(collectionShopifyApiId)) }.padding(vertical = 12.dp),
    )
}
