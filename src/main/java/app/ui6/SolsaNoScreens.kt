/*
 * Renders a SolsaNoDetail record as a scrollable grid and shows web pages in an embedded WebView.
 * WebPage builds a WebView state from a URL, enables JavaScript when the view opens, and shows a
 * linear progress bar while loading. WebPagePreview wraps WebPage in a Scaffold and shows a second
 * progress bar in the top bar, driven by a separately remembered state for the same URL.
 * SolsaNoDetailContent puts the header and description first, each across the full width, then one
 * clickable text cell per product.
 */
@file:JvmName("SolsaNoScreens")
package app.ui6

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.navigation2.OpenLinkEvent
import app.solsano.SolsaNoDetail
import app.ui3.LoadProgress
import app.ui3.WebViewContent
import app.ui3.rememberWebViewState
import java.time.format.DateTimeFormatter
import kotlinx.datetime.toJavaLocalDate

context(ActionHandler)
/**
 * The lint suppression covers the javaScriptEnabled assignment in onOpen below.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebPage(
    modifier: Modifier = Modifier,
    url: String
) {
    var hasSeenPage by remember { mutableStateOf(false) }
    val state = rememberWebViewState(url)
    // The page-title state is read as a load-progress value; any other type leaves progress null
    // and hides the bar.
    val loadState by state.pageTitle

    val progress = loadState as? LoadProgress

    if (!hasSeenPage) {
        hasSeenPage = true
    }

    Column(modifier = modifier) {
        // The bar appears only while loading is unfinished: a progress of 0.4 shows it, and a
        // progress of 1 removes it.
        if (progress != null && progress.progress < 1f) {
            LinearProgressIndicator(progress = { progress.progress }, modifier = Modifier.fillMaxWidth(1f))
        }

        WebViewContent(
            state,
            Modifier.fillMaxSize(),
            onOpen = { webView -> webView.settings.javaScriptEnabled = true }
        )
    }
}

context(ActionHandler)
@Composable
fun WebPagePreview(
    p: OpenLinkEvent
) {
    // This static call turns off WebView contents debugging for the whole process, and it runs
    // again on every recomposition.
    WebView.setWebContentsDebuggingEnabled(false)
    val rememberedUrlState = rememberWebViewState(p.url)

    Scaffold(
        topBar = {
            val loadState by rememberedUrlState.pageTitle
            val progress = loadState as? LoadProgress
            if (progress != null && progress.progress < 1f) {
                LinearProgressIndicator(progress = { progress.progress }, modifier = Modifier.fillMaxWidth())
            }
        },
        bottomBar = {},
        content = { paddingValues ->
            WebPage(modifier = Modifier.padding(paddingValues), url = p.url)
        }
    )
}

@Composable
fun SolsaNoDetailContent(
    solsaNoDetail: SolsaNoDetail,
    onNavigateToStaffDetail: (Any) -> Unit,
    onNavigateList: (Any) -> Unit,
    onNavigateToDetail: (Any) -> Unit,
    onNavigateProductItem: (Any) -> Unit
) {
    // Each product becomes one grid cell, labelled with its toString text and passed to
    // onNavigateProductItem on click.
    val it = solsaNoDetail.products
    Column {
        // Two-column grid: header and description span the full width, products fill the cells
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // maxLineSpan equals the two fixed columns, so this item fills a whole row.
            item(span = { GridItemSpan(maxLineSpan) }) {
                SolsaNoHeader(solsaNoDetail)
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                SolsaNoDescription(solsaNoDetail)
            }
            items(it) { product ->
                Text(
                    product.toString(),
                    modifier = Modifier.clickable { onNavigateProductItem(product) }
                )
            }
        }
    }
}

@Composable
fun SolsaNoHeader(solsaNoDetail: SolsaNoDetail) {
    Column {
        // The pattern gives a four-digit year, then a zero-padded month and day, separated by
        // dots.
        val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        Text(solsaNoDetail.createdAt.date.toJavaLocalDate().format(formatter))
        // The label is followed by the record's cid value.
        Text("\u30b3\u30fc\u30c7\u30a3\u30cd\u30fc\u30c8\u756a\u53f7 ${solsaNoDetail.cid}")
    }
}

@Composable
fun SolsaNoDescription(solsaNoDetail: SolsaNoDetail) {
    // An empty comment renders nothing, so no blank text row is added.
    if (solsaNoDetail.comment.isNotEmpty()) {
        // Turn HTML line breaks into newlines
        val text = solsaNoDetail.comment.replace(Regex("<br\\s*/?>"), "\n")
        Text(text)
    }
}
